/*
 * Wraps one download task for the list, with a listener, a group name copied from the task at
 * construction, and a grouped-task list that starts empty. Equality compares only the task URLs.
 */
package com.jeffmony.downloaders.view.item;

import androidx.annotation.Nullable;

import com.jeffmony.downloader.model.VideoTaskItem;

import java.util.ArrayList;
import java.util.Objects;

public class M3u8Item {
    public VideoTaskItem taskItem;
    public String groupName;
    private ArrayList<VideoTaskItem> groupItems;
    private M3u8ItemViewBinder.OnItemListener itemListener;
    public int state;

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        M3u8Item m3u8Item = (M3u8Item) o;
        // Both task items must be non-null; items with the same URL are equal even when other
        // fields differ, which is what indexOf and contains lookups see.
        return Objects.equals(taskItem.getUrl(), m3u8Item.taskItem.getUrl());
    }

    public M3u8Item(M3u8ItemViewBinder.OnItemListener itemListener, VideoTaskItem taskItem){
        this.groupItems = new ArrayList<>();
        this.state = 0;
        this.itemListener = itemListener;
        this.taskItem = taskItem;
        this.groupName = taskItem.getGroupName();
    }

    public ArrayList<VideoTaskItem> getGroupItems() {
        return groupItems;
    }

    public M3u8ItemViewBinder.OnItemListener getItemListener() {
        return itemListener;
    }
}
