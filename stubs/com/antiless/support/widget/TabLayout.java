// Replacement for com.antiless.support.widget.TabLayout (not served here): only the members this app calls.
package com.antiless.support.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab strip driven by a ViewPager. The members this app calls (setupWithViewPager, setTabMode)
 * are the same as material's TabLayout, so this only adds the class under its own name.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
