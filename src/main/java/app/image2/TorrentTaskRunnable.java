/*
 * Main-looper step posted by TorrentDialogSelectListener in the fallback torrent flow. It
 * validates the input again, stops and releases the task in AppConstants.currentTaskId, and
 * deletes the file at playingFilePath. It then starts the chosen torrent through
 * TorrentTaskManager and passes the returned link and the listener's map to the
 * FallbackResponseListener callback. This method catches no exceptions, so a failure such as a
 * non-numeric task id never becomes onFail.
 */
package app.image2;

import android.text.TextUtils;

import com.xunlei.downloadlib.XLDownloadManager;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;

import app.crypto.AppConstants;
import app.torrent.TorrentTaskManager;

class TorrentTaskRunnable implements Runnable {
    final      TorrentDialogSelectListener parent;
    final TorrentInfo                       info;
    final String filePath;
    final String downloadDir;

    TorrentTaskRunnable(TorrentDialogSelectListener parent, TorrentInfo info, String filePath, String downloadDir) {
        this.parent = parent;
        this.info = info;
        this.filePath = filePath;
        this.downloadDir = downloadDir;
    }

    @Override
    public void run() {
        // If validation finds a gap, a toast has been shown and the callback receives neither
        // onSuccess nor onFail.
        if (!TorrentDownloadHelper.validateTorrent(info, filePath, downloadDir)) {
            if (!TextUtils.isEmpty(AppConstants.currentTaskId)) {//当前存在任务
                XLDownloadManager.getInstance().stopTask(Long.parseLong(AppConstants.currentTaskId));
                XLDownloadManager.getInstance().releaseTask(Long.parseLong(AppConstants.currentTaskId));
                // The old file is deleted only when a current task existed; a stored
                // playingFilePath alone does not trigger the deletion.
                if (!TextUtils.isEmpty(AppConstants.playingFilePath)) {//删除之前任务
                    File tempFile = new File(AppConstants.playingFilePath);
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                }
            }
            String magnetDownUrl = TorrentTaskManager.startTorrentTask(parent.parent.context, filePath, downloadDir, info);


            // The callback is reached through two parent links, TorrentDialogSelectListener and
            // then FallbackResponseListener, and the map is the one the parser returned with the
            // result.
            if (parent.parent.callback != null) {
                parent.parent.callback.onSuccess(magnetDownUrl, parent.map);
            }
        }
    }
}
