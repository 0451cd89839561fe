// Replacement for JeffVideoDownloader (com.jeffmony.downloader, not served here): only the members this app calls.
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.model.VideoTaskItem;

/**
 * State and progress of download tasks, called on the main thread. Override what you need.
 */
public abstract class DownloadListener {

    /** The task was removed and is back to its initial state. */
    public void onDownloadDefault(VideoTaskItem item) {
    }

    /** The task is queued, waiting for a free download slot. */
    public void onDownloadPending(VideoTaskItem item) {
    }

    /** The task is fetching its playlist or file information. */
    public void onDownloadPrepare(VideoTaskItem item) {
    }

    /** The task began transferring data. */
    public void onDownloadStart(VideoTaskItem item) {
    }

    /** More data arrived; percent, sizes and segment counts are updated. */
    public void onDownloadProgress(VideoTaskItem item) {
    }

    /** The measured speed changed (about once a second while downloading). */
    public void onDownloadSpeed(VideoTaskItem item) {
    }

    /** Segments are being merged into one file; percent runs from 0 to 100. */
    public void onMergingProgress(VideoTaskItem item, float percent) {
    }

    public void onDownloadPause(VideoTaskItem item) {
    }

    public void onDownloadError(VideoTaskItem item) {
    }

    /** Everything was downloaded (and merged, when configured); getFilePath() is the result. */
    public void onDownloadSuccess(VideoTaskItem item) {
    }
}
