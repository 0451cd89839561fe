/*
 * Serializable list entry: either a data item holding t, or a header row with a title string and t
 * left null.
 */
package app.tree;

import java.io.Serializable;

public abstract class ListItem<T> implements Serializable {
    public T t;
    public boolean isHeader = false;
    public String header = null;

    public ListItem(T t) {
        this.t = t;
    }

    public ListItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }
}
