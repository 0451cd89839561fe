/*
 * Sets horizontal gaps for a row of items. Every item gets the given spacing on its right, the
 * first also gets 14dp on its left, and the last gets 14dp on its right in place of the spacing.
 */
package com.file.function.adapter.home.holder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.file.function.MyApp2;
import com.quararex.playerlib.util.DensityUtil;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Add spacing between items
        outRect.right = spacing;

        // Add more space before the first item
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = DensityUtil.dp2px(MyApp2.helper.getContext(), 14.0F);
        }

        // Add more space after the last item
        if (parent.getAdapter().getItemCount() - 1 == parent.getChildAdapterPosition(view)) {
            outRect.right = DensityUtil.dp2px(MyApp2.helper.getContext(), 14.0F);
        }
    }
}
