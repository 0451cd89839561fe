/*
 * Assigns and clears the three bound fields of a TagAndHisActivity. Each lookup throws if its id
 * is missing or the view has another class. unbind throws on a second call because it nulls the
 * target first.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.antiless.support.widget.TabLayout;
import com.file.function.R;

/**
 * Binds the pager, tab strip and title of TagAndHisActivity by id.
 */
public class TagAndHisActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
     */
    private TagAndHisActivity target;

    @UiThread
    public TagAndHisActivity_ViewBinding(TagAndHisActivity tagAndHisActivity, View view) {
        this.target = tagAndHisActivity;
        tagAndHisActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.tagPager, "field 'viewPager'", ViewPager.class);
        tagAndHisActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tag_tab, "field 'tabLayout'", TabLayout.class);
        tagAndHisActivity.titleTv = Utils.findRequiredViewAsType(view, R.id.center_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagAndHisActivity tagAndHisActivity = this.target;
        // Nulling the fields drops the activity's references to the views of its layout.
        if (tagAndHisActivity != null) {
            this.target = null;
            tagAndHisActivity.viewPager = null;
            tagAndHisActivity.tabLayout = null;
            tagAndHisActivity.titleTv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
