package app.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to dirPath/fileName on the thread that delivers it, and reports
 * progress (at most once per percent) and the end on the main thread. A failure is reported with
 * onError(message) and the partial file is removed.
 */
public abstract class DownloadSubscriber implements Observer<ResponseBody> {

    private final String fileName;
    private final String dirPath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadSubscriber(String fileName, String dirPath) {
        this.fileName = fileName;
        this.dirPath = dirPath;
    }

    protected abstract void onError(String message);

    /**
     * totalLength is -1 when the server sends no length; downloadPercent is then 0 until the end.
     */
    protected abstract void onProgress(long totalLength, long done, float downloadPercent, boolean completed, String downloadPath);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody body) {
        File dir = new File(dirPath);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        final File file = new File(dir, fileName);
        final long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        postProgress(total, done, percent, false, file.getAbsolutePath());
                    }
                }
            }
        } catch (IOException e) {
            file.delete();
            postError(e.getMessage());
            return;
        } finally {
            body.close();
        }
        postProgress(total, done, 100f, true, file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable e) {
        postError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    private void postProgress(final long total, final long done, final float percent, final boolean completed, final String path) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onProgress(total, done, percent, completed, path);
            }
        });
    }

    private void postError(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(message);
            }
        });
    }
}
