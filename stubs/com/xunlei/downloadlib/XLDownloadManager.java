// Stand-in for the Xunlei download library (not rebuilt): http/https tasks are fetched with OkHttp into the given folder; BT, magnet and ed2k tasks are created but report no progress.
package com.xunlei.downloadlib;

import android.text.TextUtils;
import android.util.Base64;

import com.xunlei.downloadlib.parameter.EmuleTaskParam;
import com.xunlei.downloadlib.parameter.GetFileName;
import com.xunlei.downloadlib.parameter.GetTaskId;
import com.xunlei.downloadlib.parameter.P2spTaskParam;
import com.xunlei.downloadlib.parameter.XLTaskInfo;
import com.xunlei.downloadlib.parameter.XLTaskLocalUrl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Calls answer SUCCESS (9000) or NO_SUCH_TASK. Task status: 0 waiting, 1 running, 2 done, 3 failed,
 * 4 stopped. A failed http task carries the HTTP status (or IO_ERROR) as its error code.
 */
public class XLDownloadManager {
    public static final int SUCCESS = 9000;
    public static final int NO_SUCH_TASK = 9301;
    public static final int BAD_ARGUMENT = 9302;
    public static final int IO_ERROR = 9303;

    public static final Companion Companion = new Companion();

    private static final XLDownloadManager INSTANCE = new XLDownloadManager();

    private final OkHttpClient client = new OkHttpClient();
    private final Map<Long, Task> tasks = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);

    public static final class Companion {
        private Companion() {
        }

        public XLDownloadManager getInstance() {
            return INSTANCE;
        }
    }

    public static XLDownloadManager getInstance() {
        return INSTANCE;
    }

    /** One download. Fields written by the OkHttp thread are read by task-info calls. */
    static final class Task {
        final long id;
        final String url;
        final File file;
        final boolean http;
        String userAgent;
        String cookie;
        String referer;
        String user;
        String pass;
        volatile Call call;
        volatile int status;
        volatile int errorCode;
        volatile long fileSize = -1;
        volatile long downloaded;
        volatile long speed;

        Task(long id, String url, File file) {
            this.id = id;
            this.url = url;
            this.file = file;
            this.http = url != null && (url.startsWith("http://") || url.startsWith("https://"));
        }
    }

    Task createTask(String url, String folder, String fileName) {
        long id = nextId.getAndIncrement();
        String name = TextUtils.isEmpty(fileName) ? XLTaskHelper.fileNameOf(url) : fileName;
        if (TextUtils.isEmpty(name)) {
            name = "download-" + id;
        }
        Task task = new Task(id, url, new File(folder, name));
        tasks.put(id, task);
        return task;
    }

    Task task(long taskId) {
        return tasks.get(taskId);
    }

    public int createP2spTask(P2spTaskParam param, GetTaskId taskId) {
        if (param.url == null || param.filePath == null) {
            return BAD_ARGUMENT;
        }
        Task task = createTask(param.url, param.filePath, param.fileName);
        task.cookie = param.cookie;
        task.referer = param.refUrl;
        task.user = param.user;
        task.pass = param.pass;
        taskId.mTaskId = task.id;
        return SUCCESS;
    }

    /** ed2k transfers are not rebuilt: the task is made but never moves. */
    public int createEmuleTask(EmuleTaskParam param, GetTaskId taskId) {
        if (param.url == null || param.filePath == null) {
            return BAD_ARGUMENT;
        }
        taskId.mTaskId = createTask(param.url, param.filePath, param.fileName).id;
        return SUCCESS;
    }

    public int startTask(long taskId, boolean isVipChannel) {
        Task task = tasks.get(taskId);
        if (task == null) {
            return NO_SUCH_TASK;
        }
        if (task.status != 1) {
            task.status = 1;
            task.errorCode = 0;
            if (task.http) {
                fetch(task);
            }
        }
        return SUCCESS;
    }

    public int stopTask(long taskId) {
        Task task = tasks.get(taskId);
        if (task == null) {
            return NO_SUCH_TASK;
        }
        Call call = task.call;
        if (call != null) {
            call.cancel();
        }
        if (task.status == 0 || task.status == 1) {
            task.status = 4;
        }
        task.speed = 0;
        return SUCCESS;
    }

    public int stopTaskWithReason(long taskId, int reason) {
        return stopTask(taskId);
    }

    public int releaseTask(long taskId) {
        int result = stopTask(taskId);
        tasks.remove(taskId);
        return result;
    }

    public int getTaskInfo(long taskId, int flag, XLTaskInfo info) {
        Task task = tasks.get(taskId);
        if (task == null) {
            return NO_SUCH_TASK;
        }
        info.mTaskId = task.id;
        info.mFileName = task.file.getName();
        info.mFileSize = task.fileSize;
        info.mDownloadSize = task.downloaded;
        info.mDownloadSpeed = task.status == 1 ? task.speed : 0;
        info.mTaskStatus = task.status;
        info.mErrorCode = task.errorCode;
        return SUCCESS;
    }

    /** The player opens the downloaded file itself, so its absolute path is the address. */
    public int getLocalUrl(String filePath, XLTaskLocalUrl localUrl) {
        if (TextUtils.isEmpty(filePath)) {
            return BAD_ARGUMENT;
        }
        localUrl.mStrUrl = new File(filePath).getAbsolutePath();
        return SUCCESS;
    }

    public int getFileNameFromUrl(String url, GetFileName fileName) {
        fileName.mFileName = XLTaskHelper.fileNameOf(url);
        return SUCCESS;
    }

    public int setDownloadTaskOrigin(long taskId, String origin) {
        return tasks.containsKey(taskId) ? SUCCESS : NO_SUCH_TASK;
    }

    public int setOriginUserAgent(long taskId, String userAgent) {
        Task task = tasks.get(taskId);
        if (task == null) {
            return NO_SUCH_TASK;
        }
        task.userAgent = userAgent;
        return SUCCESS;
    }

    /** thunder://BASE64("AA" + url + "ZZ") gives url; anything else comes back unchanged. */
    public String parserThunderUrl(String url) {
        if (url == null || !url.regionMatches(true, 0, "thunder://", 0, 10)) {
            return url;
        }
        try {
            String decoded = new String(Base64.decode(url.substring(10).trim(), Base64.DEFAULT), StandardCharsets.UTF_8);
            if (decoded.startsWith("AA") && decoded.endsWith("ZZ") && decoded.length() >= 4) {
                return decoded.substring(2, decoded.length() - 2);
            }
            return decoded;
        } catch (IllegalArgumentException e) {
            return url;
        }
    }

    private void fetch(Task task) {
        Request.Builder request = new Request.Builder().url(task.url);
        if (!TextUtils.isEmpty(task.userAgent)) {
            request.header("User-Agent", task.userAgent);
        }
        if (!TextUtils.isEmpty(task.cookie)) {
            request.header("Cookie", task.cookie);
        }
        if (!TextUtils.isEmpty(task.referer)) {
            request.header("Referer", task.referer);
        }
        if (!TextUtils.isEmpty(task.user)) {
            request.header("Authorization", Credentials.basic(task.user, task.pass == null ? "" : task.pass));
        }
        Call call;
        try {
            call = client.newCall(request.build());
        } catch (IllegalArgumentException e) {
            fail(task, IO_ERROR);
            return;
        }
        task.call = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    fail(task, IO_ERROR);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(task, response.code());
                        return;
                    }
                    save(task, body);
                    task.status = 2;
                } catch (IOException e) {
                    if (!call.isCanceled()) {
                        fail(task, IO_ERROR);
                    }
                } finally {
                    task.speed = 0;
                }
            }
        });
    }

    private static void save(Task task, ResponseBody body) throws IOException {
        task.fileSize = body.contentLength();
        task.downloaded = 0;
        File folder = task.file.getParentFile();
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        byte[] buffer = new byte[64 * 1024];
        long windowStart = System.currentTimeMillis();
        long windowBytes = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(task.file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                task.downloaded += read;
                windowBytes += read;
                long now = System.currentTimeMillis();
                if (now - windowStart >= 1000) {
                    task.speed = windowBytes * 1000 / (now - windowStart);
                    windowStart = now;
                    windowBytes = 0;
                }
            }
        }
        if (task.fileSize < 0) {
            task.fileSize = task.downloaded;
        }
    }

    private static void fail(Task task, int errorCode) {
        task.errorCode = errorCode;
        task.status = 3;
    }
}
