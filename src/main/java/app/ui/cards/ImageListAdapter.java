/*
 * Shows each url as an image, loaded by Glide at its source size with a placeholder. Both the
 * loaded url and the viewer's item list replace every "sqxs" with "m". Tapping a row opens an
 * image viewer over all items, starting at that row. As the viewer pages, it moves its source view
 * to the matching row's image when that row is on screen. A null or empty url clears the image and
 * removes the tap handler.
 */
package app.ui.cards;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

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
import com.zenbetro.filepicker.R;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;

import listener.ImageSrcUpdater;
import popuploader.ImageViewerLoader;

import popup.PopupHelper;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageHolder> {
    /**
     * Built once in the constructor with one entry per url, so its indexes line up with adapter
     * positions; later changes to urls are not reflected here.
     */
    private ArrayList<Object> displayItems;
    /**
     * Stored as passed; getItemCount and binding read it directly.
     */
    private ArrayList<String> urls;

    public ImageListAdapter(ArrayList<String> urls) {
        this.urls = urls;
        displayItems = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            // Example: a url containing "/sqxs/" gets "/m/" in its place; String.replace changes
            // every occurrence, not just the first.
            displayItems.add(urls.get(i).replace("sqxs", "m"));
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView imageView;
        ImageView thumbView;
        TextView labelView;

        public ImageHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.cast_photo);
            this.thumbView = itemView.findViewById(R.id.cast_photo2);
            this.labelView = itemView.findViewById(R.id.image_flag);
            this.cardView = itemView.findViewById(R.id.photo_card_item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.drawable.nim_empty);

        // A null or empty url takes the else branch.
        if (urls.get(position) != null && !TextUtils.isEmpty(urls.get(position))) {
            // Target.SIZE_ORIGINAL loads the image at its source size instead of the view's size.
            Glide.with(holder.itemView.getContext())
                    .load(urls.get(position).replace("sqxs", "m"))
                    .override(Target.SIZE_ORIGINAL)
                    .apply(options)
                    .into(holder.imageView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // displayItems has one entry per url, so this is false only when there are no
                    // urls.
                    if (displayItems.size() > 0) {
                        new PopupHelper.Builder(holder.itemView.getContext())
                                .asImageViewer(holder.imageView, position, displayItems, new ImageSrcUpdater() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // Finds the row by its adapter position in the parent
                                        // RecyclerView. If that row or its image view is
                                        // missing, the viewer keeps its current source view.
                                        RecyclerView.ViewHolder vh =
                                                ((RecyclerView) holder.itemView.getParent()).findViewHolderForAdapterPosition(position);
                                        View rowView = vh != null ? vh.itemView : null;
                                        if (rowView!= null) {
                                            ImageView iView = rowView.findViewById(R.id.cast_photo);
                                            if (iView != null) {
                                                popupView.updateSrcView(iView);
                                            }
                                        }
                                    }
                                }, new ImageViewerLoader()).show();
                    }
                }
            });
        } else {
            // Clearing cancels any load still pending for this recycled view, so an image from an
            // earlier bind does not stay on it; removing the listener makes taps on the blank row
            // do nothing.
            Glide.with(holder.itemView.getContext()).clear(holder.imageView);
            holder.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item_layout, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return urls != null ? urls.size() : 0;
    }
}
