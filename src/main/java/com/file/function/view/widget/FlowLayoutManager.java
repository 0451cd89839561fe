/*
 * Lays out RecyclerView items left to right, wrapping to a new row when the next item would pass
 * the usable width, and scrolls the result vertically. onLayoutChildren measures every item,
 * records its rectangle in content coordinates in itemRects and groups items into rows. finishRow
 * then centers shorter items vertically in each row. layoutRows adds and places each recorded view
 * shifted up by scrollOffset. scrollVerticallyBy clamps the scroll to the content height and lays
 * the rows out again.
 */
package com.file.function.view.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Self-reference used by getVisibleHeight to read the RecyclerView's height and padding.
     */
    final FlowLayoutManager manager = this;
    /**
     * Pixels scrolled from the top; scrollVerticallyBy keeps it between 0 and totalHeight minus
     * the visible height.
     */
    private int scrollOffset = 0;
    protected int totalHeight = 0;
    private FlowRow currentRow = new FlowRow();
    private List<FlowRow> rows = new ArrayList<>();
    /**
     * Keyed by adapter position; rectangles are in unscrolled content coordinates and are shared
     * with the FlowItem of the same view.
     */
    private SparseArray<Rect> itemRects = new SparseArray<>();
    protected int viewWidth;
    protected int viewHeight;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int usableWidth;

    /**
     * One row: its items, the top y of the row, and the height of its tallest item so far.
     */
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

    /**
     * A placed item: its decorated measured height, its view, and the same Rect object stored in
     * itemRects.
     */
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
     * Every item in every row is measured, added and laid out on each call, not only the visible
     * ones. Pre-layout passes and empty adapters are skipped.
     */
    private void layoutRows(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout() || getItemCount() == 0)
            return;
        for (int i = 0; i < rows.size(); i++) {
            List<FlowItem> viewList = rows.get(i).items;
            for (int j = 0; j < viewList.size(); j++) {
                View view = viewList.get(j).view;
                measureChildWithMargins(view, 0, 0);
                addView(view);
                Rect rect = viewList.get(j).rect;
                layoutDecoratedWithMargins(view, rect.left, rect.top - scrollOffset, rect.right, rect.bottom - scrollOffset);
            }
        }
    }

    // Closes the current row, vertically centering items that are lower than the row height.
    private void finishRow() {
        List<FlowItem> viewList = currentRow.items;
        for (int i = 0; i < viewList.size(); i++) {
            FlowItem item = viewList.get(i);
            View view = item.view;
            int position = getPosition(view);
            // Example: row top 100, row height 60, item height 20 gives a centered top of 100 + 20
            // = 120. The item's top of 100 is above that, so it moves to 120..140. Items as tall
            // as the row are left as they are.
            if (itemRects.get(position).top < currentRow.top + (currentRow.height - viewList.get(i).height) / 2) {
                Rect rect = itemRects.get(position);
                if (rect == null)
                    rect = new Rect();

                rect.set(itemRects.get(position).left, (int) (currentRow.top + ((currentRow.height - viewList.get(i).height) / 2)), itemRects.get(position).right, (int) (currentRow.top + ((currentRow.height - viewList.get(i).height) / 2) + getDecoratedMeasuredHeight(view)));
                itemRects.put(position, rect);
                item.setRect(rect);
                viewList.set(i, item);
            }
        }
        currentRow.items = viewList;
        rows.add(currentRow);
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

        // Each pass rebuilds all rows, rectangles and views from scratch.
        totalHeight = 0;
        // rowTop is the top of the current row and advances by each finished row's height.
        int rowTop = getPaddingTop();
        currentRow = new FlowRow();
        rows.clear();
        itemRects.clear();
        removeAllViews();

        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            scrollOffset = 0;
            return;
        }

        // A pre-layout pass with nothing attached has nothing to record.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        detachAndScrapAttachedViews(recycler);

        // All views were just removed and scrapped, so the child count is zero here and the sizes
        // and padding are captured again on each pass.
        if (getChildCount() == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            usableWidth = viewWidth - paddingLeft - paddingRight;
        }
        // rowHeight is the tallest item in the current row, and usedWidth is the horizontal space
        // already used in it.
        int rowHeight = 0;
        int usedWidth = 0;
        // Every position is fetched from the recycler, including items that are gone.
        for (int position = 0; position < getItemCount(); position++) {
            View view = recycler.getViewForPosition(position);
            // Gone items take no space and join no row.
            if (View.GONE != view.getVisibility()) {
                measureChildWithMargins(view, 0, 0);
                int width = getDecoratedMeasuredWidth(view);
                int height = getDecoratedMeasuredHeight(view);
                // Example: usableWidth 300, usedWidth 250, width 60 gives 310, so the item wraps to a
                // new row.
                if (usedWidth + width <= usableWidth) {
                    int left = usedWidth + paddingLeft;
                    Rect rect = itemRects.get(position);
                    if (rect == null) {
                        rect = new Rect();
                    }
                    rect.set(left, rowTop, left + width, rowTop + height);
                    itemRects.put(position, rect);
                    rowHeight = Math.max(rowHeight, height);
                    currentRow.addItem(new FlowItem(height, view, rect));
                    currentRow.setTop(rowTop);
                    currentRow.setHeight(rowHeight);
                    usedWidth += width;
                } else {
                    // Close the row first so its items are centered against its final height
                    // before rowTop moves below it.
                    finishRow();
                    // The new row starts below the previous row's tallest item.
                    rowTop += rowHeight;
                    totalHeight += rowHeight;
                    Rect rect = itemRects.get(position);
                    if (rect == null) {
                        rect = new Rect();
                    }
                    // The first item of a new row starts at the left padding. An item wider than
                    // usableWidth still gets a row to itself. If it is the very first item, an
                    // empty row of zero height is recorded before it.
                    rect.set(paddingLeft, rowTop, paddingLeft + width, rowTop
                            + height);
                    itemRects.put(position, rect);
                    currentRow.addItem(new FlowItem(height, view, rect));
                    currentRow.setTop(rowTop);
                    currentRow.setHeight(height);
                    usedWidth = width;
                    rowHeight = height;
                }
            }
        }
        // The final row is closed and its height added once every position has been placed.
        if (!currentRow.items.isEmpty()) {
            finishRow();
            totalHeight += rowHeight;
        }
        // Keeping totalHeight at least the visible height makes the maximum scroll never negative.
        totalHeight = Math.max(totalHeight, getVisibleHeight());
        layoutRows(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offset = scrollOffset;
        // Clamps dy. For example, with totalHeight 1000, visible height 800, offset 150 and dy
        // 100, the target 250 exceeds the maximum of 200, so dy becomes 50. With offset 0 and dy
        // -30, dy becomes 0.
        dy = offset + dy < 0 ? -offset : offset + dy > totalHeight - getVisibleHeight() ? (totalHeight - getVisibleHeight()) - offset : dy;
        scrollOffset += dy;
        offsetChildrenVertical(-dy);
        layoutRows(recycler, state);
        // Returning the clamped amount tells the RecyclerView how much of the scroll was consumed,
        // so it can detect the edge.
        return dy;
    }


}
