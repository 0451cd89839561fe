/*
 * Receives byte progress, total size and speed updates, and can be reset.
 */
package download;

public interface ProgressListener {

    void onProgress(long byteCount);

    void onTotalChanged(long bytes);

    void onSpeedChanged(long bytesPerSec);

    void reset();
}
