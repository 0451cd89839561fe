/*
 * Main text, secondary text and optional listener; TextItemBinder reports the main text on tap.
 */
package app.ui.text;

public class TextItem {
    public String text;
    public String subText;
    public TextItemBinder.TextClickListener listener;
    public TextItem(String text, String subText,TextItemBinder.TextClickListener listener) {
        this.text=text;
        this.listener=listener;
        this.subText=subText;
    }
}
