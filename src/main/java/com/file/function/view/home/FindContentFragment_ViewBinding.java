/*
 * Binds the three views of FindContentFragment from an inflated layout and clears them again. The
 * constructor looks up each id and assigns the typed view to the matching fragment field, and
 * unbind nulls those fields once.
 */
package com.file.function.view.home;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jeffmony.downloaders.R;

public class FindContentFragment_ViewBinding implements Unbinder {
    private FindContentFragment target;

    @UiThread
    public FindContentFragment_ViewBinding(FindContentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a bad layout fails at bind time instead of leaving a null field.
        target.recList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", RecyclerView.class);
        target.dataList = Utils.findRequiredViewAsType(source, R.id.dataList, "field 'dataList'", RecyclerView.class);
        target.manage = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'manage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindContentFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recList = null;
        target.dataList = null;
        target.manage = null;
    }
}
