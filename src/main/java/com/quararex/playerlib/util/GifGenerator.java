/*
 * Frame capture runs on the main looper through a self-reposting runnable. All file work runs on a
 * one-thread worker with a FIFO queue, so PNG writes queued by captureFrame finish before a later
 * encodeAsync task reads the files. frames is shared by both threads and is guarded by
 * synchronizing on it. Callers run startCapture, then encodeAsync; each encode takes a snapshot of
 * the frame names and empties the list, so the next capture starts again from frame_00000.
 */
package com.quararex.playerlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.widget.Toast;

import com.kk.taurus.playerbase.render.RenderTextureView;
import com.quararex.playerlib.widget.GifPreviewPop;

import org.apache.commons.io.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import popup.PopupHelper;

/**
 * 录制播放画面为 GIF：startCapture 后每 frameInterval 毫秒从 TextureView 取一帧（按 scale 缩小）存为
 * PNG 到帧目录，encodeAsync 停止取帧并在后台线程用 ColorQuantizer（NeuQuant 量化）和 LzwEncoder
 * 写出 GIF89a 文件，完成后删除帧文件。也提供单帧截图 saveSnapshot。
 */
public class GifGenerator {

    private final RenderTextureView renderView;
    private final EncodeCallback callback;
    private final int repeat;
    private final int sampleFactor;
    private final int scale;
    private final int frameInterval;
    /**
     * Main-looper handler, so each captureFrame call, and with it getBitmap on the view, runs on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One thread with an unbounded queue that stops after 1 s idle. Tasks run strictly in
     * submission order.
     */
    private final ExecutorService worker = newWorker();
    /**
     * Each name is added before its PNG exists; the file is written later on the worker.
     */
    private final List<File> frames = new ArrayList<>();
    private File frameDir;
    private boolean capturing;

    /**
     * @param repeat        GIF loop count, 0 loops forever
     * @param quality       NeuQuant sample factor, 1 (best) to 30 (fastest)
     * @param scale         frames are the view size divided by this
     * @param frameInterval milliseconds between captured frames, also the GIF frame delay
     */
    public GifGenerator(RenderTextureView renderView, EncodeCallback callback, int repeat, int quality, int scale, int frameInterval) {
        this.renderView = renderView;
        this.callback = callback;
        // Clamps the arguments: repeat -3 becomes 0, quality 50 becomes 30, scale 0 becomes 1, and
        // frameInterval 10 becomes 20.
        this.repeat = Math.max(0, repeat);
        this.sampleFactor = Math.min(30, Math.max(1, quality));
        this.scale = Math.max(1, scale);
        this.frameInterval = Math.max(20, frameInterval);
    }

    private static ExecutorService newWorker() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private final Runnable captureTask = new Runnable() {
        @Override
        public void run() {
            // Lets a run that was already queued when stopCapture ran end without taking a frame.
            if (!capturing) return;
            captureFrame();
            // The next frame is timed from the end of this one, so the real spacing is at least
            // frameInterval.
            handler.postDelayed(this, frameInterval);
        }
    };

    /**
     * Starts taking frames into dir; any frames of an earlier capture are dropped.
     */
    public void startCapture(File dir) {
        // Stops any running loop first, so a second startCapture never leaves two loops posting.
        stopCapture();
        frameDir = dir;
        synchronized (frames) {
            frames.clear();
        }
        capturing = true;
        handler.post(captureTask);
    }

    private void stopCapture() {
        capturing = false;
        handler.removeCallbacks(captureTask);
    }

    private void captureFrame() {
        if (renderView == null || frameDir == null || !renderView.isAvailable()) return;
        // Integer division: a 1920x1080 view at scale 2 gives 960x540 frames.
        int width = renderView.getWidth() / scale;
        int height = renderView.getHeight() / scale;
        if (width <= 0 || height <= 0) return;
        final Bitmap bitmap = renderView.getBitmap(width, height);
        if (bitmap == null) return;
        final File file;
        synchronized (frames) {
            // Numbered from the list size under the lock: frame_00000.png, frame_00001.png and so
            // on.
            file = new File(frameDir, String.format(Locale.US, "frame_%05d.png", frames.size()));
            frames.add(file);
        }
        // The bitmap belongs to the worker task from here on; that task recycles it after
        // compressing.
        worker.execute(() -> {
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                bitmap.recycle();
            }
        });
    }

    /**
     * Stops capturing and writes the frames taken so far to output on a background thread.
     * The callback reports each written frame and then the result.
     */
    public void encodeAsync(final File output) {
        stopCapture();
        final List<File> captured;
        synchronized (frames) {
            // Copies and empties the list under the lock, so a new startCapture cannot change the
            // frames being encoded.
            captured = new ArrayList<>(frames);
            frames.clear();
        }
        worker.execute(() -> {
            boolean success = false;
            try {
                success = writeGif(captured, output);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            } finally {
                // Frame files are deleted whether encoding succeeded or not.
                for (File frame : captured) {
                    frame.delete();
                }
            }
            if (callback != null) callback.onFinished(success, output);
        });
    }

    private boolean writeGif(List<File> files, File output) throws IOException {
        // With no frames, the output file is never created and the result is false.
        if (files.isEmpty()) return false;
        File parent = output.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        int total = files.size();
        int written = 0;
        int width = 0;
        int height = 0;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(output))) {
            for (int i = 0; i < total; i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(files.get(i).getAbsolutePath());
                // Frames that fail to decode are skipped and get no progress call.
                if (bitmap == null) continue;
                // The first decoded frame fixes the GIF size; later frames of another size, for
                // example after the view resized, are scaled to it.
                if (written == 0) {
                    width = bitmap.getWidth();
                    height = bitmap.getHeight();
                } else if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    bitmap.recycle();
                    bitmap = scaled;
                }
                byte[] bgr = toBgr(bitmap);
                bitmap.recycle();
                // A new quantizer runs for each frame, so every frame gets its own 256-colour
                // palette.
                ColorQuantizer quantizer = new ColorQuantizer(bgr, bgr.length, sampleFactor);
                byte[] palette = quantizer.process();
                byte[] indexed = new byte[width * height];
                for (int p = 0, k = 0; p < indexed.length; p++) {
                    // bgr holds 3 bytes per pixel in B, G, R order, so k advances by 3 for each
                    // indexed pixel.
                    int index = quantizer.searchIndex(bgr[k++] & 0xff, bgr[k++] & 0xff, bgr[k++] & 0xff);
                    indexed[p] = (byte) index;
                }
                // 调色板由 BGR 转为 GIF 需要的 RGB
                for (int c = 0; c < palette.length; c += 3) {
                    byte b = palette[c];
                    palette[c] = palette[c + 2];
                    palette[c + 2] = b;
                }
                // The first frame's palette becomes the global colour table. That frame then needs
                // no local table.
                if (written == 0) {
                    writeHeader(out, width, height, palette);
                }
                writeFrame(out, width, height, palette, indexed, written == 0);
                written++;
                if (callback != null) callback.onProgress(i + 1, total);
            }
            // The GIF trailer byte. It is written even if every frame was skipped, in which case
            // false is returned but the file exists.
            out.write(0x3b);
        }
        return written > 0;
    }

    private static byte[] toBgr(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] bgr = new byte[argb.length * 3];
        for (int i = 0, k = 0; i < argb.length; i++) {
            int color = argb[i];
            // A packed ARGB int has blue in the lowest byte; alpha is dropped.
            bgr[k++] = (byte) (color & 0xff);
            bgr[k++] = (byte) ((color >> 8) & 0xff);
            bgr[k++] = (byte) ((color >> 16) & 0xff);
        }
        return bgr;
    }

    private void writeHeader(OutputStream out, int width, int height, byte[] palette) throws IOException {
        out.write("GIF89a".getBytes("US-ASCII"));
        writeShort(out, width);
        writeShort(out, height);
        // 全局颜色表，256 色
        out.write(0x80 | 0x70 | 0x07);
        // Background colour index 0 and no pixel aspect ratio.
        out.write(0);
        out.write(0);
        out.write(palette, 0, 768);
        // NETSCAPE2.0 循环扩展
        out.write(0x21);
        out.write(0xff);
        // The application block is 11 bytes of id, then a 3-byte sub-block: 1 marks the loop
        // count, followed by the count and a 0 terminator.
        out.write(11);
        out.write("NETSCAPE2.0".getBytes("US-ASCII"));
        out.write(3);
        out.write(1);
        writeShort(out, repeat);
        out.write(0);
    }

    private void writeFrame(OutputStream out, int width, int height, byte[] palette, byte[] indexed, boolean first) throws IOException {
        // 图形控制扩展：帧延时，单位 1/100 秒
        out.write(0x21);
        out.write(0xf9);
        out.write(4);
        // Packed byte 0: no transparency and no disposal method.
        out.write(0);
        // Delay in hundredths of a second: 100 ms becomes 10, and the 20 ms minimum becomes 2.
        writeShort(out, Math.max(2, frameInterval / 10));
        // The transparent index is unused because the flag is 0. This is followed by the block
        // terminator.
        out.write(0);
        out.write(0);
        // 图像描述符；第一帧用全局颜色表，其余帧带局部颜色表
        out.write(0x2c);
        // Each frame covers the whole image from 0,0.
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, width);
        writeShort(out, height);
        if (first) {
            out.write(0);
        } else {
            // Local table flag with size 2^(7+1)=256 entries; the palette must hold at least 768
            // bytes.
            out.write(0x80 | 0x07);
            out.write(palette, 0, 768);
        }
        // The 8 matches the 8-bit indices of the 256-entry tables.
        new LzwEncoder(width, height, indexed, 8).encode(out);
    }

    /**
     * GIF stores 16-bit values little-endian: 300 is written as 0x2c, then 0x01.
     */
    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    /**
     * Saves the frame the view shows now as a JPEG (BitmapSaver) and opens the preview popup
     * with its size; a failure is reported by a toast.
     */
    public static void saveSnapshot(Context context, TextureView textureView) {
        // Takes the full-size view bitmap, with no scale applied.
        if (textureView == null || !textureView.isAvailable()) return;
        Bitmap bitmap = textureView.getBitmap();
        if (bitmap == null) return;
        try {
            String path = BitmapSaver.saveBitmap(context, bitmap);
            String size = FileUtils.byteCountToDisplaySize(new File(path).length());
            new PopupHelper.Builder(context)
                    .applyPopupInfo(new GifPreviewPop(context, path, size))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "截图保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
