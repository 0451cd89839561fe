/*
 * Returns the last path segment after the final '/' with its last extension removed, so
 * "/a/b.tar.gz" gives "b.tar"; null or empty input gives null.
 */
package app.toast;

public class PathUtils {
    public static String getFileNameWithoutExtension(String filePath) {
        String fileName;

        if (filePath != null && filePath.length() > 0) {
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            int dotIndex = fileName.lastIndexOf(".");
            if (dotIndex != -1) {
                fileName = fileName.substring(0, dotIndex);
            }
            return fileName;
        } else {
            fileName = null;
        }

        return fileName;
    }
}
