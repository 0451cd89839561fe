/*
 * RecyclerView subclass that adds no behavior of its own. Its constructors chain into the
 * three-argument super constructor, passing null attributes and a zero default style attribute
 * when these are left out.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FeedRootRecyclerView extends RecyclerView {
    public FeedRootRecyclerView(Context context) {
        this(context, null);
    }

    public FeedRootRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedRootRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
