package app.image2;

import android.content.Context;

import java.io.File;

/**
 * 清理应用缓存：删除内部与外部 Cache 目录里的全部内容（目录本身保留）。
 */
public class MovieViewHolder {

    public static void clearCache(Context context) {
        clearDir(context.getCacheDir());
        clearDir(context.getExternalCacheDir());
    }

    private static void clearDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileRemover.delete(child);
            }
        }
    }
}
