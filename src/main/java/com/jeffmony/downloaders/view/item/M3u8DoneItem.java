/*
 * Wraps one finished download record and an optional long-press listener; the record also seeds
 * the list whose size decides between single-file and group display.
 */
package com.jeffmony.downloaders.view.item;

import com.jeffmony.downloaders.database.table.M3u8DownloadingInfo;

import java.util.ArrayList;

public class M3u8DoneItem {
    M3u8DownloadingInfo info;
    M3u8DoneItemViewBinder.OnItemListener clickListener;
    private ArrayList<M3u8DownloadingInfo> infos;



    public M3u8DoneItem(M3u8DownloadingInfo info, M3u8DoneItemViewBinder.OnItemListener listener){
        this.clickListener = listener;
        this.info = info;
        infos = new ArrayList<>();
        infos.add(info);

    }

    public M3u8DownloadingInfo getInfo() {
        return info;
    }

    /**
     * Returns the live list, not a copy, so entries added by callers change the binder's group
     * check of size above one.
     */
    public ArrayList<M3u8DownloadingInfo> getInfos() {
        return infos;
    }
}
