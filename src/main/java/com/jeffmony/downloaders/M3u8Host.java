/*
 * Keeps one process-wide Context, builds the download configuration from it and hands that
 * configuration to the VideoDownloadManager2 singleton. getContexts returns null until init has
 * run. init creates the video cache directory if it is missing and uses it as the cache root. It
 * also sets the DownloadConstants timeouts, five concurrent downloads, certificate errors not
 * ignored and M3U8 segment merging on.
 */
package com.jeffmony.downloaders;

import android.annotation.SuppressLint;
import android.content.Context;

import com.jeffmony.downloader.VideoDownloadConfig;
import com.jeffmony.downloaders.utils.VideoDownloadUtils;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("StaticFieldLeak")
public final class M3u8Host {

    @NotNull
    public static final  M3u8Host INSTANCE=new M3u8Host();

    private M3u8Host(){}
    private static @Nullable  Context contexts;

    @Nullable
    public static final Context getContexts() {
        return contexts;
    }

    public static final void init(@Nullable Context context){
        contexts=context;
        File file=VideoDownloadUtils.getVideoCacheDir(context);
        if (!file.exists()) file.mkdir();
        VideoDownloadConfig config=null;
        // With a null context no config is built, so the manager stays uninitialised while
        // contexts is overwritten with null.
        if (contexts!=null){
          config= new VideoDownloadManager2
                    .Build(contexts)
                    .setCacheRoot(file.getAbsolutePath())
                    .setTimeOut(DownloadConstants.READ_TIMEOUT, DownloadConstants.CONN_TIMEOUT)
                    .setConcurrentCount(5)
                    .setIgnoreCertErrors(false)
                    //是否合并m3u8的ts文件
                    .setShouldM3U8Merged(true)
                    .buildConfig();
        }
        if (config!=null) VideoDownloadManager2.getInstance().initConfig(config);
    }
}
