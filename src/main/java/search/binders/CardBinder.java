/*
 * Shows a native ad inside a card for each EmptyItem placed in a search list.
 */
package search.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import me.drakeet.multitype.ItemViewBinder;

import app.ads2.NativeAdLoader;

public class CardBinder extends ItemViewBinder<EmptyItem, CardBinder.CardHolder> {

    /**
     * A new loader is created on every bind and asked to fill the card. A recycled card is
     * therefore refilled each time it scrolls back into view.
     */
    @Override
    protected void onBindViewHolder(@NonNull CardHolder holder, @NonNull EmptyItem item) {
        NativeAdLoader loader = new NativeAdLoader();
        loader.showAd(holder.itemView.getContext(), holder.cardView);
    }

    @NonNull
    @Override
    protected CardHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.search_ad_binder, parent, false);
        return new CardHolder(root);
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        CardView cardView;

        CardHolder(View root) {
            super(root);
            cardView = root.findViewById(R.id.ad_root);
        }
    }
}
