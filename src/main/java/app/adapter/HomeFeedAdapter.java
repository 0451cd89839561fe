/*
 * Renders a mixed home feed from one list of objects. AdVo entries become ad frames, and every
 * other entry is treated as a CommonVideoVo rating card. getItemViewType picks the row type from
 * the element's class, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches on the holder's class. A card shows either stars derived from its score or a remark
 * line, and tapping it opens search with the card's title. A date string made at construction is
 * compared with remarks to highlight matching entries.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.file.function.domain.vo.AdVo;
import com.file.function.view.NewSearchActivity;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ads2.CloseableNativeAdLoader;
import app.crypto.StateFlags;
import app.holder.CardRatingViewHolder;
import app.holder.ExpandableTextViewHolder;
import app.holder.FrameTextViewHolder;
import app.image2.ImageLoader;

public class HomeFeedAdapter extends RecyclerView.Adapter {

    public interface FeedListener {

    }

    private ArrayList<Object> items;
    private Context context;
    private final Gson gson;
    private final String today;

    public HomeFeedAdapter(Context context, ArrayList<Object> items, HomeFeedAdapter.FeedListener listener) {
        this.context = context;
        this.items = items;
        this.gson = new Gson();
        // Computed once, so an adapter kept past midnight still compares against the day it was
        // built. Only a remark that is exactly equal, in the same yyyy-MM-dd form, gets
        // highlighted.
        today = new SimpleDateFormat("yyyy-MM-dd").format(
                new Date(System.currentTimeMillis()));
    }

    /**
     * Static because it only needs the clicked view's context to start the search screen with the
     * keyword.
     */
    private static void openSearch(String searchStr, View view) {
        NewSearchActivity.startWithKeyword(view.getContext(), searchStr);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields 2 or 3, and any value other than 1 or 2 falls through to the
        // rating card layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.holder_expandable_text, parent, false);
            return new ExpandableTextViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_frame_ad, parent, false);
            return new FrameTextViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rating_card, parent, false);
            return new CardRatingViewHolder(view);
        }

    }

    /**
     * The type depends only on the element's class, so any other element, null included, gets 3
     * and is later cast to CommonVideoVo in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof AdVo) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ExpandableTextViewHolder) {

        } else if (holder instanceof FrameTextViewHolder) {
            AdVo adVo = (AdVo) items.get(position);
            if (adVo == null) {
                return;
            }
            // When StateFlags.enabled is set, the ad frame is left as is and no loader is created.
            if (StateFlags.enabled) {
                return;
            }
            // A fresh loader is made on each bind, so rebinding a recycled frame starts another ad
            // load into the same FrameLayout.
            CloseableNativeAdLoader loader = new CloseableNativeAdLoader();
            loader.showAd(context, ((FrameTextViewHolder) holder).frameLayout);
            return;
        } else {
            CommonVideoVo vo = (CommonVideoVo) items.get(position);
            String poster = vo.getMovPoster();
            String title = vo.getMovName();
            String scoreStr = vo.getScore();
            // The origin tag is passed to the image loader along with the poster URL.
            ImageLoader.loadImageWithAppContext(poster,((CardRatingViewHolder) holder).coverImage,vo.getOriginTag());
            // With no score the card switches to remark mode: the stars and date view are hidden
            // and the remark goes into the count view. If the remark is empty as well, none of
            // these views are touched.
            if (TextUtils.isEmpty(scoreStr)) {
                if (!TextUtils.isEmpty(vo.getMovRemark())) {
                    ((CardRatingViewHolder) holder).ratingStars.setVisibility(View.GONE);
                    ((CardRatingViewHolder) holder).countView.setText(vo.getMovRemark());
                    ((CardRatingViewHolder) holder).dateView.setVisibility(View.GONE);
                    // A matching remark gets color #E12929 and fake bold. The else branch resets
                    // both, so a recycled holder does not carry the highlight to another row.
                    if (today.equals(vo.getMovRemark())) {
                        ((CardRatingViewHolder) holder).countView.setTextColor(Color.parseColor("#E12929"));
                        ((CardRatingViewHolder) holder).countView.getPaint().setFakeBoldText(true);
                    } else {
                        ((CardRatingViewHolder) holder).countView.getPaint().setFakeBoldText(false);
                        ((CardRatingViewHolder) holder).countView.setTextColor(holder.itemView.getResources().getColor(R.color.x_title_h2_color));
                    }
                }
            } else {
                // Everything from the first 分 onward is dropped, so "8.6分" becomes "8.6". The
                // remaining text must parse as a float, or parseFloat throws. The stars get half
                // the value (8.6 gives 4.3), the date view shows the unhalved "8.6", and the count
                // view is reset from remark mode.
                if (scoreStr.contains("分")) {
                    scoreStr = scoreStr.substring(0, scoreStr.indexOf("分"));
                }
                ((CardRatingViewHolder) holder).ratingStars.setVisibility(View.VISIBLE);
                ((CardRatingViewHolder) holder).dateView.setVisibility(View.VISIBLE);
                ((CardRatingViewHolder) holder).countView.setText("");
                ((CardRatingViewHolder) holder).countView.getPaint().setFakeBoldText(false);
                ((CardRatingViewHolder) holder).countView.setTextColor(holder.itemView.getResources().getColor(R.color.x_title_h2_color));
                ((CardRatingViewHolder) holder).ratingStars.setRating(Float.parseFloat(scoreStr) / 2);
                ((CardRatingViewHolder) holder).dateView.setText(scoreStr);
            }
            ((CardRatingViewHolder) holder).titleView.setText(title);
            ((CardRatingViewHolder) holder).itemView.setOnClickListener(view -> {
                // Searches with the title captured at bind time.
                openSearch(title, view);
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
