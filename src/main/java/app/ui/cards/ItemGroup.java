/*
 * Pairs a section title with its SearchInfo2 items; both are set once in the constructor and have
 * no setters.
 */
package app.ui.cards;

import java.util.ArrayList;

import app.model.SearchInfo2;

public class ItemGroup {
    private ArrayList<SearchInfo2> items;
    private String title;
    public ItemGroup(ArrayList<SearchInfo2> items,String title) {
        this.items = items;
        this.title = title;
    }

    public ArrayList<SearchInfo2> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
