/*
 * Describes one download as callers see it: queries for URL, path, byte counts, progress, speed,
 * state flags and settings, plus setters that return a DownloadTask so they can be chained before
 * start. Nested types cover listener hooks, a per-run handle tied to a TaskInfo.TaskRegistry, a
 * change callback and an id provider.
 */
package download;

public interface DownloadTask {

    int start();

    boolean pause();

    int getId();

    byte getStatus();

    String getUrl();

    String getPath();

    String getFileName();

    String getTargetDir();

    long getTotalBytes();

    long getDownloadedBytes();

    int getProgressPercent();

    int getSpeed();

    boolean isRunning();

    boolean isPaused();

    boolean isFinished();

    boolean isResumable();

    boolean isAttached();

    int getPriority();

    int getFlags();

    int getRetryTimes();

    int getBlockSize();

    boolean isWifiOnly();

    Object getTag();

    Throwable getThrowable();

    DownloadListener getListener();

    TaskIdProvider getIdentity();

    /**
     * Each setter returns a DownloadTask, which lets configuration calls be chained.
     */
    DownloadTask setPath(String path);

    DownloadTask setListener(DownloadListener listener);

    DownloadTask setBlockSize(int blockSize);

    DownloadTask addHeader(String name, String value);

    interface TaskListener {

        void onBegin();

        void onPaused();

        void onFinish();
    }

    interface TaskHandle {

        int getRunId();

        void markStarted();

        void markPaused();

        void markFinished();

        boolean checkStatus(int status);

        boolean isActive();

        boolean isStopped();

        boolean isCancelled();

        void free();

        DownloadTask getOrigin();

        /**
         * The TaskInfo.TaskRegistry that owns the handle's task.
         */
        TaskInfo.TaskRegistry getRegistry();

        Object getPayload();
    }

    interface TaskCallback {

        void onChanged(DownloadTask task);
    }

    interface TaskIdProvider {

        int getTaskId();
    }
}
