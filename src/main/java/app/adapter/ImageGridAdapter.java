/*
 * Shows a grid of images, each element being any model Glide can load, and opens a full-screen
 * viewer when a cell is tapped. The viewer receives the tapped image view, its index and the whole
 * list. It also receives an updater that, as the viewer moves between images, points it back at
 * the grid cell for the new index. This lets the viewer's transitions use the matching cell.
 */
package app.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenbetro.filepicker.R;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;

import popup.PopupHelper;
import listener.ImageSrcUpdater;
import popuploader.ImageViewerLoader;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    /**
     * May be null, in which case the grid is empty. Elements are passed to Glide and to the viewer
     * unchanged.
     */
    private ArrayList<Object> images;

    public ImageGridAdapter(ArrayList<Object> items) {
        this.images = items;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_pics, parent, false);
        return new ImageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.nim_empty);
        if (images != null && images.size() > position) {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so each cell loads the image at
            // its own size.
            Glide.with(holder.itemView.getContext())
                    .load(images.get(position)).placeholder(R.drawable.nim_empty).override(Integer.MIN_VALUE)
                    .into(holder.image);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and list captured here are those from bind time, and the viewer
                // pages through that same list object.
                new PopupHelper.Builder(holder.itemView.getContext())
                .asImageViewer(holder.image, position, images, new ImageSrcUpdater() {
                    @Override
                    public void updateSource(ImageViewerPopupView popupView, int position) {
                        // As the viewer pages, it looks for the cell matching the new index to use
                        // as its source view, looked up by adapter position among attached
                        // holders. The cast assumes the cell's parent is a RecyclerView.
                        RecyclerView.ViewHolder found = ((RecyclerView) (holder.itemView.getParent())).findViewHolderForAdapterPosition(position);
                        // findViewHolderForAdapterPosition gives null when the cell for that index
                        // is off screen or not yet laid out. The viewer then keeps its current
                        // source view.
                        View childAt = found == null ? null : found.itemView;
                        if (childAt != null) {
                            // Looks up R.id.avatar, the same id that ImageViewHolder uses, to
                            // reach the image inside the found cell.
                            ImageView view = childAt.findViewById(R.id.avatar);
                            if (view != null) {
                                popupView.updateSrcView(view);
                            }
                        }
                    }
                } , new ImageViewerLoader()).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.avatar);
        }
    }
}
