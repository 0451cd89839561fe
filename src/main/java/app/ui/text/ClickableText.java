/*
 * Pairs a display string with an optional listener that ClickableTextBinder calls on tap.
 */
package app.ui.text;

public class ClickableText {
    public String text;
    public ClickableTextBinder.ClickableTextListener listener;
    public ClickableText(String text, ClickableTextBinder.ClickableTextListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
