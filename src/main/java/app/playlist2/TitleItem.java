/*
 * Immutable holder of a header title that TitleBinder displays.
 */
package app.playlist2;

public class TitleItem {
    private String title;

    public TitleItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
