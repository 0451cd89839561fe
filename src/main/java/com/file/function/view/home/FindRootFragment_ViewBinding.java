/*
 * Binds the tab container, list frame and title of FindRootFragment from an inflated layout and
 * clears them again. The constructor assigns each typed view to the fragment field, and unbind
 * nulls the fields once.
 */
package com.file.function.view.home;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

public class FindRootFragment_ViewBinding implements Unbinder {
    private FindRootFragment target;

    @UiThread
    public FindRootFragment_ViewBinding(FindRootFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a bad layout fails at bind time.
        target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tabContainer, "field 'tabContainer'", LinearLayout.class);
        target.secList = Utils.findRequiredViewAsType(source, R.id.secList, "field 'secList'", FrameLayout.class);
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindRootFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabContainer = null;
        target.secList = null;
        target.titleV = null;
    }
}
