/*
 * Shows a string array as selectable tabs and keeps track of one selected position. A tap stores
 * the position, redraws every row so only that tab is selected, and then reports the position and
 * its text to the optional listener. Callers can also swap in a new array or set the selection
 * from outside, and both redraw all rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.TitleViewHolder;
import com.file.function.R;

public class TextListAdapter extends RecyclerView.Adapter<TitleViewHolder> {

    /**
     * A value outside the array's range simply leaves no tab selected.
     */
    public int selectedPosition = 0;

    private String[] items;
    private OnItemSelectedListener listener;
    private String[] filteredItems;

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String item);
    }

    public TextListAdapter(String[] items, OnItemSelectedListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the item's root are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cate_tab_item, null);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        holder.titleView.setText(items[position]);
        if (selectedPosition == position) {
            holder.titleView.setSelected(true);
        } else {
            holder.titleView.setSelected(false);
        }
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A full refresh is needed because the previously selected row must also be
                // rebound to clear its selected state.
                selectedPosition = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemSelected(selectedPosition, items[position]);
                }
            }
        });
    }

    public void setFilteredItems(String[] filteredItems) {
        this.filteredItems = filteredItems;
        notifyDataSetChanged();
    }

    public void setItems(String[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty.
        return items == null ? 0 : items.length;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
