// Replacement for JeffVideoDownloader (com.jeffmony.downloader, not served here): only the members this app calls.
package com.jeffmony.downloader;

import android.content.Context;

/**
 * Downloader settings: the folder downloads go to, timeouts in milliseconds, how many tasks run
 * at once, whether certificate errors are ignored, and whether M3U8 segments are merged into one
 * file when a download ends.
 */
public class VideoDownloadConfig {

    private final Context context;
    private final String cacheRoot;
    private final int readTimeOut;
    private final int connTimeOut;
    private final int concurrentCount;
    private final boolean ignoreCertErrors;
    private final boolean shouldM3U8Merged;

    public VideoDownloadConfig(Context context, String cacheRoot, int readTimeOut, int connTimeOut,
                               int concurrentCount, boolean ignoreCertErrors, boolean shouldM3U8Merged) {
        this.context = context;
        this.cacheRoot = cacheRoot;
        this.readTimeOut = readTimeOut;
        this.connTimeOut = connTimeOut;
        this.concurrentCount = Math.max(1, concurrentCount);
        this.ignoreCertErrors = ignoreCertErrors;
        this.shouldM3U8Merged = shouldM3U8Merged;
    }

    public Context getContext() {
        return context;
    }

    public String getCacheRoot() {
        return cacheRoot;
    }

    public int getReadTimeOut() {
        return readTimeOut;
    }

    public int getConnTimeOut() {
        return connTimeOut;
    }

    public int getConcurrentCount() {
        return concurrentCount;
    }

    public boolean ignoreCertErrors() {
        return ignoreCertErrors;
    }

    public boolean shouldM3U8Merged() {
        return shouldM3U8Merged;
    }
}
