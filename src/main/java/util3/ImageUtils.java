package util3;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {
    /**
     * Shrinks the bitmap by scale, then stack-blurs it with radius (int) radius. For example,
     * 1080x1920 with scale = 4 gives a 270x480 result. A truncated radius below 1 returns null.
     */
    public static Bitmap blurBitmap(float radius, float scale, Bitmap bitmap) {
        Bitmap scaled = Bitmap.createBitmap((int) (((float) bitmap.getWidth()) / scale), (int) (((float) bitmap.getHeight()) / scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaled);
        // This scale makes the whole source fit the smaller canvas.
        canvas.scale(1.0f / scale, 1.0f / scale);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, new Paint(Paint.FILTER_BITMAP_FLAG));
        return BlurUtils.stackBlur(scaled, (int) radius, false);
    }

    public static void loadImageUrl(String url, ImageView imageView, int placeholder) {
        // Resource placeholder is shown until Glide loads the URL.
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
    }

    public static void loadImageRes(int resId, ImageView imageView, int placeholder) {
        Glide.with(imageView.getContext()).load(resId).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
    }
}
