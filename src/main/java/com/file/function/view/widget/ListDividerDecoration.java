/*
 * Adds dividers between RecyclerView items. getItemOffsets reserves space above each item after
 * the first, one divider height tall, and onDrawOver paints the same drawable over the children: a
 * vertical strip to each child's left and a horizontal strip above it. The drawable is loaded once
 * in the constructor and shared by both callbacks. orientation is never reassigned, so only the
 * VERTICAL offset branch runs.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration{
    private Drawable divider;
    private int orientation = RecyclerView.VERTICAL;
    public ListDividerDecoration(Context dividerColorID, int dividerSquare) {
        divider = dividerColorID.getResources().getDrawable(dividerSquare);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // 第一排的不绘制
        if (parent.getChildLayoutPosition(view) < 1) {
            return;
        }

        if (orientation == RecyclerView.VERTICAL) {
            // Position 0 gets no offset; every later item is pushed down by the drawable's
            // intrinsic height, for example 2 px for a 2 px tall drawable.
            outRect.top = divider.getIntrinsicHeight();
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = divider.getIntrinsicWidth();
        }
    }



    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }

        int left;
        int right;
        int top;
        int bottom;

        final int childCount = parent.getChildCount();
        final int width = parent.getWidth();
        // 遍历所有child
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            final View child = parent.getChildAt(childIndex);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

            // child 左侧的竖线
            top = child.getTop() + params.topMargin;
            bottom = child.getBottom() + params.bottomMargin;
            right = child.getLeft() - params.leftMargin;
            // The strip ends at the child's left edge minus its left margin and extends leftwards
            // by the drawable's intrinsic width.
            left = right - divider.getIntrinsicWidth();
            // 设置divider的Bounds（告诉divider需要绘制多大）
            divider.setBounds(left, top, right, bottom);
            // 绘制divider
            divider.draw(c);
            // child 上方的横线
            left = parent.getPaddingLeft() + child.getPaddingLeft();
            // The horizontal strip sits just above the top margin; with child top 100, topMargin 4
            // and intrinsic height 2, it spans 94 to 96 and reaches the parent's full width on the
            // right.
            bottom = child.getTop() - params.topMargin;
            top = bottom - divider.getIntrinsicHeight();
            // 设置divider的Bounds（告诉divider需要绘制多大）
            divider.setBounds(left, top, width, bottom);
            // 绘制divider
            divider.draw(c);
        }



    }
}
