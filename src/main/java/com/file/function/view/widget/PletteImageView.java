/*
 * Image view that can paint a translucent colour wash over its content. setMaskColor stores the
 * colour in the paint and redraws. dispatchDraw then fills the bounds recorded in onLayout on top
 * of what the parent drew.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class PletteImageView extends AppCompatImageView {
    private Paint paint;
    private int width;
    private int height;
    /**
     * Zero means no mask, so setMaskColor(0) turns the overlay off again.
     */
    private int maskColor = 0;//默认透明

    public PletteImageView(@NonNull Context context) {
        this(context, null);
    }

    public PletteImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PletteImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        maskColor = Color.TRANSPARENT;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (maskColor != 0) {
            // Alpha 180 of 255 replaces any alpha the mask colour carried, so every non-zero
            // colour covers about 70 percent.
            paint.setAlpha(180);
            canvas.drawRect(0, 0, width, height, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for dispatchDraw; before the first layout both are zero and the rectangle draws
        // nothing.
        width = getWidth();
        height = getHeight();
    }

    public void setMaskColor(int color) {
        maskColor = color;
        if (paint != null)
            paint.setColor(maskColor);
        invalidate();
    }
}
