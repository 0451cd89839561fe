package download;

/**
 * Listener attached to a DownloadTask with setListener.
 */
public interface DownloadListener {
}
