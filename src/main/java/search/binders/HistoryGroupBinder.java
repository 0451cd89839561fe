/*
 * Shows a group of history strings as a two-column grid inside the row, using a nested
 * MultiTypeAdapter of numbered TextItems. Each bind builds a fresh layout manager, adapter and
 * item list. A tap on any entry forwards its text to the group's listener when one is set.
 */
package search.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import app.ui.text.TextItem;
import app.ui.text.TextItemBinder;

public class HistoryGroupBinder extends ItemViewBinder<HistoryGroup, HistoryGroupBinder.GroupHolder> {

    @Override
    protected void onBindViewHolder(@NonNull GroupHolder holder, @NonNull HistoryGroup group) {
        List<String> allItems = group.items;
        // Only the first ten entries are shown. A shorter list is shown whole.
        List<String> items = allItems.subList(0, Math.min(10, allItems.size()));
        // A new layout manager and adapter are set on every bind, replacing whatever a recycled
        // holder showed before.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(TextItem.class, new TextItemBinder());
        List<TextItem> textItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // The second argument is the one-based rank as text, because i + 1 is added before the
            // string concatenation. Entry i = 0 gets "1" and entry i = 9 gets "10".
            TextItem item = new TextItem(items.get(i), i + 1 + "", new TextItemBinder.TextClickListener() {
                @Override
                public void onTextClick(String text) {
                    if (group.listener != null) {
                        group.listener.onItemSelected(text);
                    }
                }
            });
            textItems.add(item);
        }
        adapter.setItems(textItems);
        holder.recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    protected GroupHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.search_hot_binder, parent, false);
        return new GroupHolder(root);
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView recyclerView;
        GroupHolder(View root) {
            super(root);
            recyclerView = root.findViewById(R.id.hot_list);
            titleView = root.findViewById(R.id.hot_title);
        }
    }
}
