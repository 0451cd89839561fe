/*
 * Root of a Serializable tree: ResConfigModle to RootTabItem to ItemTab. All three implement
 * Serializable, so the tree can go through Java serialization.
 */
package com.file.function.domain.vo.smart;

import java.io.Serializable;
import java.util.ArrayList;

public class ResConfigModle implements Serializable {
    private ArrayList<RootTabItem> rootTabTitle;

    public ArrayList<RootTabItem> getRootTabTitle() {
        return rootTabTitle;
    }

    /**
     * Stores the passed list itself and does not copy it; a null argument makes getRootTabTitle
     * return null.
     */
    public void setRootTabTitle(ArrayList<RootTabItem> rootTabTitles) {
        this.rootTabTitle = rootTabTitles;
    }


}
