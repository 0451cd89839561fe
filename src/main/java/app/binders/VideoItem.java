/*
 * Data for one VideoBinder row. The title, when not empty, becomes the FindWebview title, and the
 * listener may be null.
 */
package app.binders;

public class VideoItem {
    public String name;
    public String url;
    public String subtitle;
    public String title;
    public VideoBinder.OnItemClickListener listener;

    public VideoItem(String name, String url, String subtitle, String title, VideoBinder.OnItemClickListener listener) {
        this.name = name;
        this.title = title;
        this.url = url;
        this.subtitle = subtitle;
        this.listener = listener;
    }
}
