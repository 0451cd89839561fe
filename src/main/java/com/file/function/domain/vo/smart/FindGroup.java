/*
 * Pairs a title with a list of tab beans. The constructor and setTabBeans store the passed list
 * itself, so later changes the caller makes to that list show through getTabBeans.
 */
package com.file.function.domain.vo.smart;

import java.util.ArrayList;

public  class FindGroup{
    private ArrayList<FindTabBean> tabBeans;
    private String title;

    public FindGroup(ArrayList<FindTabBean> tabBeans, String title) {
        this.tabBeans = tabBeans;
        this.title = title;
    }

    public ArrayList<FindTabBean> getTabBeans() {
        return tabBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTabBeans(ArrayList<FindTabBean> tabBeans) {
        this.tabBeans = tabBeans;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
