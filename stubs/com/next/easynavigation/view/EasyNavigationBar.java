// Replacement for com.next:EasyNavigation (not served here): only the members this app calls.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Horizontal bottom bar whose child views are its tabs; exactly one tab is selected. */
public class EasyNavigationBar extends LinearLayout {
    private int selectedPosition = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Marks the tab at position selected and every other tab not; ignored when out of range. */
    public void selectTab(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        selectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selectedPosition);
        }
    }
}
