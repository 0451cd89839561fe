/*
 * Binds the mixed header and tab list to section header rows and regular tab rows. It reorders its
 * own data when dragging moves an item and reports long presses on regular rows to the drag
 * callback. findPosition and resetPosition record and then clear the index of the item being
 * looked up during a drag.
 */
package com.file.function.view.smart;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.file.function.domain.vo.smart.TabSection;
import com.file.function.view.drag.ItemReleaseCallback;
import com.jeffmony.downloaders.R;

import java.util.List;

public class TabSectionAdapter extends BaseSectionQuickAdapter<TabSection, BaseViewHolder> {
    private ItemReleaseCallback dragListener;
    /**
     * -1 means no item is currently recorded; findPosition sets it and resetPosition restores -1.
     */
    private int position = -1;

    public TabSectionAdapter(int layoutResId, int sectionHeadResId, List data, ItemReleaseCallback dragListener) {
        super(layoutResId, sectionHeadResId, data);
        this.dragListener = dragListener;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TabSection item) {
        helper.setText(R.id.header, item.header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TabSection item) {
        helper.setText(R.id.tv, item.t.getItemName());
    }

    public void moveItem(int fromPosition, int toPosition) {
        // Moving to the last index appends after removal. For example, with 6 entries, moving from
        // 1 to 5 removes index 1 and then appends, so the item ends at index 5.
        if (toPosition == mData.size() - 1) {
            mData.add(mData.remove(fromPosition));
        } else {
            mData.add(toPosition, mData.remove(fromPosition));
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    public int findPosition(Object item) {
        // Uses indexOf, so it returns the first equal entry, or -1 when the item is absent.
        this.position = mData.indexOf(item);
        return position;
    }

    public void resetPosition() {
        this.position = -1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int adapterPosition) {
        super.onBindViewHolder(holder, adapterPosition);
        // 1092 is the section header view type
        if (holder.getItemViewType() != 1092) {
            // The listener reads the holder's current adapter position when the long press happens,
            // so it stays correct after moves that did not rebind this row.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int currentPosition = holder.getAdapterPosition();
                    if (holder.getItemViewType() != 1092 && currentPosition >= 0) {
                        dragListener.onItemReleased(holder, mData.get(currentPosition));
                    }
                    // Returning false leaves the long click unconsumed; the drag is started
                    // through the callback instead.
                    return false;
                }
            });
        }
    }
}
