/*
 * Binds an AdItem row in a multitype list to a native ad loaded into the row's ad container, and
 * hides the whole row once that ad is dismissed. Each bind makes the row visible again and starts
 * a new CloseableNativeAdLoader, whose dismiss callback sets the row to GONE.
 */
package app.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.CloseableNativeAdLoader;

import com.file.function.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 广告ViewBinder，广告关闭后隐藏条目
 */
public class AdDismissBinder extends ItemViewBinder<AdItem, AdDismissBinder.AdDismissViewHolder> {

    private void showAd(@NonNull AdDismissViewHolder holder) {
        // Holders are recycled, so a row hidden by an earlier dismiss must be made visible before
        // a new ad is shown in it.
        holder.itemView.setVisibility(View.VISIBLE);
        CloseableNativeAdLoader closeableNativeAdLoader = new CloseableNativeAdLoader();
        closeableNativeAdLoader.showAd(holder.itemView.getContext(), holder.adContainer);
        closeableNativeAdLoader.setCallback(new CloseableNativeAdLoader.DismissCallback() {
            @Override
            public void onDismiss() {
                // GONE also removes the row's space in the list, so no empty gap is left.
                holder.itemView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onBindViewHolder(@NonNull AdDismissViewHolder holder, @NonNull AdItem adItem) {
        showAd(holder);
    }

    @Override
    @NonNull
    protected AdDismissViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View root = inflater.inflate(R.layout.item_ad, parent, false);
        return new AdDismissViewHolder(root);
    }

    static class AdDismissViewHolder extends RecyclerView.ViewHolder {
        FrameLayout adContainer;

        AdDismissViewHolder(View root) {
            super(root);
            adContainer = (FrameLayout) root.findViewById(R.id.ad_container);
        }
    }
}
