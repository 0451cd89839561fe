package util3;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {
    /**
     * Shrinks the bitmap by f2, then stack-blurs it with radius (int) f. For example, 1080x1920
     * with f2 = 4 gives a 270x480 result. A truncated radius below 1 returns null.
     */
    public static Bitmap blurBitmap(float f, float f2, Bitmap bitmap) {
        Bitmap createBitmap = Bitmap.createBitmap((int) (((float) bitmap.getWidth()) / f2), (int) (((float) bitmap.getHeight()) / f2), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // This scale makes the whole source fit the smaller canvas.
        canvas.scale(1.0f / f2, 1.0f / f2);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, new Paint(2));
        return BlurUtils.stackBlur(createBitmap, (int) f, false);
    }

    public static void loadImageUrl(String str, ImageView imageView, int i) {
        // Resource i is shown as a placeholder until Glide loads the URL.
        Glide.with(imageView.getContext()).load(str).apply(new RequestOptions().placeholder(i)).into(imageView);
    }

    public static void loadImageRes(int i, ImageView imageView, int i2) {
        Glide.with(imageView.getContext()).load(i).apply(new RequestOptions().placeholder(i2)).into(imageView);
    }
}
