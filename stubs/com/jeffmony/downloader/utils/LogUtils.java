// Replacement for JeffVideoDownloader (com.jeffmony.downloader, not served here): only the members this app calls.
package com.jeffmony.downloader.utils;

import android.util.Log;

/**
 * Logging for the downloader.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
