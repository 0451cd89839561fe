/*
 * Holds a tab's label and index as two public, mutable fields.
 */
package app.adapter;

public class TabInfo {
    public  String label;
    public  int index;
    public TabInfo(String label,int index) {
        this.index = index;
        this.label = label;
    }
}
