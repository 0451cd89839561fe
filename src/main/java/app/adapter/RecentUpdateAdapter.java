/*
 * Lists recent update entries as poster-and-title rows and opens MovieDetailActivity when a poster
 * is tapped. The tap handler packs the entry into an OnlineMovieInfo, serialises it with Gson and
 * passes the JSON as the "movie.data" intent extra. getItemViewType is not overridden, so it
 * returns 0. onCreateViewHolder therefore takes its last branch, and every row is an
 * ImageTitleViewHolder.
 */
package app.adapter;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenbetro.filepicker.R;
import com.file.function.domain.RecentUpdate;
import com.file.function.view.MovieDetailActivity;
import com.google.gson.Gson;
import com.quararex.playerlib.info.OnlineMovieInfo;

import java.util.List;

import app.holder.ExpandableTextViewHolder;
import app.holder.ImageTitleViewHolder;
import app.holder.PlainViewHolder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class RecentUpdateAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    private List<RecentUpdate.DataBean> dataList;
    /**
     * One Gson instance is reused for every click.
     */
    private final Gson gson;


    public RecentUpdateAdapter(Context context, List<RecentUpdate.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        gson = new Gson();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Head and second-style holders carry no entry data, so binding stops for them.
        if (holder instanceof ExpandableTextViewHolder || holder instanceof PlainViewHolder) {
            return;
        }

        String imageUrl = dataList.get(position).getDownimgurl();
        String downloadName = dataList.get(position).getDownLoadName();
        String downTitle = dataList.get(position).getDowndtitle();
        String md5Id = dataList.get(position).getMv_md5_id();
        // Only the first entry of a comma-separated list is shown: "a.jpg,b.jpg" loads "a.jpg".
        Uri uri = Uri.parse(imageUrl.split(",")[0]);

        // The placeholder set here reaches the load through apply, and the crossfade runs over 300
        // ms.
        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.nim_empty);
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .apply(requestOptions)
                .into(((ImageTitleViewHolder) holder).imageView);

        ((ImageTitleViewHolder) holder).titleView.setText(downloadName);


        ((ImageTitleViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(context, MovieDetailActivity.class);

                    // The poster URL passed on is the full comma-separated string, not just the
                    // first part shown in the row. The description and play URLs are read from the
                    // list when the tap happens.
                    OnlineMovieInfo onlineMovieInfo = new OnlineMovieInfo.Builder()
                            .posterUrl(imageUrl).oringinTag("BT")
                            .resType(12)
                            .md5Id(md5Id)
                            .downTitleList(downTitle)
                            .desc(dataList.get(position).getMvdesc())
                            .playUrlList(dataList.get(position).getDownLoadUrl())
                            .title(downloadName)
                            .build();
                    intent.putExtra("movie.data", gson.toJson(onlineMovieInfo));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 maps to head_item and type 2 to second_item. Any other value, including the
        // default 0, gets item_main.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.head_item, parent, false);
            return new ExpandableTextViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.second_item, parent, false);
            return new PlainViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main, parent, false);
            return new ImageTitleViewHolder(view);
        }
    }
}
