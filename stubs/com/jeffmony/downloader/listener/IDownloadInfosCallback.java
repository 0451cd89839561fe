// Replacement for JeffVideoDownloader (com.jeffmony.downloader, not served here): only the members this app calls.
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.model.VideoTaskItem;

import java.util.List;

/**
 * Receives the list of known tasks, when asked and whenever a task is added or removed, on the
 * main thread. Both methods get the same list; implement either.
 */
public interface IDownloadInfosCallback {

    default void onDownloadInfos(List<VideoTaskItem> items) {
    }

    default void onDownloadInfosCallback(List<VideoTaskItem> items) {
    }
}
