/*
 * Turns a magnet link or other torrent source into a parsed TorrentInfo and reports whether it
 * holds one file or several. load first looks for the torrent file under the download directory,
 * named by XLTaskHelper.getFileName. If it is missing, load starts a fetch through
 * TorrentTaskManager and polls on a Timer thread until the file appears. On both paths,
 * AppConstants.extraHeader is set to the torrent path before parsing, and parsing, filtering and
 * the LoadCallback run on the main looper.
 */
package com.quararex.downloadlib.view;

import app.crypto.AppConstants;

import android.os.Handler;
import android.os.Looper;

import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.TorrentInfo;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import download.DownloadPathUtil;

import app.torrent.TorrentTaskManager;

import util3.FileUtils2;

public class TorrentLoader {

    public void load(String s, LoadCallback callback) {
        File file = new File(DownloadPathUtil.getDownloadDir(), XLTaskHelper.instance().getFileName(s));
        // A torrent file fetched earlier is reused without starting a task.
        if (file.exists()) {
            AppConstants.extraHeader = file.getAbsolutePath();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    TorrentInfo info = XLTaskHelper.instance().getTorrentInfo(file.getAbsolutePath());
                    // Drop .txt and .apk entries from the file list
                    for (int i = 0; i < info.mFileCount; i++) {
                        info.mSubFileInfo[i].checked = false;
                        if (info.mSubFileInfo[i].mFileName.endsWith(".txt") || info.mSubFileInfo[i].mFileName.endsWith(".apk")) {
                            info.mSubFileInfo = FileUtils2.removeTorrentFile(info.mSubFileInfo, info.mSubFileInfo[i]);
                            info.mFileCount--;
                            // i is stepped back together with mFileCount, so the same index is
                            // visited again against the array returned by removeTorrentFile. For
                            // example, with mFileCount 2 and a .txt at index 0: i=0 removes it,
                            // the count becomes 1, i becomes -1, and the next pass visits index 0
                            // again.
                            i--;
                        }
                    }
                    // Exactly one remaining entry is pre-checked and reported as a single file.
                    // Zero entries, or a count of one with an empty array, go to onMultipleFiles.
                    if (info.mFileCount == 1 && info.mSubFileInfo.length > 0) {
                        info.mSubFileInfo[0].checked = true;
                        if (callback != null) {
                            callback.onSingleFile(info, file);
                        }
                    } else {
                        if (callback != null) {
                            callback.onMultipleFiles(info, file);
                        }
                    }
                }
            });
        } else {
            final String taskId;
            // Magnet links are passed through as they are; other sources are first converted by
            // TorrentTaskManager.resolveUrl.
            if (s.startsWith("magnet")) {
                taskId = TorrentTaskManager.startMagnetTask(s, DownloadPathUtil.getDownloadDir(), XLTaskHelper.instance().getFileName(s));
            } else {
                taskId = TorrentTaskManager.startMagnetTask(TorrentTaskManager.resolveUrl(s), DownloadPathUtil.getDownloadDir(), XLTaskHelper.instance().getFileName(s));
            }

            // Poll every second until the torrent file has been fetched or the fetch has failed
            Timer timer = new Timer();
            // The first check runs after 1 ms and then every 1000 ms, on the Timer's own thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        File file = new File(DownloadPathUtil.getDownloadDir(), XLTaskHelper.instance().getFileName(s));
                        if (file.exists()) {
                            // Cancelling first stops further ticks before the parsing is queued.
                            timer.cancel();
                            AppConstants.extraHeader = file.getAbsolutePath();
                            // Once the torrent file exists, the fetch task is removed from
                            // XLTaskHelper and the file is parsed on the main looper.
                            XLTaskHelper.instance().removeTask(Long.parseLong(taskId));
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    TorrentInfo info = XLTaskHelper.instance().getTorrentInfo(file.getAbsolutePath());
                                    for (int i = 0; i < info.mFileCount; i++) {
                                        info.mSubFileInfo[i].checked = false;
                                        // On this path only .txt entries are dropped; .apk entries
                                        // stay in the list.
                                        if (info.mSubFileInfo[i].mFileName.endsWith(".txt")) {
                                            info.mSubFileInfo = FileUtils2.removeTorrentFile(info.mSubFileInfo, info.mSubFileInfo[i]);
                                            info.mFileCount--;
                                            i--;
                                        }
                                    }
                                    if (info.mFileCount == 1 && info.mSubFileInfo.length > 0) {
                                        info.mSubFileInfo[0].checked = true;
                                        if (callback != null) {
                                            callback.onSingleFile(info, file);
                                        }
                                    } else {
                                        if (callback != null) {
                                            callback.onMultipleFiles(info, file);
                                        }
                                    }
                                }
                            });
                        } else if ("-1".equals(taskId) || XLTaskHelper.instance().getTaskInfo(Long.parseLong(taskId)).mTaskStatus == 3) {
                            // A task that could not start (-1) or failed (status 3) never writes
                            // the file, so polling ends and the task is removed.
                            timer.cancel();
                            XLTaskHelper.instance().removeTask(Long.parseLong(taskId));
                        }
                    } catch (Exception e) {
                        // Any exception in a tick, such as a non-numeric taskId in Long.parseLong,
                        // is printed, and the timer keeps ticking unless it was already cancelled.
                        e.printStackTrace();
                    }
                }
            }, 1, 1000);
        }
    }

    /**
     * Both methods are called on the main thread with the filtered TorrentInfo and the torrent
     * File.
     */
    public interface LoadCallback {

        void onMultipleFiles(TorrentInfo info, File file);

        void onSingleFile(TorrentInfo info, File file);

    }
}
