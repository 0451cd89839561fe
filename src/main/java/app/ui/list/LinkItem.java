/*
 * Holds one link row's url, display name, playing flag and optional click listener, read by
 * LinkBinder and its long-press menu.
 */
package app.ui.list;

public class LinkItem  {
    public String url;
    public String name;
    public LinkBinder.OnLinkClickListener listener;
    public boolean playing;
    public LinkItem(String url,String name,boolean playing,LinkBinder.OnLinkClickListener listener) {
        this.url = url;
        this.name = name;
        this.listener = listener;
        this.playing = playing;
    }
}
