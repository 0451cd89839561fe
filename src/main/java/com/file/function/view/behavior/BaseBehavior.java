/*
 * Shared CoordinatorLayout behavior that shows or hides a slidable view in response to vertical
 * nested scrolling. A negative consumed dy shows it and a positive one hides it. Subclasses must
 * assign fabController; until they do, scroll events change nothing.
 */
package com.file.function.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.slide.Slidable;

public abstract class  BaseBehavior extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<android.view.View> {

    protected final int touchSlop;

    protected Slidable fabController;

    /**
     * Starts true so a subclass can do one-time setup on its first layout callback and then clear
     * it.
     */
    protected boolean initialLayout = true;

    public BaseBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewConfiguration von = ViewConfiguration.get(context);
        touchSlop = von.getScaledTouchSlop();
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View directTargetChild, final View target, final int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted, so horizontal ones never reach
        // onNestedScroll.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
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
        // Moves of 2 px or less are ignored. show is called only in state 0 and hide only in state
        // 1, so repeated scroll events don't restart the same transition.
        if (Math.abs(dyConsumed) > 2) {
            if (dyConsumed < 0) {
                if (fabController != null && fabController.getState() == 0) {
                    fabController.show();
                }
            } else if (dyConsumed > 0) {
                if (fabController != null && fabController.getState() == 1) {
                    fabController.hide();
                }
            }
        }
    }

}
