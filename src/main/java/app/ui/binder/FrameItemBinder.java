/*
 * Binds Placeholder items to a row holding one FrameLayout, into which NativeAdLoader places an ad
 * on each bind, but only while StateFlags.enabled is false.
 */
package app.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jeffmony.downloaders.R;

import me.drakeet.multitype.ItemViewBinder;

import app.ads2.NativeAdLoader;
import app.crypto.StateFlags;

public class FrameItemBinder extends ItemViewBinder<Placeholder, FrameItemBinder.FrameHolder> {
    @NonNull
    @Override
    protected FrameHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new FrameHolder(inflater.inflate(R.layout.item_stream_medias_frame, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull FrameHolder holder, @NonNull Placeholder placeholder) {

        // The flag is read on every bind. With it true, the frame stays as inflated.
        if(StateFlags.enabled==false) {
            new NativeAdLoader().showAd(holder.itemView.getContext(), holder.frame);
        }
    }

    static class FrameHolder extends RecyclerView.ViewHolder {
        FrameLayout frame;
        FrameHolder(@NonNull View itemView) {
            super(itemView);
            this.frame = itemView.findViewById(R.id.frame);
        }

    }
}
