/*
 * Single-method callback that receives a view holder together with its item object.
 */
package com.file.function.view.drag;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemReleaseCallback {
    void onItemReleased(RecyclerView.ViewHolder viewHolder, Object item);
}
