/*
 * Declares the callbacks for moving, dismissing and locating list items by position.
 */
package com.file.function.view.drag;

public interface ItemDragListener {
    boolean onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
    void onItemMoved(int fromPosition, int toPosition);
    int getItemPosition(Object val);
}
