package download;

import android.content.Context;
import android.text.TextUtils;

import com.quararex.downloadlib.room.data.DowningTaskInfo;
import com.xunlei.downloadlib.XLDownloadManager;
import com.xunlei.downloadlib.XLTaskHelper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import app.download.play.DownloadTaskManager;
import app.torrent.TorrentTaskManager;
import engine.DownloadCallback;
import util.ToastUtils;

/**
 * Entry point for link downloads (thunder, ed2k, ftp, http, magnet) over the Xunlei engine:
 * adds tasks to the download center, resolves links to a local play url, and makes the group keys
 * of cached videos. init keeps one instance per process.
 */
public class MovieDownloader {

    private static volatile MovieDownloader instance;
    private static Context context;
    private static final XunleiEngine ENGINE = new XunleiEngine();

    private MovieDownloader() {
    }

    public static synchronized void init(Context ctx) {
        context = ctx;
        ENGINE.init(ctx);
        if (instance == null) {
            instance = new MovieDownloader();
        }
    }

    /**
     * Null until init has run.
     */
    public static MovieDownloader getInstance() {
        return instance;
    }

    /**
     * The context given to init or to the last addTask.
     */
    public static Context getContext() {
        return context;
    }

    public static DownloadEngine getEngine() {
        return ENGINE;
    }

    /**
     * Lower-case hex MD5 of text, used as the group key of cached videos.
     */
    public static String hashKey(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }

    /**
     * Starts the download of url into savePath and records it in the download center. Messages
     * (already downloaded, already in the list) are shown as toasts.
     */
    public static void addTask(String url, String savePath, String name, Context ctx) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        context = ctx;
        DowningTaskInfo info = new DowningTaskInfo();
        info.setTaskUrl(url);
        info.setLocalPath(savePath);
        info.setUrlMd5(hashKey(url));
        info.setTitle(TextUtils.isEmpty(name) ? XLTaskHelper.instance().getFileName(url) : name);
        info.setTotalSize("0");
        info.setReceiveSize("0");
        info.setStatu(1);
        new TorrentTaskManager(ctx, new TaskNotifier() {
            @Override
            public void onTasksChanged(List<DowningTaskInfo> tasks) {
            }

            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
            }
        }).startDownload(info);
    }

    /**
     * Starts a play-while-downloading task for url and hands the local play url to the listener
     * (an empty one on failure): ed2k links as emule tasks, other links as P2SP tasks, thunder
     * links unwrapped first.
     */
    public static void resolvePlayUrl(Context ctx, String url, DownloadTaskManager.ReadyListener listener) {
        context = ctx;
        if (TextUtils.isEmpty(url)) {
            listener.onUrlReady("");
            return;
        }
        String realUrl = url.startsWith("thunder://") ? XLDownloadManager.getInstance().parserThunderUrl(url) : url;
        if (realUrl.startsWith("ed2k://")) {
            new DownloadTaskManager().startDownloadTask(realUrl, listener);
        } else {
            new DownloadTaskManager().startP2spTask(realUrl, listener);
        }
    }

    /**
     * The download engine as DownloadManager drives it: tasks are Xunlei tasks, keyed by their
     * Xunlei id.
     */
    private static final class XunleiEngine implements DownloadEngine {
        private volatile boolean ready;
        private volatile boolean logEnabled;

        @Override
        public boolean startTask(String url, String path, boolean async, int priority, int type, int progressPriority,
                                 boolean mark, DownloadCallback callback, boolean autoResume) {
            return XLTaskHelper.instance().addThunderTask(url, path, null) != -1;
        }

        @Override
        public void setLogEnabled(boolean enabled) {
            logEnabled = enabled;
        }

        @Override
        public void init(Context ctx) {
            XLTaskHelper.instance().checkStatus(ctx);
            ready = true;
        }

        @Override
        public byte getTaskStatus(int taskId) {
            return (byte) XLTaskHelper.instance().getTaskInfo(taskId).mTaskStatus;
        }

        /**
         * Status 1 is a running Xunlei task.
         */
        @Override
        public boolean isTaskRunning(int taskId) {
            return getTaskStatus(taskId) == 1;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public boolean isConnected() {
            return ready;
        }
    }
}
