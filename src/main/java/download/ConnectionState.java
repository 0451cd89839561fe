package download;

/**
 * The engine's connection state holder, created once by DownloadManager.getConnectionState.
 */
public interface ConnectionState {
}
