// Replacement for JeffVideoDownloader (com.jeffmony.downloader, not served here): only the members this app calls.
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.model.VideoTaskItem;

/**
 * Result of merging a downloaded M3U8 into one file, called on the main thread: the item's state
 * is success (with getFilePath() the merged file) or error.
 */
public interface IM3U8MergeResultListener {

    void onCallback(VideoTaskItem item);
}
