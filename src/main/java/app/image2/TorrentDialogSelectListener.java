/*
 * Handles a file chosen in the fallback torrent dialog. It prepares the download directory on the
 * calling thread and posts a TorrentTaskRunnable to the main looper, which validates the input and
 * starts the task. That runnable uses the FallbackResponseListener's context and callback and this
 * listener's map.
 */
package app.image2;

import android.os.Handler;
import android.os.Looper;

import com.quararex.downloadlib.view.ChoseSingleTorrentDialog;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.util.HashMap;

import download.DownloadPathUtil;
import util3.FileUtils2;

class TorrentDialogSelectListener implements ChoseSingleTorrentDialog.OnFileChosenListener {
    final      FallbackResponseListener parent;
    final HashMap map;

    TorrentDialogSelectListener(FallbackResponseListener parent, HashMap map) {
        this.parent = parent;
        this.map = map;
    }

    @Override
    public void onChosen(final TorrentInfo torrentInfo, File file) {
        // file must be non-null. A null file throws here, outside the try, so the callback is not
        // told.
        final String filePath = file.getAbsolutePath();
        try {
            // If preparing the directory throws, the callback is told of the failure.
            final String downloadDir = FileUtils2.ensureDirectory(DownloadPathUtil.getDownloadDir(parent.context));

            // Only the directory step is covered by this try. Exceptions thrown later inside the
            // runnable on the main thread are not caught here.
            new Handler(Looper.getMainLooper()).post(new TorrentTaskRunnable(this, torrentInfo, filePath, downloadDir));
        } catch (Exception e) {
            e.printStackTrace();
            if (parent.callback != null) {
                parent.callback.onFail();
            }
        }
    }
}
