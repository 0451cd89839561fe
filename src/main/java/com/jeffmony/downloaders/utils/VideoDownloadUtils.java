package com.jeffmony.downloaders.utils;

import android.content.Context;

import com.jeffmony.downloaders.M3u8Host;

import java.io.File;

/**
 * Where m3u8 and video downloads are cached: Video/Download under the app's external files
 * directory.
 */
public class VideoDownloadUtils {

    private static final String VIDEO_DIR = "Video";
    private static final String DOWNLOAD_DIR = "Download";

    /**
     * getExternalFilesDir creates Video, so only the last level (Download) may still be missing.
     */
    public static File getVideoCacheDir(Context context) {
        return new File(context.getExternalFilesDir(VIDEO_DIR), DOWNLOAD_DIR);
    }

    /**
     * Deletes everything inside the video cache directory, keeping the directory itself. Does
     * nothing before M3u8Host.init has stored a context.
     */
    public static void clearVideoCacheDir() {
        Context context = M3u8Host.getContexts();
        if (context == null) {
            return;
        }
        MergeUtil.clearDir(getVideoCacheDir(context));
    }
}
