/*
 * Binds an AdItem row to a native ad loaded into the row's ad container, but only while
 * StateFlags.enabled is false. Dismissing the ad does not hide the row, because the callback is
 * empty.
 */
package app.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.CloseableNativeAdLoader;
import app.crypto.StateFlags;

import com.file.function.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 广告ViewBinder，用于展示广告
 */
public class AdViewBinder extends ItemViewBinder<AdItem, AdViewBinder.AdViewHolder> {

    private void showAd(@NonNull AdViewHolder holder) {
        // The holder may be a recycled one, so the row is made visible before the ad is loaded.
        holder.itemView.setVisibility(View.VISIBLE);
        CloseableNativeAdLoader closeableNativeAdLoader = new CloseableNativeAdLoader();
        closeableNativeAdLoader.showAd(holder.itemView.getContext(), holder.adContainer);
        closeableNativeAdLoader.setCallback(new CloseableNativeAdLoader.DismissCallback() {
            // Dismissing leaves the row in place, unlike AdDismissBinder.
            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    protected void onBindViewHolder(@NonNull AdViewHolder holder, @NonNull AdItem adItem) {
        // When the flag is true, no loader is created and the holder's visibility and container
        // are left as they were.
        if (!StateFlags.enabled) {
            showAd(holder);
        }
    }

    @Override
    @NonNull
    protected AdViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View root = inflater.inflate(R.layout.item_ad, parent, false);
        return new AdViewHolder(root);
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout adContainer;

        AdViewHolder(View root) {
            super(root);
            adContainer = (FrameLayout) root.findViewById(R.id.ad_container);
        }
    }
}
