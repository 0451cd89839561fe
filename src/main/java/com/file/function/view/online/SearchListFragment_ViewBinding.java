/*
 * Binds and clears SearchListFragment's rvlist. The constructor looks up the required RecyclerView
 * by id and assigns it. unbind nulls both the field and the stored target, so it succeeds only
 * once.
 */
package com.file.function.view.online;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jeffmony.downloaders.R;

public class SearchListFragment_ViewBinding implements Unbinder {
    private SearchListFragment target;

    @UiThread
    public SearchListFragment_ViewBinding(SearchListFragment searchListFragment, View view) {
        this.target = searchListFragment;
        // ButterKnife fails here if the view is missing or is not a RecyclerView.
        searchListFragment.rvlist = Utils.findRequiredViewAsType(view, R.id.rvlist, "field 'rvlist'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SearchListFragment searchListFragment = this.target;
        if (searchListFragment != null) {
            this.target = null;
            searchListFragment.rvlist = null;
            return;
        }
        // Reached only on a second unbind, after target was already nulled.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
