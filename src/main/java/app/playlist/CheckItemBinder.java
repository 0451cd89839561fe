/*
 * Binds CheckItem rows for a multitype RecyclerView adapter. Each row inflates a layout with a
 * checkbox and a label, then shows the item's checked flag and text. A tap anywhere on the row
 * becomes a checkbox click followed by a call to the item's own listener.
 */
package app.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jeffmony.downloaders.R;

import me.drakeet.multitype.ItemViewBinder;

public class CheckItemBinder extends ItemViewBinder<CheckItem, CheckItemBinder.CheckItemHolder> {

    @Override
    protected void onBindViewHolder(@NonNull CheckItemHolder holder, @NonNull CheckItem item) {
        holder.checkBox.setChecked(item.checked);
        holder.labelView.setText(item.text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox toggles its visual state first, so the listener sees the new box
                // state. item.checked is not changed here; updating it is left to the listener.
                holder.checkBox.performClick();
                item.listener.onItemClick(holder, item);
            }
        });
    }

    @NonNull
    @Override
    protected CheckItemHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.item_parse_secion, parent, false);
        return new CheckItemHolder(root);
    }

    public interface OnCheckItemClickListener {
        public void onItemClick(CheckItemHolder holder, CheckItem item);
    }

    /**
     * Holds the checkbox and label views, looked up once per inflated row and reused across binds.
     */
    public static class CheckItemHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView labelView;

        CheckItemHolder(View root) {
            super(root);
            labelView = root.findViewById(R.id.url_test);
            checkBox = root.findViewById(R.id.check);
        }
    }
}
