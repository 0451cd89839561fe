// Stand-in for the Xunlei download library (not rebuilt): task helpers over XLDownloadManager; .torrent files are read for real, http/https links are fetched, BT/magnet/ed2k tasks report no progress.
package com.xunlei.downloadlib;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.xunlei.downloadlib.parameter.GetTaskId;
import com.xunlei.downloadlib.parameter.P2spTaskParam;
import com.xunlei.downloadlib.parameter.TorrentInfo;
import com.xunlei.downloadlib.parameter.XLTaskInfo;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

public class XLTaskHelper {
    public static final Companion Companion = new Companion();

    private static final XLTaskHelper INSTANCE = new XLTaskHelper();

    public static final class Companion {
        private Companion() {
        }

        public XLTaskHelper instance() {
            return INSTANCE;
        }
    }

    public static XLTaskHelper instance() {
        return INSTANCE;
    }

    private static XLDownloadManager manager() {
        return XLDownloadManager.getInstance();
    }

    /** Nothing needs setting up for the stand-in engine. */
    public void checkStatus(Context context) {
    }

    /**
     * The name a download of url gets: the decoded last path segment for plain links, the file
     * name of an ed2k link, and "HASH.torrent" for a magnet link (the .torrent it stands for).
     */
    public String getFileName(String url) {
        return fileNameOf(url);
    }

    static String fileNameOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        url = manager().parserThunderUrl(url.trim());
        String lower = url.toLowerCase(Locale.ROOT);
        if (lower.startsWith("magnet:")) {
            int at = lower.indexOf("xt=urn:btih:");
            if (at < 0) {
                return "";
            }
            int start = at + "xt=urn:btih:".length();
            int end = url.indexOf('&', start);
            return url.substring(start, end < 0 ? url.length() : end) + ".torrent";
        }
        if (lower.startsWith("ed2k://")) {
            String[] parts = url.split("\\|");
            return parts.length > 2 && "file".equalsIgnoreCase(parts[1]) ? decode(parts[2]) : "";
        }
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        return slash == path.length() - 1 ? "" : path.substring(slash + 1);
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** A magnet link is not resolved (no progress); an http(s) link to a .torrent is fetched. */
    public long addMagnetTask(String url, String savePath, String fileName) {
        return start(url, savePath, fileName);
    }

    /** thunder:// links are unwrapped first; http(s) is fetched, ed2k and others report no progress. */
    public long addThunderTask(String url, String savePath, String fileName) {
        return start(manager().parserThunderUrl(url), savePath, fileName);
    }

    /** BT transfers are not rebuilt: the task is made but never moves. */
    public long addTorrentTask(TorrentInfo torrentInfo, String torrentPath, String savePath) {
        String name = new File(torrentPath).getName();
        for (int i = 0; i < torrentInfo.mFileCount; i++) {
            if (torrentInfo.mSubFileInfo[i].checked) {
                name = torrentInfo.mSubFileInfo[i].mFileName;
                break;
            }
        }
        XLDownloadManager.Task task = manager().createTask(torrentPath, savePath, name);
        manager().startTask(task.id, false);
        return task.id;
    }

    private long start(String url, String savePath, String fileName) {
        P2spTaskParam param = new P2spTaskParam();
        param.url = url;
        param.filePath = savePath;
        param.fileName = fileName;
        GetTaskId taskId = new GetTaskId();
        if (manager().createP2spTask(param, taskId) != XLDownloadManager.SUCCESS) {
            return -1;
        }
        manager().startTask(taskId.mTaskId, false);
        return taskId.mTaskId;
    }

    /** A snapshot of the task; an unknown id gives an empty snapshot (status 0). */
    public XLTaskInfo getTaskInfo(long taskId) {
        XLTaskInfo info = new XLTaskInfo();
        manager().getTaskInfo(taskId, 1, info);
        return info;
    }

    /** The file list of a .torrent; an unreadable file gives an empty list. */
    public TorrentInfo getTorrentInfo(String torrentPath) {
        try {
            return TorrentReader.read(torrentPath);
        } catch (IOException | RuntimeException e) {
            return new TorrentInfo();
        }
    }

    public void removeTask(long taskId) {
        manager().releaseTask(taskId);
    }

    /** Removes the task and deletes what it wrote, and the given file if it is one. */
    public void deleteTask(long taskId, String savePath) {
        XLDownloadManager.Task task = manager().task(taskId);
        removeTask(taskId);
        if (task != null && task.http) {
            task.file.delete();
        }
        if (!TextUtils.isEmpty(savePath)) {
            File file = new File(savePath);
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /** No DCDN acceleration exists here, so there is nothing to stop. */
    public void stopDcdn(long taskId, int index) {
    }
}
