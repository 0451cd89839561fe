/*
 * LinearLayout that paints a layered backdrop behind its children. The bottom bitmap
 * (shadowBitmap2) is drawn at full opacity. The top bitmap (shadowBitmap) is drawn over it with an
 * alpha that fades as progress goes from 0 to 1. A diagonal gradient covers both, and then the
 * children are drawn on top. Callers set the layers with setBackBitmap and setBackBitmap2 and
 * drive the cross-fade with setAlphaProgress. When progress equals exactly 1, the top layer is
 * replaced by the bottom bitmap, so the next fade starts from it.
 */
package com.file.function.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenbetro.filepicker.R;

/**
 * 描述：见底水印遮罩
 */
public class RootBagview extends LinearLayout {
    private Paint paint;
    private Paint paintBottom;
    private Bitmap shadowBitmap, shadowBitmap2;
    private Rect rect;
    private int startColor;
    private int endColor;
    private Paint gradiantPaint;
    /**
     * Fade position; the top layer's alpha is (1 - progress) * 255, so 0 gives 255 (opaque), 0.5
     * gives 127 and 1 gives 0.
     */
    private float progress;

    public RootBagview(Context context) {
        this(context, null);
    }

    public RootBagview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffffffff);
        // Stays empty until onSizeChanged sets it to the view bounds; every bitmap and the
        // gradient are stretched into it.
        rect = new Rect(0, 0, 0, 0);

        paintBottom = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBottom.setStyle(Paint.Style.FILL);
        paintBottom.setColor(0xffffffff);

        startColor = getResources().getColor(R.color.root_mask_start_color);
        endColor = getResources().getColor(R.color.root_mask_end_color);
        gradiantPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Its shader is set only in onSizeChanged, because the gradient depends on the view size.
        gradiantPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // Bottom layer first, with paintBottom at full opacity, so the fading top layer shows it
        // through.
        if (shadowBitmap2 != null && !shadowBitmap2.isRecycled()) {
            canvas.drawBitmap(shadowBitmap2, null, rect, paintBottom);
        }

        try {
            if (shadowBitmap != null && !shadowBitmap.isRecycled()) {
                StringBuilder sb=    new StringBuilder();
                sb.append(progress+"");
                if (paint != null) {
                    paint.setAlpha((int) ((1-progress)*255));
                    // Exact float comparison: the swap happens only when the caller passes exactly
                    // 1.0f.
                    if (progress == 1) {
                        // 改变当前的图层
                        shadowBitmap = shadowBitmap2;
                    }
                }
                if (shadowBitmap != null && !shadowBitmap.isRecycled()) {

                    StringBuilder sb2=    new StringBuilder();
                    sb2.append((int) ((1-progress)*255)+"");
                    canvas.drawBitmap(shadowBitmap, null, rect, paint);
                }


            }
            // Drawn after the bitmaps, and even when there are none, so the gradient tints
            // whatever lies beneath it.
            canvas.drawRect(rect,gradiantPaint);

        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        // Children are drawn last, above the backdrop.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        // The gradient runs from endColor at the top-left corner to startColor at the bottom-right
        // corner; CLAMP repeats the edge colors beyond that line.
        Shader gradiantShader = new LinearGradient(0, 0, w, h, endColor, startColor, Shader.TileMode.CLAMP);
        gradiantPaint.setShader(gradiantShader);
    }

    public void setAlphaProgress(float progress) {
        this.progress = progress;
        // postInvalidate allows progress updates from a non-UI thread; the bitmap setters below
        // use invalidate and so belong on the UI thread.
        postInvalidate();
    }

    public void setBackBitmap(Bitmap bitmap) {
        shadowBitmap = bitmap;
        invalidate();
    }

    public void setBackBitmap2(Bitmap bitmap) {
        shadowBitmap2 = bitmap;
        invalidate();
    }
}
