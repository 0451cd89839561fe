package com.jeffmony.downloaders.utils;

import java.io.File;

/**
 * File helpers for merged m3u8 downloads.
 */
public class MergeUtil {

    /**
     * Deletes every file and sub-directory inside dir; dir itself stays. A missing dir or a plain
     * file is left alone.
     */
    public static void clearDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDir(child);
            }
            child.delete();
        }
    }
}
