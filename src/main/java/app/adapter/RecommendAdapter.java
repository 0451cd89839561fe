/*
 * Shows recommended videos as poster cards in a RecyclerView. getItemViewType returns 3 for every
 * row, so onCreateViewHolder always takes its last branch and builds a PosterHolder from
 * view_item_5. The bare and plain branches for types 1 and 2 are never reached through this type
 * method. Binding hides the rating and subtitle, fills in the poster, title and remark, and
 * forwards a tap to ItemClickListener with that row's video.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.view.widget.RatingStarsView;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.holder.BareViewHolder;
import app.holder.ExpandableTextViewHolder;
import app.holder.PlainViewHolder;
import app.image2.ImageLoader;

public class RecommendAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; getItemCount reads it without a null check, so it must be non-null.
     */
    private ArrayList<CommonVideoVo> movies;
    private Context context;
    private ItemClickListener listener;
    private final Gson gson;

    public RecommendAdapter(Context ctx, ArrayList<CommonVideoVo> videos, ItemClickListener listener) {
        this.context = ctx;
        this.movies = videos;
        this.listener = listener;
        this.gson = new Gson();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            @SuppressLint("InflateParams") final View view = LayoutInflater.from(context).inflate(R.layout.view_item_bare, viewGroup, false);
            return new BareViewHolder(view);
        } else if (viewType == 2) {
            @SuppressLint("InflateParams") final View view = LayoutInflater.from(context).inflate(R.layout.view_item_plain, viewGroup, false);
            return new PlainViewHolder(view);
        } else {
            @SuppressLint("InflateParams") final View view = LayoutInflater.from(context).inflate(R.layout.view_item_5, viewGroup, false);
            return new PosterHolder(view);
        }
    }


    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // An ExpandableTextViewHolder gets no binding at all.
        if (holder instanceof ExpandableTextViewHolder) {

        } else if (holder instanceof PosterHolder) {
            ((PosterHolder) holder).ratingView.setVisibility(View.GONE);
            ((PosterHolder) holder).subtitleView.setVisibility(View.GONE);

            String imgUrl = movies.get(position).getMovPoster();
            String title = movies.get(position).getMovName();
            String remark = movies.get(position).getMovRemark();

            // An empty remark leaves the view's visibility as the layout or a previous bind set
            // it; the text is still set to the remark below.
            if (!TextUtils.isEmpty(remark)) {
                ((PosterHolder) holder).remarkView.setVisibility(View.VISIBLE);
                ((PosterHolder) holder).remarkView.setText(remark);
            }

            ImageLoader.loadImageWithAppContext(imgUrl, ((PosterHolder) holder).posterView, movies.get(position).getOriginTag());
            ((PosterHolder) holder).titleView.setText(title);
            ((PosterHolder) holder).remarkView.setText(remark);

            // The listener captures the final position at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("DefaultLocale")
                @Override
                public void onClick(View view) {
                    // The listener and list are read through the static accessors on each tap, so
                    // the list's state at tap time is used. A null listener makes taps do nothing.
                    if (getListener(RecommendAdapter.this) != null) {
                        getListener(RecommendAdapter.this).onItemClick((CommonVideoVo) getMovies(RecommendAdapter.this).get(position));
                    }
                }
            });
        }
    }

    /**
     * Returns the raw list type, which is why the click handler casts the element to
     * CommonVideoVo.
     */
    static ArrayList getMovies(RecommendAdapter adapter) {
        return adapter.movies;
    }

    static ItemClickListener getListener(RecommendAdapter adapter) {
        return adapter.listener;
    }

    /**
     * An inner, non-static holder that looks up its views once, when it is created, and reuses
     * them on every bind.
     */
    public class PosterHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;
        TextView remarkView;
        ImageView posterView;
        RatingStarsView ratingView;

        public PosterHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
            remarkView = itemView.findViewById(R.id.remark);
            posterView = itemView.findViewById(R.id.poster);
            ratingView = itemView.findViewById(R.id.rating);
        }
    }

    public interface ItemClickListener {
        void onItemClick(CommonVideoVo video);
    }
}
