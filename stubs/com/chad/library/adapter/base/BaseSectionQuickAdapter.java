// Replacement for BaseRecyclerViewAdapterHelper (com.chad.library, not served here): only the members this app calls.
package com.chad.library.adapter.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.tree.ListItem;

/**
 * Quick adapter whose rows are either section headers (inflated from the header layout and filled
 * by {@link #convertHead}) or items (filled by {@link #convert}). app.tree.ListItem is the
 * header-or-item entry this app's sections use.
 */
public abstract class BaseSectionQuickAdapter<T extends ListItem<?>, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    /**
     * View type of a header row.
     */
    protected static final int SECTION_HEADER_VIEW = 0x444;

    protected int mSectionHeadResId;

    public BaseSectionQuickAdapter(@LayoutRes int layoutResId, @LayoutRes int sectionHeadResId,
                                   @Nullable List<T> data) {
        super(layoutResId, data);
        this.mSectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHead(K helper, T item);

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == SECTION_HEADER_VIEW ? mSectionHeadResId : mLayoutResId;
    }

    @Override
    protected void bindItem(@NonNull K holder, T item) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            convertHead(holder, item);
        } else {
            convert(holder, item);
        }
    }
}
