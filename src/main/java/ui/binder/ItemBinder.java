/*
 * Binds BinderItem entries in a MultiType RecyclerView list to a row layout whose container frame
 * receives an ad view. When the global StateFlags.enabled flag is set, the row is hidden;
 * otherwise the item's provider builds its view into the frame.
 */
package ui.binder;

import app.crypto.StateFlags;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;

import me.drakeet.multitype.ItemViewBinder;

public class ItemBinder extends ItemViewBinder<BinderItem, ItemBinder.ItemViewHolder> {


    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.ui_binder_mine, parent, false);
        return new ItemViewHolder(root);
    }


    private void bindItem(@NonNull ItemViewHolder holder, @NonNull BinderItem item) {
        if (StateFlags.enabled) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            if (item.action != null) {
                item.action.createAdView(holder.frame);
            }
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull BinderItem item) {
        try {
            // The item passed in is ignored in favour of the one at the holder's adapter position,
            // and any failure in lookup, cast or ad creation is only printed.
            BinderItem adapterItem = (BinderItem) getAdapter().getItems().get(getPosition(holder));
            bindItem(holder, adapterItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The frame that the provider fills with its ad view.
         */
        public FrameLayout frame;

        ItemViewHolder(View itemView) {
            super(itemView);
            frame = itemView.findViewById(R.id.container);
        }
    }
}
