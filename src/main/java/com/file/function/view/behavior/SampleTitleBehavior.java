/*
 * Reveals a title view as a FrameLayout sibling moves up. At the sibling's first position the
 * title is shifted up by its full height, and it slides down to rest as the sibling's top reaches
 * the title's height.
 */
package com.file.function.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SampleTitleBehavior extends CoordinatorLayout.Behavior<View> {

    private float initialOffset;

    public SampleTitleBehavior() {
    }

    public SampleTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof FrameLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first non-zero gap becomes the reference; while the gap stays 0, no translation is
        // applied.
        if (initialOffset == 0.0f) {
            initialOffset = dependency.getY() - child.getHeight();
        }

        if (initialOffset == 0.0f) {
            return false;
        }

        final float current = dependency.getY() - child.getHeight();

        // Example: height 100, initialOffset 400. A current gap of 400 gives -100, 200 gives -50,
        // and 0 or less gives 0.
        child.setTranslationY(-(Math.max(0.0f, current) / initialOffset) * child.getHeight());

        return true;
    }

}
