/*
 * Lists video search results as cards in a RecyclerView and reserves two fixed positions for
 * native ad slots. getItemViewType marks positions 22 and 54 with the ad type. onCreateViewHolder
 * maps that type to a FrameLayout holder and every other type to a card holder. Card binding
 * builds a multi-line info block from year, area, director, actors and genre, and a tap opens the
 * search screen with the video's name as keyword. Ad binding asks AdProvider for a view and moves
 * it into the slot's frame. appendVideos grows the shared list and notifies only the inserted
 * range.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.file.function.R;
import com.file.function.view.NewSearchActivity;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.holder.CardTextViewHolder;
import app.holder.FrameLayoutViewHolder;
import app.image2.ImageLoader;

public class MovieAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and grown in place by appendVideos; getItemCount treats null as empty.
     */
    private List<CommonVideoVo> videos;
    private List<NativeExpressADView> adViews;
    private Context context;
    private AdProvider adProvider;
    private String groupTitle;
    private final Gson gson;
    private String today;

    /**
     * Null input is ignored. For example, with 20 videos, appending 10 adds them at index 20 and
     * calls notifyItemRangeInserted(20, 10).
     */
    public void appendVideos(List<CommonVideoVo> newVideos) {
        if(newVideos!=null){
            int startIndex = videos.size();
            videos.addAll(newVideos);
            // Notify the adapter about the newly added items
            notifyItemRangeInserted(startIndex, newVideos.size());
        }
    }
    public MovieAdapter(Context ctx, List<CommonVideoVo> videos, List<NativeExpressADView> adViews, AdProvider adProvider) {
        this.context = ctx;
        this.videos = videos;
        this.adProvider = adProvider;
        this.adViews = adViews;
        this.groupTitle = groupTitle;
        this.gson = new Gson();
        // Today's date is fixed once, at construction, in yyyy-MM-dd form.
        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date().getTime());
    }

    private void onMovieClicked(RecyclerView.ViewHolder holder, int pos, View view) {
        // Uses the name at the position captured when the row was bound.
        openSearch(holder.itemView.getContext(),((CardTextViewHolder) holder).nameView,videos.get(pos).getMovName());
    }

    private void openSearch(Context context, TextView nameView,String movName) {
        NewSearchActivity.startWithKeyword(context, movName);
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ad rows take positions in the video list itself, because getItemCount is the video
        // count. The videos at positions 22 and 54 are therefore never shown as cards.
        if (position == 22 || position == 54) {
            return 1001;
        } else {
            return 1002;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Nothing is bound when the list is missing or empty, or when there is no holder.
        if (videos == null || videos.size() == 0 || holder == null) return;
        if (videos.size() < pos) return;
        if (holder instanceof CardTextViewHolder) {
            CommonVideoVo videoVo = videos.get(pos);
            String imgUrl = videos.get(pos).getMovPoster();
            ImageLoader.loadImageWithAppContext(imgUrl, ((CardTextViewHolder) holder).imageView, videoVo.getOriginTag());
            ((CardTextViewHolder) holder).nameView.setText(videoVo.getMovName());

            holder.itemView.setOnClickListener(view -> onMovieClicked(holder, pos, view));
            // An empty remark hides the count view with GONE, so it takes no space.
            if (!TextUtils.isEmpty(videoVo.getMovRemark())) {
                ((CardTextViewHolder) holder).countView.setVisibility(View.VISIBLE);
                ((CardTextViewHolder) holder).countView.setText(videoVo.getMovRemark());
            } else {
                ((CardTextViewHolder) holder).countView.setText("");
                ((CardTextViewHolder) holder).countView.setVisibility(View.GONE);
            }
            // Example: year 2020, area X, a short director D and type T give "年代：2020
            // 地区：X\n导演：D\n类型：T".
            StringBuilder major = new StringBuilder();
            if (!TextUtils.isEmpty(videoVo.getMovYear())) {
                major.append("年代：");
                major.append(videoVo.getMovYear());
                major.append(" ");
            }
            if (!TextUtils.isEmpty(videoVo.getMovArea())) {
                major.append("地区：");
                major.append(videoVo.getMovArea());
            }
            // The line break is added only when a year or area line was written.
            if (major.length() > 0) {
                major.append("\n");
            }
            if (!TextUtils.isEmpty(videoVo.getMovDirector())) {
                // A director name longer than 24 characters is cut to its first 18 characters
                // without an ellipsis.
                if (videoVo.getMovDirector().length() > 24) {
                    major.append("导演：");
                    major.append(videoVo.getMovDirector().substring(0, 18));
                    major.append("\n");
                } else {
                    major.append("导演：");
                    major.append(videoVo.getMovDirector());
                    major.append("\n");
                }
            }
            if (!TextUtils.isEmpty(videoVo.getMovActor())) {
                // An actor list longer than 24 characters is cut to its first 16 characters plus
                // "...". For example, 30 characters become 16 characters followed by "...".
                if (videoVo.getMovActor().length() > 24) {
                    major.append("演员：");
                    major.append(videoVo.getMovActor().substring(0, 16));
                    major.append("...\n");
                } else {
                    major.append("演员：");
                    major.append(videoVo.getMovActor());
                    major.append("\n");
                }
            }
            if (!TextUtils.isEmpty(videoVo.getMovTypeName())) {
                major.append("类型：");
                major.append(videoVo.getMovTypeName());
            }

            ((CardTextViewHolder) holder).timeView.setText(major.toString());
            ((CardTextViewHolder) holder).subtitleView.setVisibility(View.INVISIBLE);
        } else {
            FrameLayout frameLayout = ((FrameLayoutViewHolder) holder).frameLayout;

            if (adProvider != null) {
                NativeExpressADView nativeAd = adProvider.getAdView();
                // When no ad is ready, the slot stays as it is.
                if (nativeAd == null) return;
                // If the slot already shows this same ad, it is not added or rendered again.
                if (frameLayout.getChildCount() > 0 && frameLayout.getChildAt(0) == nativeAd) {
                    return;
                } else {
                    if (frameLayout.getChildCount() > 0) {
                        frameLayout.removeAllViews();
                    }
                    // A view can have only one parent, so the ad is detached from any earlier slot
                    // first; otherwise addView would throw.
                    if (nativeAd.getParent() != null) {
                        ((ViewGroup) nativeAd.getParent()).removeView(nativeAd);
                    }
                    frameLayout.addView(nativeAd);
                    // Rendering is done only after the ad is attached to the frame.
                    nativeAd.render();
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The ad type gets the view_item_4 frame layout; every other type gets a view_item_1 card.
        if (viewType == 1001) {
            @SuppressLint("InflateParams") final View view = LayoutInflater.from(context).inflate(R.layout.view_item_4, viewGroup, false);
            return new FrameLayoutViewHolder(view);
        } else {
            @SuppressLint("InflateParams") final View view = LayoutInflater.from(context).inflate(R.layout.view_item_1, viewGroup, false);
            return new CardTextViewHolder(view);
        }
    }

    /**
     * Supplies the ad for a slot; a null return leaves the slot unfilled.
     */
    public interface AdProvider {
        NativeExpressADView getAdView();
    }
}
