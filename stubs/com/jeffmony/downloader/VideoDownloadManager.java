// Replacement for JeffVideoDownloader (com.jeffmony.downloader, not served here): only the members this app calls.
package com.jeffmony.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.m3u8.M3U8;
import com.jeffmony.downloader.m3u8.M3U8Seg;
import com.jeffmony.downloader.m3u8.M3U8Utils;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.model.VideoTaskState;
import com.jeffmony.downloader.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads videos over OkHttp into the configured folder, one sub-folder per URL (named by the
 * URL's MD5). An M3U8 task fetches its playlist (the highest-bandwidth variant of a master
 * playlist), downloads keys, init segment and segments (resuming past finished ones), writes a
 * local playlist "local.m3u8" and, when configured, merges the segments into one file. Any other
 * URL is downloaded as a single file, resuming a partial one with a Range request. State and
 * progress go to the global DownloadListener on the main thread.
 */
public final class VideoDownloadManager {

    private static final String TAG = "VideoDownloadManager";
    private static final String LOCAL_PLAYLIST = "local.m3u8";
    private static final long PROGRESS_INTERVAL_MS = 500;
    private static final int SEGMENT_RETRIES = 2;

    private static volatile VideoDownloadManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final Set<IDownloadInfosCallback> infosCallbacks = new CopyOnWriteArraySet<>();
    private final ExecutorService ioExecutor = Executors.newSingleThreadExecutor(r -> newThread(r, "video-download-io"));
    private volatile DownloadListener listener;
    private volatile VideoDownloadConfig config;
    private volatile OkHttpClient client;
    private volatile ExecutorService executor;

    private VideoDownloadManager() {
    }

    public static VideoDownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (VideoDownloadManager.class) {
                if (sInstance == null) sInstance = new VideoDownloadManager();
            }
        }
        return sInstance;
    }

    private static Thread newThread(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }

    /** Sets the folder, timeouts and concurrency; tasks started before keep their old settings. */
    public synchronized void initConfig(VideoDownloadConfig config) {
        this.config = config;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.getConnTimeOut(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeOut(), TimeUnit.MILLISECONDS)
                .followRedirects(true)
                .followSslRedirects(true);
        if (config.ignoreCertErrors()) {
            trustAllCertificates(builder);
        }
        client = builder.build();
        ExecutorService old = executor;
        executor = Executors.newFixedThreadPool(config.getConcurrentCount(), r -> newThread(r, "video-download"));
        if (old != null) old.shutdown();
        File root = new File(config.getCacheRoot());
        if (!root.isDirectory()) root.mkdirs();
    }

    private static void trustAllCertificates(OkHttpClient.Builder builder) {
        X509TrustManager trustAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustAll}, new SecureRandom());
            builder.sslSocketFactory(context.getSocketFactory(), trustAll);
            builder.hostnameVerifier((hostname, session) -> true);
        } catch (Exception e) {
            LogUtils.w(TAG, "Cannot turn off certificate checks: " + e);
        }
    }

    public String getDownloadPath() {
        VideoDownloadConfig c = config;
        return c == null ? null : c.getCacheRoot();
    }

    public void setGlobalDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public boolean checkExist(String url) {
        synchronized (tasks) {
            return tasks.containsKey(url);
        }
    }

    // ---------------------------------------------------------------- task control

    /** Queues the item (or resumes it, when it is known and not running). */
    public void startDownload(VideoTaskItem item) {
        if (item == null || item.getUrl() == null) return;
        if (config == null) {
            LogUtils.w(TAG, "startDownload before initConfig: " + item.getUrl());
            item.setTaskState(VideoTaskState.ERROR);
            post(l -> l.onDownloadError(item));
            return;
        }
        Task task;
        boolean added;
        synchronized (tasks) {
            Task existing = tasks.get(item.getUrl());
            if (existing != null && existing.item.isRunningTask()) return;
            added = existing == null;
            task = new Task(item);
            tasks.put(item.getUrl(), task);
        }
        if (added) notifyInfos();
        item.setTaskState(VideoTaskState.PENDING);
        item.setSpeed(0);
        post(l -> l.onDownloadPending(item));
        task.future = executor.submit(() -> run(task));
    }

    public void pauseDownloadTask(String url) {
        Task task;
        synchronized (tasks) {
            task = tasks.get(url);
        }
        if (task == null) return;
        boolean notStarted;
        synchronized (task) {
            if (task.finished || task.paused) return;
            task.paused = true;
            notStarted = !task.started;
        }
        if (notStarted) {
            if (task.future != null) task.future.cancel(false);
            task.item.setTaskState(VideoTaskState.PAUSE);
            task.item.setSpeed(0);
            post(l -> l.onDownloadPause(task.item));
        }
    }

    public void resumeDownload(String url) {
        Task task;
        synchronized (tasks) {
            task = tasks.get(url);
        }
        if (task != null && !task.item.isRunningTask()) {
            startDownload(task.item);
        }
    }

    public void pauseAllDownloadTasks() {
        List<String> urls;
        synchronized (tasks) {
            urls = new ArrayList<>(tasks.keySet());
        }
        for (String url : urls) pauseDownloadTask(url);
    }

    public void deleteVideoTask(VideoTaskItem item, boolean deleteFile) {
        if (item == null) return;
        deleteVideoTask(item.getUrl(), deleteFile, item.getFilePath());
    }

    public void deleteVideoTask(String url, boolean deleteFile) {
        deleteVideoTask(url, deleteFile, null);
    }

    private void deleteVideoTask(String url, boolean deleteFile, String filePath) {
        if (url == null) return;
        Task task;
        synchronized (tasks) {
            task = tasks.remove(url);
        }
        boolean workerRunning = false;
        if (task != null) {
            synchronized (task) {
                task.paused = true;
                task.deleted = true;
                task.deleteFiles = deleteFile;
                workerRunning = task.started && !task.finished;
            }
            if (!workerRunning && task.future != null) task.future.cancel(false);
            if (filePath == null) filePath = task.item.getFilePath();
        }
        if (deleteFile && !workerRunning) {
            final File dir = taskDir(url);
            final String path = filePath;
            ioExecutor.execute(() -> {
                if (dir != null) deleteTree(dir);
                if (path != null) new File(path).delete();
            });
        }
        if (task != null) {
            VideoTaskItem item = task.item;
            resetProgress(item);
            post(l -> l.onDownloadDefault(item));
            notifyInfos();
        }
    }

    /** Stops and forgets every task and deletes everything under the download folder. */
    public void deleteAllVideoFiles() {
        List<String> urls;
        synchronized (tasks) {
            urls = new ArrayList<>(tasks.keySet());
        }
        for (String url : urls) deleteVideoTask(url, true);
        final String root = getDownloadPath();
        if (root != null) {
            ioExecutor.execute(() -> {
                File[] children = new File(root).listFiles();
                if (children != null) {
                    for (File child : children) deleteTree(child);
                }
            });
        }
    }

    /**
     * Tasks are held only in the in-memory map, so this stub reports just the items started since
     * the process began, unlike JeffVideoDownloader, which also stores its download records in a
     * SQLite database and returns those from earlier runs.
     */
    public void fetchDownloadItems(IDownloadInfosCallback callback) {
        if (callback == null) return;
        infosCallbacks.add(callback);
        List<VideoTaskItem> items = snapshot();
        mainHandler.post(() -> deliverInfos(callback, items));
    }

    public void removeDownloadInfosCallback(IDownloadInfosCallback callback) {
        infosCallbacks.remove(callback);
    }

    /**
     * Merges a finished M3U8 download (item.getFilePath() its local playlist, or the task folder
     * of its URL) into one file beside the playlist. The segments are kept. The listener gets the
     * item with state SUCCESS and the merged file as its path, or ERROR.
     */
    public void doMergeManu(VideoTaskItem item, IM3U8MergeResultListener mergeListener) {
        ioExecutor.execute(() -> {
            try {
                File playlist = item.getFilePath() != null ? new File(item.getFilePath()) : null;
                if (playlist == null || !playlist.isFile()) {
                    File dir = taskDir(item.getUrl());
                    playlist = dir == null ? null : new File(dir, LOCAL_PLAYLIST);
                }
                if (playlist == null || !playlist.isFile()) {
                    throw new IOException("No downloaded playlist for " + item.getUrl());
                }
                if (!playlist.getName().toLowerCase(Locale.ROOT).endsWith(".m3u8")) {
                    // Already a single file: nothing to merge.
                    item.setTaskState(VideoTaskState.SUCCESS);
                } else {
                    M3U8 m3u8 = M3U8Utils.parseLocal(playlist);
                    File output = mergeOutput(item, m3u8, playlist.getParentFile());
                    M3U8Utils.merge(m3u8, playlist.getParentFile(), output,
                            percent -> post(l -> l.onMergingProgress(item, percent)));
                    item.setFilePath(output.getAbsolutePath());
                    item.setCompleted(true);
                    item.setTaskState(VideoTaskState.SUCCESS);
                }
            } catch (Exception e) {
                LogUtils.w(TAG, "Merge failed for " + item.getUrl() + ": " + e);
                item.setTaskState(VideoTaskState.ERROR);
            }
            if (mergeListener != null) mainHandler.post(() -> mergeListener.onCallback(item));
        });
    }

    // ---------------------------------------------------------------- worker

    private static final class Task {
        final VideoTaskItem item;
        volatile Future<?> future;
        boolean started;
        boolean finished;
        volatile boolean paused;
        boolean deleted;
        boolean deleteFiles;
        long windowStart;
        long windowBytes;
        long lastProgress;

        Task(VideoTaskItem item) {
            this.item = item;
        }
    }

    /** Thrown inside a worker when its task was paused or deleted. */
    private static final class PausedException extends IOException {
        PausedException() {
            super("paused");
        }
    }

    private void run(Task task) {
        synchronized (task) {
            if (task.paused) return;
            task.started = true;
        }
        VideoTaskItem item = task.item;
        File dir = taskDir(item.getUrl());
        int outcome;
        try {
            setState(task, VideoTaskState.PREPARE, l -> l.onDownloadPrepare(item));
            if (dir == null || !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create the download folder " + dir);
            }
            item.setSaveDir(dir.getAbsolutePath());
            M3U8 m3u8 = item.getM3U8();
            if (m3u8 != null) {
                downloadM3u8(task, m3u8, dir);
            } else {
                Response response = execute(item.getUrl(), null);
                boolean playlist;
                try {
                    playlist = looksLikePlaylist(response);
                } catch (IOException e) {
                    response.close();
                    throw e;
                }
                if (playlist) {
                    String text;
                    String base = response.request().url().toString();
                    try (ResponseBody body = response.body()) {
                        text = body.string();
                    }
                    String variant = M3U8Utils.pickVariant(base, text);
                    if (variant != null) {
                        base = variant;
                        try (Response variantResponse = execute(variant, null); ResponseBody body = variantResponse.body()) {
                            text = body.string();
                        }
                    }
                    downloadM3u8(task, M3U8Utils.parse(base, text), dir);
                } else {
                    downloadFile(task, dir, response);
                }
            }
            outcome = VideoTaskState.SUCCESS;
        } catch (PausedException e) {
            outcome = VideoTaskState.PAUSE;
        } catch (Exception e) {
            outcome = task.paused ? VideoTaskState.PAUSE : VideoTaskState.ERROR;
            if (outcome == VideoTaskState.ERROR) LogUtils.w(TAG, "Download failed for " + item.getUrl() + ": " + e);
        }
        boolean deleted;
        boolean deleteFiles;
        synchronized (task) {
            task.finished = true;
            deleted = task.deleted;
            deleteFiles = task.deleteFiles;
        }
        if (deleted) {
            if (deleteFiles && dir != null) deleteTree(dir);
            return;
        }
        item.setSpeed(0);
        item.setTaskState(outcome);
        if (outcome == VideoTaskState.SUCCESS) {
            post(l -> l.onDownloadSuccess(item));
        } else if (outcome == VideoTaskState.PAUSE) {
            post(l -> l.onDownloadPause(item));
        } else {
            post(l -> l.onDownloadError(item));
        }
    }

    private Response execute(String url, String range) throws IOException {
        Request.Builder request = new Request.Builder().url(url).get();
        if (range != null) request.header("Range", range);
        Response response = client.newCall(request.build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        return response;
    }

    private static boolean looksLikePlaylist(Response response) throws IOException {
        String path = response.request().url().encodedPath().toLowerCase(Locale.ROOT);
        MediaType type = response.body() != null ? response.body().contentType() : null;
        String contentType = type == null ? "" : type.toString().toLowerCase(Locale.ROOT);
        if (path.endsWith(".m3u8") || contentType.contains("mpegurl")) return true;
        if (contentType.startsWith("video/") || contentType.startsWith("audio/")) return false;
        String head = response.peekBody(64).string().replace("\uFEFF", "");
        return M3U8Utils.isPlaylist(head);
    }

    private void downloadM3u8(Task task, M3U8 m3u8, File dir) throws IOException {
        VideoTaskItem item = task.item;
        item.setM3U8(m3u8);
        List<M3U8Seg> segments = m3u8.segments;
        item.setTotalTs(segments.size());
        Map<String, String> keyNames = new HashMap<>();
        for (M3U8Seg seg : segments) {
            seg.localName = seg.index + extensionOf(seg.url, ".ts");
            if (seg.hasKey() && seg.keyUri != null) {
                String keyName = keyNames.get(seg.keyUri);
                if (keyName == null) {
                    keyName = "key_" + keyNames.size() + ".key";
                    keyNames.put(seg.keyUri, keyName);
                }
                seg.localKeyName = keyName;
            }
        }
        setState(task, VideoTaskState.START, l -> l.onDownloadStart(item));
        for (Map.Entry<String, String> key : keyNames.entrySet()) {
            File file = new File(dir, key.getValue());
            if (!file.isFile() || file.length() == 0) fetchTo(task, key.getKey(), file, false);
        }
        if (m3u8.initSegmentUrl != null) {
            m3u8.initSegmentLocalName = "init" + extensionOf(m3u8.initSegmentUrl, ".mp4");
            File init = new File(dir, m3u8.initSegmentLocalName);
            if (!init.isFile() || init.length() == 0) fetchTo(task, m3u8.initSegmentUrl, init, true);
        }
        int done = 0;
        long downloaded = 0;
        for (M3U8Seg seg : segments) {
            File file = new File(dir, seg.localName);
            if (file.isFile() && file.length() > 0) {
                done++;
                downloaded += file.length();
            }
        }
        updateProgress(task, done, downloaded, true);
        for (M3U8Seg seg : segments) {
            if (task.paused) throw new PausedException();
            File file = new File(dir, seg.localName);
            if (file.isFile() && file.length() > 0) continue;
            for (int attempt = 0; ; attempt++) {
                try {
                    fetchTo(task, seg.url, file, true);
                    break;
                } catch (PausedException e) {
                    throw e;
                } catch (IOException e) {
                    if (attempt >= SEGMENT_RETRIES) throw e;
                }
            }
            done++;
            downloaded += file.length();
            updateProgress(task, done, downloaded, true);
        }
        File playlist = new File(dir, LOCAL_PLAYLIST);
        M3U8Utils.writeLocalPlaylist(m3u8, playlist);
        item.setFilePath(playlist.getAbsolutePath());
        if (config.shouldM3U8Merged()) {
            File output = mergeOutput(item, m3u8, dir);
            try {
                M3U8Utils.merge(m3u8, dir, output, percent -> post(l -> l.onMergingProgress(item, percent)));
                item.setFilePath(output.getAbsolutePath());
                for (M3U8Seg seg : segments) new File(dir, seg.localName).delete();
                if (m3u8.initSegmentLocalName != null) new File(dir, m3u8.initSegmentLocalName).delete();
                for (String keyName : keyNames.values()) new File(dir, keyName).delete();
                playlist.delete();
            } catch (IOException e) {
                // The local playlist stays the result; it can be merged later with doMergeManu.
                LogUtils.w(TAG, "Merge failed for " + item.getUrl() + ": " + e);
            }
        }
        item.setCompleted(true);
        item.setPercent(100f);
    }

    private void downloadFile(Task task, File dir, Response first) throws IOException {
        VideoTaskItem item = task.item;
        MediaType type = first.body() != null ? first.body().contentType() : null;
        String name = outputName(item, extensionOf(item.getUrl(), extensionOf(type)));
        File output = new File(dir, name);
        File part = new File(dir, name + ".part");
        Response response = first;
        long existing = part.isFile() ? part.length() : 0;
        if (existing > 0) {
            first.close();
            response = execute(item.getUrl(), "bytes=" + existing + "-");
        }
        try (ResponseBody body = response.body()) {
            boolean append = existing > 0 && response.code() == 206;
            if (!append) existing = 0;
            long length = body.contentLength();
            item.setTotalSize(length >= 0 ? existing + length : -1);
            setState(task, VideoTaskState.START, l -> l.onDownloadStart(item));
            long total = existing;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part, append)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (task.paused) throw new PausedException();
                    out.write(buffer, 0, read);
                    total += read;
                    countSpeed(task, read);
                    updateProgress(task, 0, total, false);
                }
            }
            if (item.getTotalSize() > 0 && total < item.getTotalSize()) {
                throw new IOException("Connection closed at " + total + " of " + item.getTotalSize() + " bytes");
            }
            if (output.exists()) output.delete();
            if (!part.renameTo(output)) throw new IOException("Cannot write " + output);
            item.setDownloadSize(total);
            item.setFilePath(output.getAbsolutePath());
            item.setCompleted(true);
            item.setPercent(100f);
        }
    }

    /** Downloads url into file through a temporary file, counting speed when asked. */
    private void fetchTo(Task task, String url, File file, boolean countSpeed) throws IOException {
        File temp = new File(file.getPath() + ".tmp");
        try (Response response = execute(url, null); ResponseBody body = response.body();
             InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (task.paused) throw new PausedException();
                out.write(buffer, 0, read);
                if (countSpeed) countSpeed(task, read);
            }
        } catch (IOException e) {
            temp.delete();
            throw e;
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("Cannot write " + file);
        }
    }

    private void countSpeed(Task task, int bytes) {
        long now = System.currentTimeMillis();
        if (task.windowStart == 0) task.windowStart = now;
        task.windowBytes += bytes;
        long elapsed = now - task.windowStart;
        if (elapsed >= 1000) {
            task.item.setSpeed(task.windowBytes * 1000f / elapsed);
            task.windowStart = now;
            task.windowBytes = 0;
            VideoTaskItem item = task.item;
            post(l -> l.onDownloadSpeed(item));
        }
    }

    /** For M3U8 tasks percent follows the segment count, for files the byte count. */
    private void updateProgress(Task task, int doneSegments, long downloaded, boolean m3u8) {
        VideoTaskItem item = task.item;
        if (task.paused) return;
        item.setDownloadSize(downloaded);
        if (m3u8) {
            item.setCurTs(doneSegments);
            item.setPercent(item.getTotalTs() > 0 ? doneSegments * 100f / item.getTotalTs() : 0);
        } else {
            long now = System.currentTimeMillis();
            if (now - task.lastProgress < PROGRESS_INTERVAL_MS) return;
            task.lastProgress = now;
            item.setPercent(item.getTotalSize() > 0 ? downloaded * 100f / item.getTotalSize() : 0);
        }
        item.setTaskState(VideoTaskState.DOWNLOADING);
        post(l -> l.onDownloadProgress(item));
    }

    private void setState(Task task, int state, Consumer<DownloadListener> event) throws PausedException {
        if (task.paused) throw new PausedException();
        task.item.setTaskState(state);
        post(event);
    }

    // ---------------------------------------------------------------- helpers

    private void post(Consumer<DownloadListener> event) {
        mainHandler.post(() -> {
            DownloadListener l = listener;
            if (l != null) event.accept(l);
        });
    }

    private List<VideoTaskItem> snapshot() {
        List<VideoTaskItem> items = new ArrayList<>();
        synchronized (tasks) {
            for (Task task : tasks.values()) items.add(task.item);
        }
        return items;
    }

    private static void deliverInfos(IDownloadInfosCallback callback, List<VideoTaskItem> items) {
        callback.onDownloadInfos(items);
        callback.onDownloadInfosCallback(items);
    }

    private void notifyInfos() {
        if (infosCallbacks.isEmpty()) return;
        List<VideoTaskItem> items = snapshot();
        mainHandler.post(() -> {
            for (IDownloadInfosCallback callback : infosCallbacks) deliverInfos(callback, items);
        });
    }

    private static void resetProgress(VideoTaskItem item) {
        item.setTaskState(VideoTaskState.DEFAULT);
        item.setPercent(0);
        item.setSpeed(0);
        item.setCurTs(0);
        item.setDownloadSize(0);
        item.setCompleted(false);
        item.setM3U8(null);
    }

    private File taskDir(String url) {
        VideoDownloadConfig c = config;
        if (c == null || url == null) return null;
        return new File(c.getCacheRoot(), md5(url));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }

    /** ".ts" for "http://h/a/b.ts?x=1"; fallback when the path has no short extension. */
    private static String extensionOf(String url, String fallback) {
        if (url == null) return fallback;
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0) return fallback;
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        return ext.matches("[a-z0-9]{1,5}") ? "." + ext : fallback;
    }

    private static String extensionOf(MediaType type) {
        if (type == null) return ".mp4";
        String subtype = type.subtype().toLowerCase(Locale.ROOT);
        switch (subtype) {
            case "webm":
                return ".webm";
            case "x-flv":
                return ".flv";
            case "x-matroska":
                return ".mkv";
            case "mp2t":
                return ".ts";
            case "quicktime":
                return ".mov";
            default:
                return ".mp4";
        }
    }

    private static File mergeOutput(VideoTaskItem item, M3U8 m3u8, File dir) {
        // Joined MPEG-TS segments stay a TS stream; fragmented MP4 segments after their init
        // segment form an MP4.
        return new File(dir, outputName(item, m3u8.initSegmentUrl != null ? ".mp4" : ".ts"));
    }

    /** The file name (or else the title) made safe for a file system, with extension added when missing. */
    private static String outputName(VideoTaskItem item, String extension) {
        String name = item.getFileName();
        if (name == null || name.trim().isEmpty()) name = item.getTitle();
        if (name == null || name.trim().isEmpty()) name = "video";
        name = name.trim().replaceAll("[\\\\/:*?\"<>|\\s]+", "_");
        if (name.length() > 120) name = name.substring(0, 120);
        String lower = name.toLowerCase(Locale.ROOT);
        if (!lower.endsWith(extension)) {
            int dot = name.lastIndexOf('.');
            if (dot > 0 && name.substring(dot + 1).toLowerCase(Locale.ROOT).matches("mp4|ts|mkv|flv|webm|mov|m3u8")) {
                name = name.substring(0, dot);
            }
            name = name + extension;
        }
        return name;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteTree(child);
        }
        file.delete();
    }

    // ---------------------------------------------------------------- configuration builder

    /** Builds a VideoDownloadConfig; timeouts are in milliseconds. */
    public static final class Build {
        private final Context context;
        private String cacheRoot;
        private int readTimeOut = 60_000;
        private int connTimeOut = 60_000;
        private int concurrentCount = 3;
        private boolean ignoreCertErrors;
        private boolean shouldM3U8Merged;

        public Build(Context context) {
            this.context = context;
        }

        public Build setCacheRoot(String cacheRoot) {
            this.cacheRoot = cacheRoot;
            return this;
        }

        public Build setTimeOut(int readTimeOut, int connTimeOut) {
            this.readTimeOut = readTimeOut;
            this.connTimeOut = connTimeOut;
            return this;
        }

        public Build setConcurrentCount(int concurrentCount) {
            this.concurrentCount = concurrentCount;
            return this;
        }

        public Build setIgnoreCertErrors(boolean ignoreCertErrors) {
            this.ignoreCertErrors = ignoreCertErrors;
            return this;
        }

        public Build setShouldM3U8Merged(boolean shouldM3U8Merged) {
            this.shouldM3U8Merged = shouldM3U8Merged;
            return this;
        }

        public VideoDownloadConfig buildConfig() {
            String root = cacheRoot;
            if (root == null && context != null) {
                root = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(),
                        "Video/Download").getAbsolutePath();
            }
            return new VideoDownloadConfig(context, root, readTimeOut, connTimeOut, concurrentCount,
                    ignoreCertErrors, shouldM3U8Merged);
        }
    }
}
