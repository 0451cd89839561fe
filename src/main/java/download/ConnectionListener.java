package download;

/**
 * Registered with DownloadManager.addConnectionListener under the
 * "event.service.connect.changed" event.
 */
public interface ConnectionListener {
}
