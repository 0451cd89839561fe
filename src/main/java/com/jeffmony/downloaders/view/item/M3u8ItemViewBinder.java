package com.jeffmony.downloaders.view.item;

import com.jeffmony.downloader.model.VideoTaskItem;

/**
 * Binds the m3u8 task rows of the downloading list. Rows look and behave like those of the group
 * list; taps and long presses go to the item's OnItemListener.
 */
public class M3u8ItemViewBinder extends M3u8ItemGroupViewBinder {

    /**
     * onClick on tap; onLongClick with the task and its adapter position at press time.
     */
    public interface OnItemListener {

        void onClick(M3u8Item item);

        void onLongClick(VideoTaskItem taskItem, int position);
    }
}
