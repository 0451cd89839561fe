/*
 * A frame view that inflates the layout chosen by its subclass into itself while it is being
 * built.
 */
package com.file.function.adapter.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseView extends FrameLayout {

    public BaseView(Context context) {
        super(context);
        View.inflate(context, getLayoutId(), this);
    }

    /**
     * Called from the base constructor before subclass fields are assigned, so implementations
     * must not read those fields.
     */
    protected abstract int getLayoutId();

}
