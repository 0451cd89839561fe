package app.image2;

import java.io.File;

/**
 * Deletes a file, or a folder with everything in it.
 */
public class FileRemover {

    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }
}
