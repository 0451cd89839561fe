/*
 * Contract for the download engine that DownloadManager reaches through
 * MovieDownloader.getEngine(): it is initialised with a Context, reports readiness and connection,
 * starts tasks by URL and path, and answers status queries by task id.
 */
package download;

import android.content.Context;

import engine.DownloadCallback;

/**
 *
 * Download Engine<br>
 * services provided by the download engine
 *
 */
public interface DownloadEngine {

    boolean startTask(String url, String path, boolean async,
              int priority, int type, int progressPriority,
              boolean mark, DownloadCallback callback, boolean autoResume);

    void setLogEnabled(boolean enabled);

    void init(Context context);

    byte getTaskStatus(int taskId);

    boolean isTaskRunning(int taskId);

    boolean isReady();

    boolean isConnected();

}
