package com.jeffmony.downloaders;

import android.content.Context;

import com.jeffmony.downloader.VideoDownloadConfig;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.model.VideoTaskItem;

/**
 * The app's M3U8/video download manager. It keeps the current config (so the concurrent task
 * count can be changed from the settings page) and hands every task call to the library's
 * VideoDownloadManager.
 */
public class VideoDownloadManager2 {

    private static volatile VideoDownloadManager2 sInstance;

    private VideoDownloadConfig mConfig;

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

    private VideoDownloadManager manager() {
        return VideoDownloadManager.getInstance();
    }

    public synchronized void initConfig(VideoDownloadConfig config) {
        mConfig = config;
        manager().initConfig(config);
    }

    /**
     * Rebuilds the config with the new number of tasks run at once. Tasks already running keep
     * the old limit. Does nothing before initConfig.
     */
    public synchronized void setConcurrentCount(int count) {
        if (mConfig == null) {
            return;
        }
        initConfig(new VideoDownloadConfig(mConfig.getContext(), mConfig.getCacheRoot(),
                mConfig.getReadTimeOut(), mConfig.getConnTimeOut(), count,
                mConfig.ignoreCertErrors(), mConfig.shouldM3U8Merged()));
    }

    public String getDownloadPath() {
        return manager().getDownloadPath();
    }

    public void setGlobalDownloadListener(DownloadListener listener) {
        manager().setGlobalDownloadListener(listener);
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

        public VideoDownloadConfig buildConfig() {
            return mBuild.buildConfig();
        }
    }
}
