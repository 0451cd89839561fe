/*
 * Groups a named root tab with its list of ItemTab entries. Being Serializable with Serializable
 * elements lets it sit inside ResConfigModle during Java serialization.
 */
package com.file.function.domain.vo.smart;

import java.io.Serializable;
import java.util.ArrayList;

public class RootTabItem implements Serializable {
    private ArrayList<ItemTab> itemTabs;
    private String rootTabName;

    public ArrayList<ItemTab> getItemTabs() {
        return itemTabs;
    }

    public String getRootTabName() {
        return rootTabName;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this tab's items.
     */
    public void setItemTabs(ArrayList<ItemTab> itemTabs) {
        this.itemTabs = itemTabs;
    }

    public void setRootTabName(String rootTabName) {
        this.rootTabName = rootTabName;
    }
}
