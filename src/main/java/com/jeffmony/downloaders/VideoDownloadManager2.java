/*
 * Sends download commands on to the library's singleton manager. Through the wrapping listener
 * installed in initConfig, it sees every task event before any screen does: pending, prepare,
 * start, progress, pause, error and success write the task's row keyed by its url, default deletes
 * its rows, and speed and merge progress pass straight through. initConfig must run first, because
 * that is where the wrapper is installed. Database work needs M3u8Host to hold a context; without
 * one, events still reach the screen but nothing is stored.
 */
package com.jeffmony.downloaders;

import android.content.Context;

import java.util.List;

import com.jeffmony.downloader.VideoDownloadConfig;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloaders.database.M3U8dbManager;
import com.jeffmony.downloaders.database.dao.DowningDao;
import com.jeffmony.downloaders.database.table.M3u8DownloadingInfo;

/**
 * The app's M3U8/video download manager. It keeps the current config (so the concurrent task
 * count can be changed from the settings page) and hands every task call to the library's
 * VideoDownloadManager. Every task change is recorded in t_m3u8_downing (the download center's
 * lists and group page read it) before it reaches the listener the screens set.
 */
public class VideoDownloadManager2 {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile VideoDownloadManager2 sInstance;

    /**
     * Kept so setConcurrentCount can copy every other setting from it; null until initConfig has
     * run.
     */
    private VideoDownloadConfig mConfig;

    /**
     * A single slot read afresh on each event; null means events are still recorded but go nowhere
     * else.
     */
    private DownloadListener mListener;

    /**
     * Each callback updates the table before forwarding, so a screen reacting to an event already
     * finds the row current.
     */
    private final DownloadListener mRecorder = new DownloadListener() {
        @Override
        public void onDownloadDefault(VideoTaskItem item) {
            // The default state removes the url's rows instead of saving them.
            remove(item);
            if (mListener != null) mListener.onDownloadDefault(item);
        }

        @Override
        public void onDownloadPending(VideoTaskItem item) {
            record(item);
            if (mListener != null) mListener.onDownloadPending(item);
        }

        @Override
        public void onDownloadPrepare(VideoTaskItem item) {
            record(item);
            if (mListener != null) mListener.onDownloadPrepare(item);
        }

        @Override
        public void onDownloadStart(VideoTaskItem item) {
            record(item);
            if (mListener != null) mListener.onDownloadStart(item);
        }

        @Override
        public void onDownloadProgress(VideoTaskItem item) {
            record(item);
            if (mListener != null) mListener.onDownloadProgress(item);
        }

        @Override
        public void onDownloadSpeed(VideoTaskItem item) {
            // Speed and merging progress skip record, so only the listener hears them and no row
            // changes.
            if (mListener != null) mListener.onDownloadSpeed(item);
        }

        @Override
        public void onMergingProgress(VideoTaskItem item, float percent) {
            if (mListener != null) mListener.onMergingProgress(item, percent);
        }

        @Override
        public void onDownloadPause(VideoTaskItem item) {
            record(item);
            if (mListener != null) mListener.onDownloadPause(item);
        }

        @Override
        public void onDownloadError(VideoTaskItem item) {
            record(item);
            if (mListener != null) mListener.onDownloadError(item);
        }

        @Override
        public void onDownloadSuccess(VideoTaskItem item) {
            record(item);
            if (mListener != null) mListener.onDownloadSuccess(item);
        }
    };

    private VideoDownloadManager2() {
    }

    public static VideoDownloadManager2 getInstance() {
        if (sInstance == null) {
            synchronized (VideoDownloadManager2.class) {
                if (sInstance == null) {
                    sInstance = new VideoDownloadManager2();
                }
            }
        }
        return sInstance;
    }

    /**
     * Looked up on every call rather than kept in a field.
     */
    private VideoDownloadManager manager() {
        return VideoDownloadManager.getInstance();
    }

    /**
     * Registering the recorder again each time keeps it the library's global listener after any
     * config change. setConcurrentCount relies on this to apply a new limit.
     */
    public synchronized void initConfig(VideoDownloadConfig config) {
        mConfig = config;
        manager().initConfig(config);
        manager().setGlobalDownloadListener(mRecorder);
    }

    /**
     * Rebuilds the config with the new number of tasks run at once. Tasks already running keep
     * the old limit. Does nothing before initConfig.
     */
    public synchronized void setConcurrentCount(int count) {
        if (mConfig == null) {
            return;
        }
        // With count 3, the new config copies the context, cache root, both timeouts and the cert
        // and merge flags from the current one, and only the concurrent count becomes 3.
        initConfig(new VideoDownloadConfig(mConfig.getContext(), mConfig.getCacheRoot(),
                mConfig.getReadTimeOut(), mConfig.getConnTimeOut(), count,
                mConfig.ignoreCertErrors(), mConfig.shouldM3U8Merged()));
    }

    public String getDownloadPath() {
        return manager().getDownloadPath();
    }

    /**
     * Replaces any earlier listener; there is one slot, not a list.
     */
    public void setGlobalDownloadListener(DownloadListener listener) {
        mListener = listener;
    }

    /** Clears the listener only while it is still the given one, so a screen set later keeps its own. */
    public void removeGlobalDownloadListener(DownloadListener listener) {
        // Compared by reference. Example: screen A sets its listener, then screen B sets its own,
        // then A removes A; mListener stays B.
        if (mListener == listener) mListener = null;
    }

    /** The task's row, keyed by its url: made on the first change, then kept up to date. */
    private static void record(VideoTaskItem item) {
        // Null while no context is available; the event is then not stored.
        DowningDao dao = dao();
        if (dao == null) return;
        List<M3u8DownloadingInfo> rows = dao.getByUrl(item.getUrl());
        // Only the first row for the url is read and written back; any further rows with the same
        // url are left as they were.
        M3u8DownloadingInfo info = rows == null || rows.isEmpty() ? new M3u8DownloadingInfo() : rows.get(0);
        info.setVideo_url(item.getUrl());
        info.setVod_name(item.getTitle());
        info.setVod_main_name(item.getVodMainName());
        info.setVod_group_id(item.getGroupName());
        info.setVod_poster(item.getCoverUrl());
        info.setVideoVo_json(item.getVodJson());
        info.setFile_path(item.getFilePath());
        info.setFile_name(item.getFileName());
        info.setCached_length(item.getDownloadSize());
        info.setTotal_length(item.getTotalSize());
        info.setPercent(item.getPercent());
        info.setCached_ts(item.getCurTs());
        info.setTotal_ts(item.getTotalTs());
        info.setTask_state(item.getTaskState());
        info.setCompleted(item.isCompleted());
        // Stamped on every recorded event, so it holds the time of the latest change rather than
        // when the task began.
        info.setDownload_time(System.currentTimeMillis());
        // An id of 0 is taken as a row not yet stored, so it is inserted; any other id updates the
        // existing row.
        if (info.getId() == 0) {
            dao.insert(info);
        } else {
            dao.update(info);
        }
    }

    /** A deleted task's rows go too. */
    private static void remove(VideoTaskItem item) {
        DowningDao dao = dao();
        if (dao == null) return;
        List<M3u8DownloadingInfo> rows = dao.getByUrl(item.getUrl());
        // An empty list loops zero times and deletes nothing.
        if (rows == null) return;
        for (M3u8DownloadingInfo info : rows) {
            dao.delete(info);
        }
    }

    private static DowningDao dao() {
        // Fetched on every call, so writes begin to work as soon as M3u8Host has a context.
        Context context = M3u8Host.getContexts();
        return context == null ? null : M3U8dbManager.getInstance(context).downingDao();
    }

    public boolean checkExist(String url) {
        return manager().checkExist(url);
    }

    public void startDownload(VideoTaskItem item) {
        manager().startDownload(item);
    }

    public void pauseDownloadTask(String url) {
        manager().pauseDownloadTask(url);
    }

    public void resumeDownload(String url) {
        manager().resumeDownload(url);
    }

    public void pauseAllDownloadTasks() {
        manager().pauseAllDownloadTasks();
    }

    public void deleteVideoTask(VideoTaskItem item, boolean deleteFile) {
        manager().deleteVideoTask(item, deleteFile);
    }

    public void deleteVideoTask(String url, boolean deleteFile) {
        manager().deleteVideoTask(url, deleteFile);
    }

    public void deleteAllVideoFiles() {
        manager().deleteAllVideoFiles();
    }

    public void fetchDownloadItems(IDownloadInfosCallback callback) {
        manager().fetchDownloadItems(callback);
    }

    public void removeDownloadInfosCallback(IDownloadInfosCallback callback) {
        manager().removeDownloadInfosCallback(callback);
    }

    public void doMergeManu(VideoTaskItem item, IM3U8MergeResultListener listener) {
        manager().doMergeManu(item, listener);
    }

    /**
     * Builds the download config; timeouts are in milliseconds.
     */
    public static class Build {
        /**
         * Each setter forwards to the library builder and returns this for chaining.
         */
        private final VideoDownloadManager.Build mBuild;

        public Build(Context context) {
            mBuild = new VideoDownloadManager.Build(context);
        }

        public Build setCacheRoot(String cacheRoot) {
            mBuild.setCacheRoot(cacheRoot);
            return this;
        }

        public Build setTimeOut(int readTimeOut, int connTimeOut) {
            mBuild.setTimeOut(readTimeOut, connTimeOut);
            return this;
        }

        public Build setConcurrentCount(int count) {
            mBuild.setConcurrentCount(count);
            return this;
        }

        public Build setIgnoreCertErrors(boolean ignoreCertErrors) {
            mBuild.setIgnoreCertErrors(ignoreCertErrors);
            return this;
        }

        public Build setShouldM3U8Merged(boolean shouldM3U8Merged) {
            mBuild.setShouldM3U8Merged(shouldM3U8Merged);
            return this;
        }

        /**
         * Nothing takes effect until the result is passed to initConfig, which is also where the
         * recording listener is installed.
         */
        public VideoDownloadConfig buildConfig() {
            return mBuild.buildConfig();
        }
    }
}
