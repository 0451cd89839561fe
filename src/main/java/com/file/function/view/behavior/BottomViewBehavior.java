/*
 * Slides a bottom view out of sight when content scrolls and brings it back. The behavior depends
 * on every sibling and builds its slider on the first dependent change. It then queues a delayed
 * show when a scroll step carries no vertical movement, and again when scrolling stops.
 */
package com.file.function.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.slide.ViewSlider;

public class BottomViewBehavior extends BaseBehavior {

    public BottomViewBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private void showFromScroll() {
        fabController.show();
    }

    private void showAfterIdle() {
        fabController.show();
    }

    public void showNow() {
        fabController.show();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Returning true for every sibling makes onDependentViewChanged fire on any sibling
        // change, and that is where the slider is created.
        return true;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Runs once; the child's Y at that moment becomes the slider offset, so the child must
        // already be at its resting place on the first call.
        if (initialLayout) {
            initialLayout = false;
            fabController = ViewSlider.createFor(child);
            fabController.setOffset(child.getY());
            fabController.setMode(ViewSlider.MODE_DOWN);
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onNestedScroll(
            @NonNull final CoordinatorLayout coordinatorLayout,
            @NonNull final View child,
            @NonNull final View target,
            final int dxConsumed,
            final int dyConsumed,
            final int dxUnconsumed,
            final int dyUnconsumed,
            final int type
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // A nested scroll step with no vertical movement at all, consumed or unconsumed, schedules
        // a show 200 ms later.
        if (dyConsumed == 0 && dyUnconsumed == 0) {
            child.postDelayed(() -> showFromScroll(), 200);
        }
    }

    @Override
    public void onStopNestedScroll(
            @NonNull final CoordinatorLayout coordinatorLayout,
            @NonNull final View child,
            @NonNull final View target,
            final int type
    ) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Requires that onDependentViewChanged has already run, because fabController is set only
        // there. A stop while in state 0 schedules a show 2000 ms later.
        if (fabController.getState() == 0) {
            child.postDelayed(() -> showAfterIdle(), 2000);
        }
    }

}
