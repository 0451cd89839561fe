/*
 * Wraps either an ItemTab or a header label as a ListItem of ItemTab for the list base class. The
 * ItemTab constructor takes the title from the tab's item name and leaves isHeader false. The
 * header constructor sets both from its arguments, and both pass their arguments to super.
 */
package com.file.function.domain.vo.smart;

import app.tree.ListItem;

public class TabSection extends ListItem<ItemTab> {
    private String title;

    public TabSection(ItemTab resIndexCategoryModle) {
        super(resIndexCategoryModle);
        // Reads getItemName() on the argument, so a null ItemTab throws NullPointerException here;
        // a null name gives a null title.
        this.title = resIndexCategoryModle.getItemName();
    }

    /**
     * Only the header constructor assigns this, so sections built from an ItemTab always report
     * false.
     */
    private boolean isHeader;

    public TabSection(boolean isHeader1, String header) {
        super(isHeader1, header);

        this.isHeader = isHeader1;
        this.title = header;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHeader() {
        return isHeader;
    }
}
