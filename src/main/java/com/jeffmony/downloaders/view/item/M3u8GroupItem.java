/*
 * Data holder for a grouped download row: title, poster, group id and the listener
 * M3u8GroupViewBinder calls on tap.
 */
package com.jeffmony.downloaders.view.item;

public class M3u8GroupItem {
    public String vodTitle;
    public String poster;
    public String groupId;
    public int progress;
    public M3u8GroupViewBinder.OnItemListener onItemListener;

    /**
     * Arguments come as title, group id, poster, unlike the field order; progress stays zero here.
     */
    public M3u8GroupItem(String vodTitle, String groupId, String poster, M3u8GroupViewBinder.OnItemListener itemListener) {
        this.vodTitle = vodTitle;
        this.poster = poster;
        this.onItemListener = itemListener;
        this.groupId = groupId;
    }

    public M3u8GroupViewBinder.OnItemListener getOnItemListener() {
        return onItemListener;
    }
}
