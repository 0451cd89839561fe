/*
 * Renders a video card in a multitype RecyclerView list: title, tag, year, remark, a description
 * with an expand control, and a rounded poster. onBindViewHolder fills the views through bindCard
 * and wires the favorite, share, play, badge, description and expand views to the item's listener.
 * It also hands the listener a selection callback, so the listener can later redraw the card with
 * another video or flip its favorite state without a full rebind. Tapping the poster opens a
 * full-screen image viewer on that poster.
 */
package app.ui.binder;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.engine.plugin_base.CommonVideoVo;
import com.zenbetro.filepicker.R;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.ItemViewBinder;

import app.crypto.AppConstants;
import app.image2.ImageLoader;
import listener.ImageSrcUpdater;
import popuploader.ImageViewerLoader;
import popup.PopupHelper;

/**
 * Binds a video card. Every button routes to the item's CardActionListener.onCardClick with the
 * clicked view, so the listener tells actions apart by the view it gets.
 */
public class VideoCardBinder extends ItemViewBinder<CardItem, VideoCardBinder.CardViewHolder> {

    /**
     * Caches the card's views, looked up once when the layout is inflated so that binds do not
     * repeat findViewById.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView yearView;
        TextView tagView;
        TextView descView;
        TextView remarkView;
        ImageView posterView;
        TextView favoriteView;
        TextView playButton;
        TextView shareButton;
        TextView recommendBadge;
        TextView expandView;

        CardViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            yearView = itemView.findViewById(R.id.tv_year);
            tagView = itemView.findViewById(R.id.tv_tag);
            remarkView = itemView.findViewById(R.id.tv_remark);
            descView = itemView.findViewById(R.id.tv_desc);
            expandView = itemView.findViewById(R.id.expand_view);

            posterView = itemView.findViewById(com.file.parse.R.id.image);

            favoriteView = itemView.findViewById(R.id.favorite);
            playButton = itemView.findViewById(R.id.play);
            shareButton = itemView.findViewById(R.id.share);


            recommendBadge = itemView.findViewById(R.id.recommend_badge);
        }
    }

    /**
     * Fills the text and poster views from v, not from item.video, so the selection callback can
     * redraw the card with another video; item is used only to build click listeners.
     */
    private void bindCard(@NonNull CardViewHolder holder, @NonNull CardItem item, CommonVideoVo v) {
        holder.titleView.setText(v.getMovName());
        holder.tagView.setText(v.getOriginTag());
        String movYear = v.getMovYear();
        // A null or empty year leaves the year view's visibility unchanged. A year longer than 10
        // characters is cut to its first 8, so an 11-character value shows 8 characters while a
        // 10-character value shows in full.
        if (!TextUtils.isEmpty(movYear)) {
            if (movYear.length() > 10) {
                holder.yearView.setText(movYear.substring(0, 8));
            } else {
                holder.yearView.setText(movYear);
            }
            holder.yearView.setVisibility(View.VISIBLE);
        } else {
            holder.yearView.setText("2021");
        }

        // The remark is set to GONE when it is empty, so it takes up no space in the layout.
        if (!TextUtils.isEmpty(v.getMovRemark())) {
            holder.remarkView.setVisibility(View.VISIBLE);
            holder.remarkView.setText(v.getMovRemark());
        } else {
            holder.remarkView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(v.getMovDesc())) {
            // The description counts as HTML when AppConstants.htmlTagPattern finds a match
            // anywhere in it, ignoring case; it is then rendered with Html.fromHtml, and otherwise
            // it is shown trimmed. In both cases "简介：" is prefixed unless the trimmed text already
            // starts with "简介"; for example, "A great show" becomes "简介：A great show".
            Pattern p = Pattern.compile(AppConstants.htmlTagPattern, Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(v.getMovDesc());
            if (m.find()) {
                holder.descView.setText(v.getMovDesc().trim().startsWith("简介") ? Html.fromHtml(v.getMovDesc()) : "简介：" + Html.fromHtml(v.getMovDesc()));
            } else {
                holder.descView.setText(v.getMovDesc().trim().startsWith("简介") ? v.getMovDesc().trim() : "简介：" + v.getMovDesc().trim());
            }
            // The length check uses the raw description, tags included. The expand view appears
            // only when the laid-out text sits on one line and is over 30 characters.
            holder.descView.post(() -> {
                // Runs inside post so that getLineCount is read after the view has laid out its
                // text; read before layout, the line count would not reflect the text.
                if (holder.descView.getLineCount() == 1 && v.getMovDesc().length() > 30) {
                    holder.expandView.setVisibility(View.VISIBLE);
                    holder.expandView.setOnClickListener(createItemClickListener(item));
                } else {
                    holder.expandView.setVisibility(View.GONE);
                }
            });
            holder.descView.setOnClickListener(createItemClickListener(item));
        } else {
            // With no description, a fixed placeholder is shown and the expand view is hidden, so
            // a recycled holder does not keep the expand control from an earlier card.
            holder.descView.setText("简介：暂无");
            holder.expandView.setVisibility(View.GONE);
        }
        new StringBuilder().append("yes bind").append(v.getMovRemark());
        // Loads the poster into posterView with rounded corners and passes the origin tag along
        // with the URL.
        ImageLoader.loadRoundedImage(v.getMovPoster(), holder.posterView, v.getOriginTag());
    }

    @NonNull
    @Override
    protected CardViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the returned view to the list
        // itself.
        View itemView = inflater.inflate(R.layout.item_card_layout, parent, false);
        return new CardViewHolder(itemView);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBindViewHolder(@NonNull CardViewHolder holder, @NonNull CardItem item) {
        // A card with no video is left as it is, and no listeners are set on it.
        CommonVideoVo v = item.video;
        if (v == null) return;
        if (v.getOriginTag().equals("荐片")) {
            holder.recommendBadge.setVisibility(View.GONE);
        }
        bindCard(holder, item, item.video);


        holder.recommendBadge.setOnClickListener(createItemClickListener(item));
        // The favorite view's selected state is reset from item.selected on every bind, so a
        // recycled holder shows this item's state.
        holder.favoriteView.setSelected(item.selected);
        if (item.listener != null) {
            // Each bind gives the listener a new callback tied to this holder. onVideoSelected
            // redraws the card with the given video and leaves item.video unchanged;
            // onSelectedChanged only flips the favorite view.
            item.listener.setSelectionListener(new CardSelectionListener() {
                @Override
                public void onVideoSelected(CommonVideoVo commonVideoVo) {
                    bindCard(holder, item, commonVideoVo);
                }

                @Override
                public void onSelectedChanged(boolean selected) {
                    holder.favoriteView.setSelected(selected);
                }
            });
        }


        holder.favoriteView.setOnClickListener(createItemClickListener(item));


        holder.shareButton.setOnClickListener(createItemClickListener(item));
        holder.playButton.setOnClickListener(createItemClickListener(item));

        // The list holds only this card's poster, so the viewer opens at index 0 on it.
        List<Object> posters = new ArrayList<>();
        posters.add(item.video.getMovPoster());
        holder.posterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PopupHelper.Builder(holder.itemView.getContext())
                        .asImageViewer(holder.posterView, 0, posters, new ImageSrcUpdater() {
                            @Override
                            public void onUpdate(ImageViewerPopupView imageViewerPopupView, int newPos) {
                                // Takes the visible child at newPos in the parent RecyclerView
                                // and, if that child has an image view, makes it the popup's
                                // source view; when there is no such child, nothing is updated.
                                RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
                                View view = recyclerView.getChildAt(newPos);
                                if (view != null) {
                                    ImageView iv = view.findViewById(R.id.image);
                                    if (iv != null) {
                                        imageViewerPopupView.updateSrcView(iv);
                                    }
                                }
                            }
                        }, new ImageViewerLoader(R.drawable.place_holder_gray))
                        .show();
            }
        });

    }

    /**
     * A new forwarding listener is made for each view. It passes the clicked view to onCardClick,
     * and when item.listener is null the click does nothing.
     */
    private View.OnClickListener createItemClickListener(@NonNull CardItem item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.listener != null) {
                    item.listener.onCardClick(v);
                }
            }
        };

    }

    /**
     * setSelectionListener is called on every bind with a callback tied to the holder just bound.
     */
    public interface CardActionListener {
        void onCardClick(View view);

        void setSelectionListener(CardSelectionListener listener);
    }

    /**
     * Lets the card's owner push changes back into a bound card: a new favorite state, or a new
     * video to redraw.
     */
    public interface CardSelectionListener {
        void onSelectedChanged(boolean selected);

        void onVideoSelected(CommonVideoVo commonVideoVo);
    }
}
