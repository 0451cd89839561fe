/*
 * Shows a browse result of Cling DIDL objects as rows with a title and an icon, and reports taps
 * to an ItemClickHandler. Containers get a folder icon. For an item, the ending of its first
 * resource URL picks the icon: a Glide-loaded thumbnail for video and image files, a fixed icon
 * for audio, or a generic file icon. The list is held by reference, so the caller changes it and
 * then calls refresh() to redraw.
 */
package com.solbetro.develop.app.screencast.ui.adapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solbetro.develop.app.screencast.R;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.listener.ItemClickHandler;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

public class LocalContentAdapter extends RecyclerView.Adapter<LocalContentAdapter.ContentHolder> {

    /**
     * Shared with the caller, not copied; getItemCount and binding read it directly.
     */
    private List<DIDLObject> objectList;
    private ItemClickHandler clickListener;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater layoutInflater;

    public LocalContentAdapter(Context context, List<DIDLObject> objectList) {
        this.objectList = objectList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_common_layout, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        DIDLObject didlObject = objectList.get(position);
        // Cancels any Glide load still pending on a recycled ImageView, so an earlier row's
        // thumbnail cannot arrive late and replace this row's icon.
        Glide.with(holder.iconView.getContext()).clear(holder.iconView);

        if (didlObject instanceof Container) {
            Container container = (Container) didlObject;
            holder.nameView.setText(container.getTitle());
            holder.iconView.setImageResource(R.drawable.ic_floder);
        } else if (didlObject instanceof Item) {
            Item item = (Item) didlObject;
            holder.nameView.setText(item.getTitle());
            // Each Item bound here needs at least one resource, since only the first resource's
            // URL is checked. The match is a case-sensitive suffix test: "clip.mp4" loads a video
            // frame, while "clip.MP4" has no branch of its own and ends with the generic file
            // icon.
            if (item.getResources().get(0).getValue().endsWith(".mp4")) {
                String url = item.getResources().get(0).getValue();
                BaseRequestOptions<RequestOptions> placeholderOptions = new RequestOptions();
                // This placeholder shows while Glide loads the URL, and the loaded image then
                // cross-fades in over 300 ms.
                placeholderOptions.placeholder(R.drawable.ic_holder_video);
                Glide.with(holder.iconView.getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade(300)).apply(placeholderOptions).into(holder.iconView);

            } else if (item.getResources().get(0).getValue().endsWith(".jpg")  ||
                    item.getResources().get(0).getValue().endsWith(".png") || item.getResources().get(0).getValue().endsWith(".PNG") ||
                    item.getResources().get(0).getValue().endsWith(".jpeg") || item.getResources().get(0).getValue().endsWith(".JPG") || item.getResources().get(0).getValue().endsWith(".JPEG") ||
                    item.getResources().get(0).getValue().endsWith(".gif") || item.getResources().get(0).getValue().endsWith(".GIF")) {
                // Reached only for the lower-case and all-caps image suffixes listed above.
                // "a.JPG" and "a.jpeg" get thumbnails, but "a.Jpg" falls through to the generic
                // icon.
                BaseRequestOptions<RequestOptions> placeholderOptions = new RequestOptions();
                placeholderOptions.placeholder(R.drawable.ic_picture);
                Glide.with(holder.iconView.getContext()).load(item.getResources().get(0).getValue()).transition(DrawableTransitionOptions.withCrossFade(300)).apply(placeholderOptions).into(holder.iconView);
            }  else if (item.getResources().get(0).getValue().endsWith(".mp3") || item.getResources().get(0).getValue().endsWith(".wav") ) {
                // Audio files ending in .mp3 or .wav get a fixed icon without loading anything.
                holder.iconView.setImageResource(R.drawable.ic_yinpin);
            } else {
                holder.iconView.setImageResource(R.drawable.ic_file_holder);
            }
        }
        // Visibility is reset on every bind because view holders are reused.
        holder.iconView.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The listener receives the DIDLObject itself along with the position captured at
                // bind time.
                clickListener.onItemClick(position, didlObject);
            }
        });
    }

    @Override
    public int getItemCount() {
        return objectList.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    static class ContentHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView iconView;

        public ContentHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.text_name);
            iconView = view.findViewById(R.id.img_icon);
        }
    }

    public void setItemClickListener(ItemClickHandler clickListener) {
        this.clickListener = clickListener;
    }
}
