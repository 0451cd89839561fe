package download;

/**
 * The connection state DownloadManager keeps; it is also registered for
 * "event.service.connect.changed".
 */
class VideoListViewHolder implements ConnectionState, ConnectionListener {
}
