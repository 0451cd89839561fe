/*
 * A task is made with just a url. The setters return the task, so calls chain, and they take
 * effect at start. start hands the url and the save folder to the engine and records the outcome
 * in status and attached. pause changes only the status field. The id is a hash of the url and the
 * save folder, so it changes if the path changes. Downloaded bytes are read from the file on disk.
 */
package download;

import android.text.TextUtils;

import com.xunlei.downloadlib.XLTaskHelper;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The task DownloadManager.createTask hands out: a url, the place to save it and the settings
 * given through the setters. start hands it to the download engine.
 */
class DownloadTaskImpl implements DownloadTask, DownloadTask.TaskIdProvider {

    /**
     * Status values that getStatus reports. A new task starts as pending.
     */
    private static final byte STATUS_PENDING = 0;
    private static final byte STATUS_RUNNING = 1;
    private static final byte STATUS_PAUSED = 2;
    /**
     * Set when the engine refuses the task or start throws.
     */
    private static final byte STATUS_ERROR = -1;

    private final String url;
    private String path;
    private DownloadListener listener;
    private int blockSize;
    /**
     * Keeps headers in the order they were added; a name added again replaces its value.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();
    private byte status = STATUS_PENDING;
    private Throwable throwable;
    /**
     * True only after the engine has accepted the task.
     */
    private boolean attached;

    DownloadTaskImpl(String url) {
        this.url = url;
    }

    @Override
    public int start() {
        try {
            // An empty path means the configured download folder, read when start runs.
            String target = TextUtils.isEmpty(path) ? DownloadPathUtil.getDownloadPath() : path;
            // For this engine, success means addThunderTask did not return -1; the other arguments
            // are ignored.
            boolean started = MovieDownloader.getEngine().startTask(url, target, true, getPriority(), 0, 0,
                    false, null, true);
            status = started ? STATUS_RUNNING : STATUS_ERROR;
            attached = started;
        } catch (Exception e) {
            // The exception is kept for getThrowable, and attached keeps its previous value.
            throwable = e;
            status = STATUS_ERROR;
        }
        // The id is returned even when the start failed.
        return getId();
    }

    @Override
    public boolean pause() {
        // Only a running task can pause; a second pause returns false.
        if (status != STATUS_RUNNING) {
            return false;
        }
        status = STATUS_PAUSED;
        return true;
    }

    /** The id is made from the url and the save path, so the same download keeps its id. */
    @Override
    public int getId() {
        return (url + "|" + getPath()).hashCode();
    }

    @Override
    public int getTaskId() {
        return getId();
    }

    @Override
    public byte getStatus() {
        return status;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getPath() {
        return TextUtils.isEmpty(path) ? DownloadPathUtil.getDownloadPath() : path;
    }

    /** The engine names the file after the url inside the save folder. */
    @Override
    public String getFileName() {
        return XLTaskHelper.instance().getFileName(url);
    }

    @Override
    public String getTargetDir() {
        return getPath();
    }

    @Override
    public long getTotalBytes() {
        return 0;
    }

    @Override
    public long getDownloadedBytes() {
        // Looks for the engine's file name inside the save folder and gives 0 until that is a
        // regular file.
        File file = new File(getPath(), getFileName());
        return file.isFile() ? file.length() : 0;
    }

    @Override
    public int getProgressPercent() {
        long total = getTotalBytes();
        // Multiplies before dividing, so 512 of 2048 bytes gives 25, not 0. A non-positive total
        // gives 0.
        return total > 0 ? (int) (getDownloadedBytes() * 100 / total) : 0;
    }

    @Override
    public int getSpeed() {
        return 0;
    }

    @Override
    public boolean isRunning() {
        return status == STATUS_RUNNING;
    }

    @Override
    public boolean isPaused() {
        return status == STATUS_PAUSED;
    }

    @Override
    public boolean isFinished() {
        long total = getTotalBytes();
        // Needs a positive total; at 0 the task never counts as finished.
        return total > 0 && getDownloadedBytes() >= total;
    }

    @Override
    public boolean isResumable() {
        // A paused or failed task is resumable; a pending or running one is not.
        return status == STATUS_PAUSED || status == STATUS_ERROR;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public int getRetryTimes() {
        return 0;
    }

    @Override
    public int getBlockSize() {
        return blockSize;
    }

    @Override
    public boolean isWifiOnly() {
        return false;
    }

    /** No tag is set on these tasks. */
    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public DownloadListener getListener() {
        return listener;
    }

    @Override
    public TaskIdProvider getIdentity() {
        // The task is its own id provider, so getTaskId equals getId.
        return this;
    }

    @Override
    public DownloadTask setPath(String path) {
        // Setting the path after start changes getPath and getId, but not the folder already given
        // to the engine.
        this.path = path;
        return this;
    }

    @Override
    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public DownloadTask setBlockSize(int blockSize) {
        this.blockSize = blockSize;
        return this;
    }

    @Override
    public DownloadTask addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
