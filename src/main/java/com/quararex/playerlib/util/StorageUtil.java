package com.quararex.playerlib.util;

import android.os.Environment;

import java.io.File;

/**
 * Public folders the player writes its recordings to.
 */
public class StorageUtil {

    /**
     * DCIM/movie_gif on shared storage, created when missing; recorded GIFs are saved here.
     */
    public static File getGifDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "movie_gif");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
