/*
 * Writes a Bitmap as a JPEG into a folder read from preferences, creating the folder first, and
 * returns the new file's path. The bitmap is recycled after compress, so callers must not draw it
 * again. On a write error the partial file is removed and the IOException is rethrown.
 */
package com.quararex.playerlib.util;

import android.content.Context;
import android.graphics.Bitmap;

import app.crypto.AppConstants;
import app.crypto.YoukaPrefs;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件保存
 */
public class BitmapSaver {
    public static String playPathKey = "PLAY_PATH_KEY";
    public static String getPlayPath(Context context){
        return YoukaPrefs.getString2(context,playPathKey, AppConstants.screenshotDir);
    }
    /**
     * 保存图片
     * */
    public static String saveBitmap(Context context, Bitmap bitmap) throws Exception {
        String buff = getPlayPath(context);
        File folder = new File(buff);
        if (!folder.exists()) {
            // mkdirs also creates any missing parent folders before the stream below is opened.
            folder.mkdirs();
        }
        // The name is crop-<epoch millis>.jpg, so two saves in the same millisecond target the
        // same file.
        String path = getPlayPath(context) + "/crop-"+System.currentTimeMillis() + ".jpg";
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(path));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            // Runs after compress has pushed every JPEG byte into bos, so freeing the pixels here
            // does not affect the data still to be flushed.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();//回收bitmap空间
            }
            bos.flush();
            return path;
        } catch (IOException e) {
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
            throw e;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
