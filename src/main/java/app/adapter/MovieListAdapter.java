/*
 * Lists CommonVideoVo results in one ImageTextViewHolder layout, with two modes chosen by the type
 * string given at construction. In 在线资源 mode a row shows the poster, the name, an optional remark
 * and a year, area and source summary. In the other mode a row shows the first poster URL and the
 * description. A tap there opens MovieDetailActivity, and a long press reports the movie id to the
 * listener. The detail screen receives an OnlineMovieInfo built from the row's fields and
 * serialized with Gson under the movie.data extra.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.view.MovieDetailActivity;
import com.google.gson.Gson;
import com.quararex.playerlib.info.OnlineMovieInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.holder.ImageTextViewHolder;
import app.image2.ImageLoader;

public class MovieListAdapter extends RecyclerView.Adapter {

    private ArrayList<CommonVideoVo> movies;
    private Context context;
    private String type;
    private OnMovieSelectedListener listener;
    private final Gson gson;
    private String today;

    public interface OnMovieSelectedListener {
        void onMovieSelected(String md5Id);
    }

    public MovieListAdapter(Context context, ArrayList<CommonVideoVo> movies, OnMovieSelectedListener listener, String type) {
        this.context = context;
        this.movies = movies;
        this.listener = listener;
        this.type = type;
        this.gson = new Gson();
        today = new SimpleDateFormat("yyyy-MM-dd").format(
                new Date(System.currentTimeMillis()));
    }

    /**
     * Sends the row's getMovId value to the listener. Returning true marks the long press as
     * consumed even when no listener is set.
     */
    private boolean onMovieLongClick(int position, View view) {
        if (listener != null) {
            listener.onMovieSelected(movies.get(position).getMovId());
        }
        return true;
    }

    private void handleItemClick(int position) {
    }

    /**
     * Empties the same list object the caller passed in. It does not notify, so the caller must
     * call notifyDataSetChanged for the rows to go away.
     */
    public void clear() {
        if (movies != null && movies.size() > 0) {
            movies.clear();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        return new ImageTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(movies==null||movies.size()==0){
            return;
        }
        if(movies.size()<position){
            return;
        }
        // Uses a null-safe comparison, so a null type takes the else branch here.
        if ("在线资源".equals(type)) {
            String poster = movies.get(position).getMovPoster();
            ImageLoader.loadImageWithAppContext(poster, ((ImageTextViewHolder) holder).imageView, movies.get(position).getOriginTag());
            ((ImageTextViewHolder) holder).nameView.setText(movies.get(position).getMovName());
            ((ImageTextViewHolder) holder).itemView.setOnClickListener(view -> {
                // Any exception from the click handling is printed and swallowed, so a tap cannot
                // crash the list.
                try {
                    handleItemClick(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // The count view is shown only for a non-empty remark and hidden otherwise, so a
            // recycled row never keeps an earlier row's remark.
            if (!TextUtils.isEmpty(movies.get(position).getMovRemark())) {
                ((ImageTextViewHolder) holder).countView.setVisibility(View.VISIBLE);
                ((ImageTextViewHolder) holder).countView.setText(movies.get(position).getMovRemark());
                String unit = movies.get(position).getMovRemark()+"";
            } else {
                ((ImageTextViewHolder) holder).countView.setVisibility(View.GONE);
            }
            // Puts year and area on one line and the source on the next, ending with a newline. A
            // null field shows up as the text null through string concatenation.
            String desc = "年代：" + movies.get(position).getMovYear() +
                            " 地区：" + movies.get(position).getMovArea() + "\n" +
                            "来源：" + movies.get(position).getOriginTag()+"\n";
            ((ImageTextViewHolder) holder).timeView.setText(desc);
        } else {
            // Only the first URL of a comma-separated poster string is used. A poster without
            // commas is used whole, and a null poster throws here.
            String poster = movies.get(position).getMovPoster().split(",")[0];
            String title = movies.get(position).getMovName();
            ImageLoader.loadImageWithAppContext(poster, ((ImageTextViewHolder) holder).imageView, movies.get(position).getOriginTag());
            ((ImageTextViewHolder) holder).nameView.setText(movies.get(position).getMovName());
            ((ImageTextViewHolder) holder).itemView.setOnClickListener(view -> {
                // The poster, already split, and the title are captured at bind time and handed to
                // openMovieDetail.
                openMovieDetail(poster,position,title,view);
            });
            ((ImageTextViewHolder) holder).itemView.setOnLongClickListener(view -> onMovieLongClick(position, view));
            String desc = movies.get(position).getMovDesc();
            ((ImageTextViewHolder) holder).timeView.setText(desc);
        }
    }

    private void openMovieDetail(String poster, int position,String title, View view) {
        try {
            Intent intent = new Intent(context,MovieDetailActivity.class);
            // Fills the info from the row: resType 12, its id, download titles and URLs,
            // description and origin tag, plus the passed poster and title.
            OnlineMovieInfo movieInfo = new OnlineMovieInfo.Builder().posterUrl(poster).oringinTag(movies.get(position).getOriginTag())
                    .resType(12)
                    .md5Id(movies.get(position).getMovId())
                    .downTitleList(movies.get(position).getDownloadTitle())
                    .desc(movies.get(position).getMovDesc())
                    .playUrlList(movies.get(position).getDownloadUrl())
                    .title(title)
                    .build();
            // The detail screen reads this JSON under the movie.data key.
            intent.putExtra("movie.data",gson.toJson(movieInfo));
            context.startActivity(intent);
        } catch (Exception e) {
            // A failure while building the info or starting the activity is printed and ignored,
            // so the tap then does nothing.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return movies == null ? 0 : movies.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Both results use the same layout from onCreateViewHolder. Unlike onBindViewHolder, this
        // calls equals on type, so a null type throws here.
        if (type.equals("在线资源")) {
            return 1;
        } else {
            return 0;
        }
    }
}
