package app.image2;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 图片模糊：先按 sampling 缩小，再做三次水平加竖直的盒式模糊（近似高斯模糊），结果保持缩小后的尺寸。
 * 用法：BlurHelper.with(context).bitmap(bmp).policy(Policy.FAST_BLUR).radius(25).sampling(5).blur()
 */
public class BlurHelper {

    public enum Policy {
        FAST_BLUR
    }

    private final Context context;
    private Bitmap bitmap;
    private Policy policy = Policy.FAST_BLUR;
    private int radius = 10;
    private int sampling = 1;

    private BlurHelper(Context context) {
        this.context = context;
    }

    public static BlurHelper with(Context context) {
        return new BlurHelper(context);
    }

    public BlurHelper bitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public BlurHelper policy(Policy policy) {
        this.policy = policy;
        return this;
    }

    public BlurHelper radius(int radius) {
        this.radius = radius;
        return this;
    }

    public BlurHelper sampling(int sampling) {
        this.sampling = Math.max(1, sampling);
        return this;
    }

    /**
     * 返回新的模糊位图；没有设置位图时返回 null
     */
    public Bitmap blur() {
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(1, bitmap.getWidth() / sampling);
        int height = Math.max(1, bitmap.getHeight() / sampling);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.max(1, radius / 3);
        int[] tmp = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, width, height, r, true);
            boxBlur(tmp, pixels, width, height, r, false);
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /**
     * 一维盒式模糊：每个像素取 [i-r, i+r] 范围（超出边缘的取边缘像素）的各通道平均值
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            for (int k = -r; k <= r; k++) {
                int c = src[index(line, clamp(k, length), width, horizontal)];
                a += c >>> 24;
                red += (c >> 16) & 0xff;
                green += (c >> 8) & 0xff;
                blue += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, width, horizontal)] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                int out = src[index(line, clamp(i - r, length), width, horizontal)];
                int in = src[index(line, clamp(i + r + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
