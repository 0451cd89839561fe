/*
 * Shows the tabs of one FindGroup as a selectable list and tracks which tab is selected. A tap
 * stores the index and rebinds every row, so only that tab is marked selected. It then reports the
 * tab's index, replace key, key and value to the listener. bindGroup swaps in another group and
 * resets the selection to the first tab.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import com.file.function.domain.vo.smart.FindGroup;
import com.file.function.domain.vo.smart.FindTabBean;

import java.util.ArrayList;

import app.holder.TitleViewHolder;

public class FindTabAdapter extends RecyclerView.Adapter<TitleViewHolder> {
    private OnFindTabSelectedListener listener;
    private String title;
    private ArrayList<FindTabBean> tabBeans;
    /**
     * Public and read during binding; set it through setSelectedIndex or bindGroup so the rows are
     * redrawn.
     */
    public int selectedIndex = 0;

    public FindTabAdapter(FindGroup group, OnFindTabSelectedListener listener) {
        this.listener = listener;
        this.tabBeans = group.getTabBeans();
        this.title = group.getTitle();
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the layout's root are not applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cate_tab_item, null);
        return new TitleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        holder.titleView.setText(tabBeans.get(position).getKey());
        // setSelected drives the row's selected-state look. Both branches are needed because
        // recycled holders keep their previous state.
        if (selectedIndex == position) {
            holder.titleView.setSelected(true);
        } else {
            holder.titleView.setSelected(false);
        }
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = position;
                // A full refresh is used because the previously selected row must also be redrawn
                // as unselected.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onTabSelected(selectedIndex, tabBeans.get(position).getReplace(),
                            tabBeans.get(position).getKey(), tabBeans.get(position).getValue());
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

    public void bindGroup(FindGroup group) {
        this.tabBeans = group.getTabBeans();
        this.title = group.getTitle();
        selectedIndex = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabBeans == null ? 0 : tabBeans.size();
    }

    public interface OnFindTabSelectedListener {
        void onTabSelected(int position, String replaceKey, String key, String value);
    }
}
