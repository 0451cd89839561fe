package com.file.function.view.widget;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {
    // 圆角大小
    private final float cornerRadius;

    /**
     * Radius is given in dp and converted with the system display density. For example, 8 dp at
     * density 2.0 gives 16 px. The value is stored per instance, so each instance draws with
     * its own radius.
     */
    public RoundedCornersTransformation(Context context, int radius) {
        // 将 dp 转换为 px
        cornerRadius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // 实现 updateDiskCacheKey 方法，如果没有特定的缓存键，这里可以是空实现
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // 先居中裁剪，再绘制圆角
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Rounding runs after the crop, so the corners match the final output size.
        return roundCorners(pool,source);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null; // 防止源为空时崩溃

        // 从池中获取或创建 bitmap
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // When the pool has no matching bitmap, a fresh ARGB_8888 bitmap of the source size is
        // used.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Anti-aliasing smooths the curved corner edges.
        paint.setAntiAlias(true);

        // The rect spans the whole bitmap, and only the rounded shape inside it is painted.
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        return result;
    }

}
