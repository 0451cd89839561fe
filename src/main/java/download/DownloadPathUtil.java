package download;

import android.content.Context;

import java.io.File;

import app.AppContextHolder;
import app.crypto.YoukaPrefs;

/**
 * Where torrent, magnet and link downloads are saved, and the broadcast names the download
 * center uses. The save folder is the one stored under KEY_SAVE_PATH, or else the app's external
 * MovieDownload folder. The no-context forms use the application context.
 */
public class DownloadPathUtil {

    /** Sent whenever a task is added, restarted or its list changes. */
    public static final String ACTION_TASK_UPDATE = "ACTION_TASK_UPDATE";
    /** Sent by the m3u8 list on every download state change. */
    public static final String ACTION_DOWNLOAD_UPDATE = "ACTION_DOWNLOAD_UPDATE";
    public static final String EXTRA_TASK_ID = "extra_task_id";
    public static final String EXTRA_PROGRESS = "extra_progress";
    /** Preference key of the chosen save folder. */
    public static final String KEY_SAVE_PATH = "key_download_save_path";
    /** The same preference as KEY_SAVE_PATH, under the name the settings view uses. */
    public static final String pathKey = KEY_SAVE_PATH;

    private static final String DEFAULT_DIR = "MovieDownload";

    private static Context appContext() {
        return AppContextHolder.getContext();
    }

    /**
     * The app's external MovieDownload folder (created by the system when missing).
     */
    public static String getDefaultPath(Context context) {
        File dir = context.getExternalFilesDir(DEFAULT_DIR);
        if (dir == null) {
            dir = new File(context.getFilesDir(), DEFAULT_DIR);
        }
        return dir.getAbsolutePath();
    }

    public static String getDefaultDownloadPath() {
        return getDefaultPath(appContext());
    }

    /**
     * The stored save folder, or the default one.
     */
    public static String getDownloadPath(Context context) {
        return YoukaPrefs.getString2(context, KEY_SAVE_PATH, getDefaultPath(context));
    }

    public static String getDownloadPath() {
        return getDownloadPath(appContext());
    }

    public static String getDownloadDir(Context context) {
        return getDownloadPath(context);
    }

    public static String getDownloadDir() {
        return getDownloadPath();
    }

    public static String getSavePath() {
        return getDownloadPath();
    }

    public static String getPath() {
        return getDownloadPath();
    }
}
