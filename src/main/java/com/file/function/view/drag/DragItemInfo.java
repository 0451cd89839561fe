/*
 * Holds the dragged item's data object, its position and its view, without setters, for passing to
 * DragSelectTouchHelper.onTouch.
 */
package com.file.function.view.drag;

import android.view.View;

public class DragItemInfo {
    private Object data;
    private int position;
    private View view;

    public DragItemInfo(Object data, int position, View view) {
        this.data = data;
        this.position = position;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public Object getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }
}
