/*
 * Holds one checkable row: its label, checked flag and the listener that CheckItemBinder calls
 * when the row is tapped.
 */
package app.playlist;

public class CheckItem {

    CheckItemBinder.OnCheckItemClickListener listener;
    public String key;
    public String text;
    public boolean checked = false;

    public CheckItem(CheckItemBinder.OnCheckItemClickListener listener, String text) {
        this.text = text;
        this.listener = listener;
    }
}
