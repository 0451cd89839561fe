package engine;

/**
 * Callback handed to DownloadEngine.startTask for the started task.
 */
public interface DownloadCallback {
}
