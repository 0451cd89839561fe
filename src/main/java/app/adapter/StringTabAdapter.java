/*
 * Shows a fixed array of strings as selectable tabs and reports the tapped index and text to a
 * listener. A tap stores the index and rebinds all rows, so exactly that tab shows as selected.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.TitleViewHolder;
import com.file.function.R;

public class StringTabAdapter extends RecyclerView.Adapter<TitleViewHolder> {
    private OnTabSelectedListener listener;
    private String[]  tabs;
    public int selectedIndex = 0;

    public StringTabAdapter(String[] tabs, OnTabSelectedListener listener) {
        this.listener = listener;
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cate_tab_text_item, parent, false);
        return new TitleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        // Replaces "畫" with "画" and writes the result back into the array passed to the
        // constructor. The listener and later binds then see the replaced text; for example "動畫"
        // becomes "動画".
        if (tabs[position].contains("畫")) {
            tabs[position] = tabs[position].replace("畫", "画");
        }
        holder.titleView.setText(tabs[position]);
        if (selectedIndex == position) {
            holder.titleView.setSelected(true);
        } else {
            holder.titleView.setSelected(false);
        }
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the bind-time position. The full refresh redraws both the old and the new
                // selected tab.
                selectedIndex = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onTabSelected(selectedIndex, tabs[position]);
                }
            }
        });
    }

    /**
     * Changes the highlighted tab without calling the listener.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.length;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, String value);
    }
}
