/*
 * Holds a list of drag items, each carrying a position and a label; the class offers setters only
 * and no getters.
 */
package com.file.function.view.smart;

import java.util.ArrayList;

public class ItemHolder {
    private ArrayList<DragItem> items;
    public void setItems(ArrayList<DragItem> items) {
        this.items = items;
    }
    public static class DragItem {
        private int position;
        private String label;

        public void setPosition(int position) {
            this.position = position;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
