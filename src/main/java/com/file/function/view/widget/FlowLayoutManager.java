package com.file.function.view.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Places items left to right and wraps to a new row when the next item would pass the usable
 * width. Rows stack downward, and scrolling shifts every row by scrollOffset.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    final FlowLayoutManager manager = this;
    private int scrollOffset = 0;
    protected int totalHeight = 0;
    private FlowRow currentRow = new FlowRow();
    private List<FlowRow> rows = new ArrayList<>();
    private SparseArray<Rect> itemRects = new SparseArray<>();
    protected int viewWidth;
    protected int viewHeight;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int usableWidth;

    public class FlowRow {
        List<FlowItem> items = new ArrayList<>();
        float top;
        float height;

        public void addItem(FlowItem item) {
            items.add(item);
        }

        public void setTop(float top) {
            this.top = top;
        }

        public void setHeight(float height) {
            this.height = height;
        }

    }

    public class FlowItem {
        int height;
        View view;
        Rect rect;

        public FlowItem(int height, View view, Rect rect) {
            this.height = height;
            this.view = view;
            this.rect = rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }

    }

    public FlowLayoutManager() {
        setAutoMeasureEnabled(true);

    }

    /**
     * Re-adds every stored item at its cached rect, moved up by scrollOffset. All rows are placed,
     * not only visible ones. Skipped during pre-layout and when the adapter is empty.
     */
    private void layoutRows(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout() || getItemCount() == 0)
            return;
        for (int i = 0; i < rows.size(); i++) {
            List<FlowItem> viewList = rows.get(i).items;
            for (int i1 = 0; i1 < viewList.size(); i1++) {
                View view = viewList.get(i1).view;
                measureChildWithMargins(view, 0, 0);
                addView(view);
                Rect rect = viewList.get(i1).rect;
                layoutDecoratedWithMargins(view, rect.left, rect.top - scrollOffset, rect.right, rect.bottom - scrollOffset);
            }
        }
    }

    // Closes the current row, vertically centering items that are lower than the row height.
    private void finishRow() {
        List<FlowItem> viewList = currentRow.items;
        for (int i = 0; i < viewList.size(); i++) {
            FlowItem obj = viewList.get(i);
            View view2 = obj.view;
            int position = getPosition(view2);
            // An item moves only when its top sits above the centered position. Example: row top
            // 100, row height 40, item height 20 gives a centered top of 110.
            if (itemRects.get(position).top < currentRow.top + (currentRow.height - viewList.get(i).height) / 2) {
                Rect rect2 = itemRects.get(position);
                if (rect2 == null)
                    rect2 = new Rect();

                rect2.set(itemRects.get(position).left, (int) (currentRow.top + ((currentRow.height - viewList.get(i).height) / 2)), itemRects.get(position).right, (int) (currentRow.top + ((currentRow.height - viewList.get(i).height) / 2) + getDecoratedMeasuredHeight(view2)));
                itemRects.put(position, rect2);
                obj.setRect(rect2);
                viewList.set(i, obj);
            }
        }
        currentRow.items = viewList;
        rows.add(currentRow);
        // A fresh row, so later items are not added to the closed one.
        currentRow = new FlowRow();
    }

    private int getVisibleHeight() {
        return manager.getHeight() - manager.getPaddingBottom() - manager.getPaddingTop();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {

        totalHeight = 0;
        // i is the top of the current row and advances by each finished row's height.
        int i = getPaddingTop();
        currentRow = new FlowRow();
        rows.clear();
        itemRects.clear();
        removeAllViews();

        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            scrollOffset = 0;
            return;
        }

        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        detachAndScrapAttachedViews(recycler);

        // Width and padding are cached here. usableWidth is the limit each row must fit within.
        if (getChildCount() == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            usableWidth = viewWidth - paddingLeft - paddingRight;
        }
        // k is the tallest item in the current row, and j is the horizontal space already used in
        // it.
        int k = 0;
        int j = 0;
        for (int i2 = 0; i2 < getItemCount(); i2++) {
            View view = recycler.getViewForPosition(i2);
            // 8 is View.GONE. Gone items take no space and join no row.
            if (8 != view.getVisibility()) {
                measureChildWithMargins(view, 0, 0);
                int width = getDecoratedMeasuredWidth(view);
                int height = getDecoratedMeasuredHeight(view);
                // Example: usableWidth 300, j 250, width 60 gives 310, so the item wraps to a new
                // row.
                if (j + width <= usableWidth) {
                    int i4 = j + paddingLeft;
                    Rect rect = itemRects.get(i2);
                    if (rect == null) {
                        rect = new Rect();
                    }
                    rect.set(i4, i, i4 + width, i + height);
                    itemRects.put(i2, rect);
                    k = Math.max(k, height);
                    currentRow.addItem(new FlowItem(height, view, rect));
                    currentRow.setTop(i);
                    currentRow.setHeight(k);
                    j += width;
                } else {
                    // Close the row first so its items are centered against its final height
                    // before i moves below it.
                    finishRow();
                    i += k;
                    totalHeight += k;
                    Rect rect2 = itemRects.get(i2);
                    if (rect2 == null) {
                        rect2 = new Rect();
                    }
                    rect2.set(paddingLeft, i, paddingLeft + width, i
                            + height);
                    itemRects.put(i2, rect2);
                    currentRow.addItem(new FlowItem(height, view, rect2));
                    currentRow.setTop(i);
                    currentRow.setHeight(height);
                    j = width;
                    k = height;
                }
            }
        }
        // The final row is closed and its height added once every position has been placed.
        if (!currentRow.items.isEmpty()) {
            finishRow();
            totalHeight += k;
        }
        // Never below the visible height, so the scroll range in scrollVerticallyBy is not
        // negative.
        totalHeight = Math.max(totalHeight, getVisibleHeight());
        layoutRows(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int i1 = scrollOffset;
        // Clamps the delta so scrollOffset stays within 0 to totalHeight minus the visible height.
        // Example: offset 10 and delta -30 give -10. The clamped amount is returned as consumed.
        i = i1 + i < 0 ? -i1 : i1 + i > totalHeight - getVisibleHeight() ? (totalHeight - getVisibleHeight()) - i1 : i;
        scrollOffset += i;
        offsetChildrenVertical(-i);
        layoutRows(recycler, state);
        return i;
    }


}
