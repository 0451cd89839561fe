/*
 * Binds a ResolutionItem to a single text label in a multitype RecyclerView list. The label is
 * marked selected when the item's position equals the shared static BaseUrlHelper.index. A click
 * handler is registered on the whole row at each bind.
 */
package video.resolution;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbetro.filepicker.R;
import com.file.function.view.smart.BaseUrlHelper;

import me.drakeet.multitype.ItemViewBinder;

public class ResolutionBinder extends ItemViewBinder<ResolutionItem, ResolutionBinder.ResolutionViewHolder> {

    @NonNull
    @Override
    protected ResolutionViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_qingxi_layout, parent, false);
        return new ResolutionViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ResolutionViewHolder holder, @NonNull ResolutionItem item) {
        holder.resolutionView.setText(item.label);
        // The index is read at bind time, so a change to BaseUrlHelper.index shows only after the
        // items are rebound. With index 2, only the item whose position is 2 appears selected.
        holder.resolutionView.setSelected(item.position == BaseUrlHelper.index);
        new StringBuilder().append(BaseUrlHelper.index).append("");
        holder.itemView.setOnClickListener(v -> handleClick(item, v));
    }

    private static void handleClick(ResolutionItem item, View v) {
    }

    /**
     * Holds the single label view, looked up once per inflated row.
     */
    static class ResolutionViewHolder extends RecyclerView.ViewHolder {
        TextView resolutionView;

        ResolutionViewHolder(View root) {
            super(root);
            resolutionView = root.findViewById(R.id.source);
        }
    }
}
