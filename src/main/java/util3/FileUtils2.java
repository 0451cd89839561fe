/*
 * Helpers for formatting byte counts, measuring files and directory trees, removing one entry from
 * an array, and reporting download-cache and external-storage sizes. getCacheSize chains
 * ensureDirectory, a recursive folder size and formatSize.
 */
package util3;

import android.os.Environment;

import com.xunlei.downloadlib.parameter.TorrentFileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import download.DownloadPathUtil;

public class FileUtils2 {
    public static String formatSize(long bytes) {
        // Uses binary units: 1073741824 is 2^30. For example, 1536 gives "1.5 K" and 157286400
        // gives "150 M". Values above 100 drop the decimal place, and String.format uses the
        // default locale's decimal separator.
        if (bytes >= 1073741824) {
            return String.format("%.1f GB", new Object[]{Float.valueOf(((float) bytes) / 1.07374182E9f)});
        } else if (bytes >= 1048576) {
            float megabytes = ((float) bytes) / 1048576.0f;
            return String.format(megabytes > 100.0f ? "%.0f M" : "%.1f M", new Object[]{Float.valueOf(megabytes)});
        } else if (bytes >= 1024) {
            float kilobytes = ((float) bytes) / 1024.0f;
            return String.format(kilobytes > 100.0f ? "%.0f K" : "%.1f K", new Object[]{Float.valueOf(kilobytes)});
        } else {
            return String.format("%d B", new Object[]{Long.valueOf(bytes)});
        }
    }

    public static long getDirSize(File file) {
        long size = 0;
        // A file that is not a directory returns its own length, which ends the recursion.
        if (!file.isDirectory()) {
            return file.length();
        }
        for (File child : file.listFiles()) {
            size += getDirSize(child);
        }
        return size;
    }

    /**
     * Removes the first element identical (==) to file by shifting later ones left in the given
     * array, and returns a new array one shorter. With no match it returns a same-length copy.
     */
    public static TorrentFileInfo[] removeTorrentFile(TorrentFileInfo[] files, TorrentFileInfo file) {
        // Only the first match is removed; the slot it vacates is not cleared in the input array.
        boolean removed;
        int length = files.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                removed = false;
                break;
            } else if (file == files[i]) {
                int j = i;
                while (true) {
                    if (j >= length - 1) {
                        break;
                    }
                    files[j] = files[j + 1];
                    j = j + 1;
                }
                removed = true;
                length = length - 1;
                break;
            } else {
                i++;
            }
        }
        if (removed) {
            // Either way a message is printed to standard output before the result array is built.
            System.out.println("删除" + file + "成功!");
        } else {
            System.out.println("输入err有误,不存在" + file + ",无法删除");
        }
        TorrentFileInfo[] result = new TorrentFileInfo[length];
        System.arraycopy(files, 0, result, 0, length);
        return result;
    }

    /**
     * Any exception, including one from creating the directory, is printed and turned into the
     * string "0".
     */
    public static String getCacheSize() {
        try {
            return formatSize(calcFolderSize(new File(ensureDirectory(DownloadPathUtil.getDownloadPath()))));
        } catch (IOException e) {
            e.printStackTrace();
            return "0";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    private static long calcFolderSize(File file) throws Exception {
        long size = 0;
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                size += calcFolderSize(files[i]);
            } else {
                size += calcFileSize(files[i]);
            }
        }
        return size;
    }

    /**
     * An existing file's size is taken from available() on a freshly opened stream, and the stream
     * is closed by try-with-resources.
     */
    private static long calcFileSize(File file) throws Exception {
        if (file.exists()) {
            try (FileInputStream inputStream = new FileInputStream(file)) {
                return (long) inputStream.available();
            }
        }
        // A missing file is created empty and counted as 0 bytes.
        file.createNewFile();
        return 0;
    }

    /**
     * Returns two strings: usable space first, then total space, for the external storage root.
     */
    public static String[] getStorageSpace() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        long usableSpace = externalStorageDirectory.getUsableSpace();
        long totalSpace = externalStorageDirectory.getTotalSpace();
        return new String[]{formatSize(usableSpace), formatSize(totalSpace)};
    }

    public static String ensureDirectory(String path) throws IOException {
        File file = new File(path);
        new StringBuilder().append("").append(path).append(file.isFile());
        File dir = new File(path);
        // mkdirs returns false when the directory already exists, as well as on failure. In that
        // case createNewFile is tried, and the absolute path is returned either way.
        if (!dir.mkdirs()) {
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }
}
