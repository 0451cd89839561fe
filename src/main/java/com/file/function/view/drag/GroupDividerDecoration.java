/*
 * Marks where a dragged grid item will land by widening one side of the target item's gap and
 * drawing the divider beside the dragged view. Callers push state through setDraggedView and
 * setDragState. onDrawOver draws only while dragging and not suppressed, with a dragged view set,
 * a target other than -1, and different from and target positions.
 */
package com.file.function.view.drag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class GroupDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int spanCount;
    private final int dividerHeight;

    private int targetPosition;
    private int fromPosition;
    private boolean dragging;
    private int startPosition;
    private View draggedView;

    private boolean suppressed;

    public GroupDividerDecoration(Context context, int spanCount, int groupKey) {
        // groupKey is used as a drawable resource id; the divider's intrinsic height serves as its
        // thickness in both layout and drawing.
        divider = ContextCompat.getDrawable(context, groupKey);
        this.spanCount = spanCount;
        int dividerRealHeight = divider.getIntrinsicHeight();
        dividerHeight = dividerRealHeight;
    }

    public void setDraggedView(View view) {
        this.draggedView = view;
    }


    public void setDragState(int fromPos, int targetPos, boolean drag, int startPos) {
        this.targetPosition = targetPos;
        this.fromPosition = fromPos;
        this.dragging = drag;
        this.startPosition = startPos;
        // Ending a drag resets the target to 0 and drops the view, while the from and start
        // positions keep their last values.
        if (!drag) {
            this.targetPosition = 0;
            this.draggedView = null;
        }
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int dividerPosition = parent.getChildAdapterPosition(draggedView);
        int owner = dividerPosition % spanCount;
        int here = parent.getChildAdapterPosition(view);
        // Every item gets 10 px on each side. While dragging, the target instead gets the divider
        // thickness plus 10 on its left when moving toward lower positions, and on its right
        // otherwise. Example: thickness 4, from 5, target 2 gives left 14.
        if (here == this.targetPosition && this.dragging) {
            outRect.set(10, 10, 10, 10);
            if (this.fromPosition > this.targetPosition) {
                outRect.left = dividerHeight + 10;
            } else {
                outRect.right = dividerHeight + 10;
            }
        } else {
            outRect.set(10, 10, 10, 10);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (this.dragging && !this.suppressed) {
            int left = parent.getPaddingLeft();
            int parentRight = parent.getWidth();
            int rightPadding = parent.getPaddingRight();
            if (this.draggedView == null || this.fromPosition == this.targetPosition || this.targetPosition == -1) {
                return;
            }
            RecyclerView.LayoutParams target = (RecyclerView.LayoutParams) this.draggedView.getLayoutParams();
            if (this.fromPosition > this.targetPosition) {
                // Toward lower positions the divider ends 10 px left of the dragged view's left
                // edge; otherwise it starts 10 px past the right edge. Either way it spans the
                // view's full height.
                divider.setBounds(this.draggedView.getLeft() - target.rightMargin - dividerHeight - 10, this.draggedView.getTop(), this.draggedView.getLeft() - 10, this.draggedView.getBottom());
                divider.draw(c);
            } else {
                divider.setBounds(this.draggedView.getRight() + 10, this.draggedView.getTop(), this.draggedView.getRight() + target.leftMargin + dividerHeight + 10, this.draggedView.getBottom());
                divider.draw(c);
            }
        }
    }

}
