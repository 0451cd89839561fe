/*
 * Shows one horizontal row of photo and video cards built from KeyValue entries. Each value is
 * either an image address or a CSS background-image string; for video entries, the key is a page
 * address. Video cards are widened and show a play button; tapping it fetches the page off the
 * main thread, reads the video source and starts TbsPlayer. Photo cards restore the holder's
 * default layout and open a full-screen image viewer over urls. The constructor builds urls from
 * photos in the same order, so viewer positions map back onto card positions.
 */
package app.ui.cards;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenbetro.filepicker.R;
import com.file.function.view.x5player.TbsPlayer;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;
import com.quararex.playerlib.util.DensityUtil;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;

import app.model.KeyValue;

import listener.ImageSrcUpdater;

import popuploader.ImageViewerLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import popup.PopupHelper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class PhotoRowAdapter extends RecyclerView.Adapter<PhotoRowAdapter.PhotoHolder> {

    private ArrayList<KeyValue> photos;
    /**
     * Holds one entry per photo, in photo order, so an index into urls is also an adapter
     * position; the image viewer pages through this list.
     */
    private ArrayList<Object> urls;

    public PhotoRowAdapter(ArrayList<KeyValue> photos) {
        this.photos = photos;
        urls = new ArrayList<>();
        // The constructor needs a non-null list because it reads the list's size before any null
        // check.
        for (int i = 0; i < photos.size(); i++) {
            if (!photos.get(i).getValue().contains("background-image")) {
                // Plain addresses have "sqxs" replaced with "m", the same rewrite onBindViewHolder
                // applies before loading the thumbnail.
                urls.add(photos.get(i).getValue().replace("sqxs", "m"));
            } else {
                // the image address sits inside the CSS url(...)
                String imgUrl = photos.get(i).getValue();
                // Keeps the text after the first '(' and stops one character before the first ')';
                // onBindViewHolder takes the same slice again.
                urls.add(imgUrl.substring(imgUrl.indexOf("(")+1, imgUrl.indexOf(")")-1));
            }
        }

    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo,parent,false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {

        RequestOptions options = new RequestOptions();
        options.placeholder(com.zenbetro.filepicker.R.drawable.nim_empty);

        // A null entry or an empty value returns before any view is touched.
        if (photos.get(position) == null || TextUtils.isEmpty(photos.get(position).getValue())) {
            return;
        }

        // Background-image entries become video cards; the else branch undoes every change made
        // here when a recycled holder shows a photo.
        if (photos.get(position).getValue().contains("background-image")) {
            ViewGroup.LayoutParams layoutParams = holder.cardView.getLayoutParams();
            // Video cards are widened to dp2px of 240; photo cards go back to the width read from
            // the layout.
            layoutParams.width = DensityUtil.dp2px(holder.itemView.getContext(),240);
            holder.cardView.setLayoutParams(layoutParams);
            holder.playButton.setVisibility(View.VISIBLE);
            String imgUrl = photos.get(position).getValue();
            imgUrl = imgUrl.substring(imgUrl.indexOf("(")+1, imgUrl.indexOf(")")-1);
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(holder.itemView.getContext())
                    .load(imgUrl)
                    .apply(options)
                    .override(Target.SIZE_ORIGINAL);
            thumbnailRequest.into(holder.image);
            holder.titleView.setVisibility(View.VISIBLE);
            // A video card reacts only to its play button, so a tap listener left on the recycled
            // item view is removed.
            holder.itemView.setOnClickListener(null);
            holder.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String videoPage = photos.get(position).getKey();
                    // Jsoup's blocking fetch runs on the io scheduler. The emitter never emits, so
                    // the consumers only start the subscription; a failed fetch or parse goes to
                    // the error consumer and opens no player.
                    io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Object>() {
                        @Override
                        public void subscribe(io.reactivex.ObservableEmitter<Object> emitter) throws Exception {
                            // load the trailer page and pick the video source from it
                            Element doc = Jsoup.connect(videoPage).get().body();
                            AnalyzeRule analyzeRule = new AnalyzeRule();
                            analyzeRule.setContent(doc);
                            // The rule picks the src attribute of a source element under a video
                            // element in the page body.
                            String videoUrl = analyzeRule.getString("//video/source/@src");
                            // post moves the player start onto the button's UI thread, because
                            // this subscribe body runs on an io thread.
                            holder.playButton.post(new Runnable() {
                                @Override
                                public void run() {
                                    TbsPlayer.startPlayer(holder.itemView.getContext(), videoUrl,"预告片", "",0,0,0,null);
                                }
                            });

                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.functions.Consumer<Object>() {
                                @Override
                                public void accept(Object o) {
                                }
                            }, new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                }
                            });
                }
            });
        } else {
            ViewGroup.LayoutParams layoutParams = holder.cardView.getLayoutParams();
            // Restores the width and visibilities PhotoHolder read at creation, in case this
            // holder last showed a video card.
            layoutParams.width = holder.defaultWidth;
            holder.cardView.setLayoutParams(layoutParams);
            holder.playButton.setVisibility(holder.defaultPlayVisibility);
            holder.titleView.setVisibility(holder.defaultTitleVisibility);
            photos.get(position).getValue();
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(holder.itemView.getContext())
                    .load(photos.get(position).getValue().replace("sqxs", "m"))
                    .override(Target.SIZE_ORIGINAL);
            thumbnailRequest.apply(options).into(holder.image);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size check keeps the viewer from opening when there is nothing to show.
                    if (urls.size() > 0) {
                        new PopupHelper.Builder(holder.itemView.getContext())
                                .asImageViewer(holder.image, position, urls, new ImageSrcUpdater() {
                                    @Override
                                    public void onUpdate(ImageViewerPopupView popupView, int position) {
                                        // The viewer's position is used as an adapter position of
                                        // this row's RecyclerView. findViewByPosition returns null for
                                        // a position with no attached view, which the null check covers.
                                        View view = ((RecyclerView) holder.itemView.getParent()).getLayoutManager().findViewByPosition(position);
                                        if (view != null) {
                                            ImageView imageView = view.findViewById(R.id.img);
                                            if (imageView != null)
                                                popupView.updateSrcView(imageView);
                                        }
                                    }
                                }, new ImageViewerLoader()).show();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty row.
        return photos != null ? photos.size() : 0;
    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView playButton;
        TextView titleView;
        CardView   cardView;
        /**
         * These defaults are read from the inflated layout before any bind changes them, so the
         * photo branch can restore them.
         */
        int defaultWidth;
        int defaultPlayVisibility;
        int defaultTitleVisibility;
        public PhotoHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.img);
            playButton = itemView.findViewById(R.id.imgVideoPlay);
            titleView = itemView.findViewById(R.id.txtPhotoTitle);
            cardView = itemView.findViewById(R.id.card_view);
            defaultWidth = cardView.getLayoutParams().width;
            defaultPlayVisibility = playButton.getVisibility();
            defaultTitleVisibility = titleView.getVisibility();
        }
    }
}
