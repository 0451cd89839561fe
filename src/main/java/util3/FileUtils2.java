package util3;

import android.os.Environment;

import com.xunlei.downloadlib.parameter.TorrentFileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import download.DownloadPathUtil;

public class FileUtils2 {
    /**
     * Binary units. For example, 1536 gives "1.5 K" and 157286400 gives "150 M", since values
     * above 100 drop the decimal. Negative input falls through to the byte form. The default
     * locale's decimal separator is used.
     */
    public static String formatSize(long j) {
        if (j >= 1073741824) {
            return String.format("%.1f GB", new Object[]{Float.valueOf(((float) j) / 1.07374182E9f)});
        } else if (j >= 1048576) {
            float f = ((float) j) / 1048576.0f;
            return String.format(f > 100.0f ? "%.0f M" : "%.1f M", new Object[]{Float.valueOf(f)});
        } else if (j >= 1024) {
            float f2 = ((float) j) / 1024.0f;
            return String.format(f2 > 100.0f ? "%.0f K" : "%.1f K", new Object[]{Float.valueOf(f2)});
        } else {
            return String.format("%d B", new Object[]{Long.valueOf(j)});
        }
    }

    /**
     * A path that is not a directory reports its own length.
     */
    public static long getDirSize(File file) {
        long j = 0;
        if (!file.isDirectory()) {
            return file.length();
        }
        for (File file2 : file.listFiles()) {
            j += getDirSize(file2);
        }
        return j;
    }

    /**
     * Removes the first element identical (==) to torrentFileInfo by shifting later ones left in
     * the given array, and returns a new array one shorter. With no match it returns a same-length
     * copy.
     */
    public static TorrentFileInfo[] removeTorrentFile(TorrentFileInfo[] torrentFileInfoArr, TorrentFileInfo torrentFileInfo) {
        boolean z;
        int length = torrentFileInfoArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                z = false;
                break;
            } else if (torrentFileInfo == torrentFileInfoArr[i]) {
                int i2 = i;
                while (true) {
                    int i3 = i2;
                    if (i3 >= length - 1) {
                        break;
                    }
                    torrentFileInfoArr[i3] = torrentFileInfoArr[i3 + 1];
                    i2 = i3 + 1;
                }
                int i4 = length - 1;
                z = true;
                length = i4;
                break;
            } else {
                i++;
            }
        }
        if (z) {
            System.out.println("删除" + torrentFileInfo + "成功!");
        } else {
            System.out.println("输入err有误,不存在" + torrentFileInfo + ",无法删除");
        }
        TorrentFileInfo[] torrentFileInfoArr2 = new TorrentFileInfo[length];
        System.arraycopy(torrentFileInfoArr, 0, torrentFileInfoArr2, 0, length);
        return torrentFileInfoArr2;
    }

    /**
     * Creates the download directory if needed. Any failure yields "0", without a unit.
     */
    public static String getCacheSize() {
        try {
            return formatSize(calcFolderSize(new File(ensureDirectory(DownloadPathUtil.getDownloadPath()))));
        } catch (IOException e) {
            e.printStackTrace();
            return "0";
        } catch (Exception e2) {
            e2.printStackTrace();
            return "0";
        }
    }

    private static long calcFolderSize(File file) throws Exception {
        long j = 0;
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                j += calcFolderSize(files[i]);
            } else {
                j += calcFileSize(files[i]);
            }
        }
        return j;
    }

    /**
     * Size comes from available() on an open stream. A missing file is created empty and counts as
     * 0.
     */
    private static long calcFileSize(File file) throws Exception {
        if (file.exists()) {
            try (FileInputStream inputStream = new FileInputStream(file)) {
                return (long) inputStream.available();
            }
        }
        file.createNewFile();
        return 0;
    }

    /**
     * Returns usable space, then total space, of external storage, both formatted.
     */
    public static String[] getStorageSpace() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        long usableSpace = externalStorageDirectory.getUsableSpace();
        long totalSpace = externalStorageDirectory.getTotalSpace();
        return new String[]{formatSize(usableSpace), formatSize(totalSpace)};
    }

    public static String ensureDirectory(String str) throws IOException {
        File file = new File(str);
        new StringBuilder().append("").append(str).append(file.isFile());
        File file2 = new File(str);
        // mkdirs returns false when the directory already exists. createNewFile then returns false
        // without throwing, and the path is still returned.
        if (!file2.mkdirs()) {
            file2.createNewFile();
        }
        return file2.getAbsolutePath();
    }
}
