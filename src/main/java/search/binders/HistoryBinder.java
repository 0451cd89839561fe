/*
 * Shows the stored search history as a flow of tappable tags inside a card, and hides the card
 * when there is no history. Tapping a tag passes its text to the item's SearchClickListener, if
 * one is set. The clear button asks for confirmation, wipes the stored history through HisHelper
 * and redraws the same holder.
 */
package search.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.R;
import com.file.function.db.dao.HisHelper;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import popup.PopupHelper;

public class HistoryBinder extends ItemViewBinder<HistoryItem, HistoryBinder.HistoryHolder> {
    /**
     * Shared by every row this binder binds; it is overwritten with a fresh list each time the
     * history is loaded.
     */
    private List<String> historyList;
    private String keyword;

    @Override
    protected void onBindViewHolder(@NonNull HistoryHolder holder, @NonNull HistoryItem item) {
        loadHistory(holder, item);
        holder.clearView.setOnClickListener((view) -> {
            showClearDialog(holder, item, view);
        });
    }

    private void loadHistory(HistoryHolder holder, HistoryItem item) {
        historyList = HisHelper.getHistoryList();
        if (historyList != null && historyList.size() > 0) {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.flowLayout.setViews(historyList, (text) -> {
                notifyListener(item, text);
            });
        } else {
            // INVISIBLE keeps the card's space in the layout, so the row keeps its size when there
            // is no history.
            holder.cardView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reloading right after clearing redraws the same holder. An emptied history then hides the
     * card without waiting for a rebind.
     */
    private void clearHistory(HistoryHolder holder, HistoryItem item) {
        HisHelper.cleanHistory();
        keyword = "";
        loadHistory(holder, item);
    }

    private static void notifyListener(HistoryItem item, String text) {
        // With a null listener, tag taps do nothing.
        if (item.listener != null) {
            item.listener.onItemSelected(text);
        }
    }

    @NonNull
    @Override
    protected HistoryHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.search_his_binder, parent, false);
        return new HistoryHolder(root);
    }

    private void showClearDialog(HistoryHolder holder, HistoryItem item, View inputView) {
        new PopupHelper.Builder(holder.itemView.getContext()).asConfirm("提示", "清除所有搜索记录？", () -> {
            this.clearHistory(holder, item);
        }).show();
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView clearView;
        CardView cardView;
        FlowLayout flowLayout;

        HistoryHolder(View root) {
            super(root);
            clearView = root.findViewById(R.id.clear_history);
            cardView = root.findViewById(R.id.his_card);
            flowLayout = root.findViewById(R.id.tv_history);
            titleView = root.findViewById(R.id.hot_title);
        }
    }
}
