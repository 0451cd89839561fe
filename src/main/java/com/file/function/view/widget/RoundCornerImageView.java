/*
 * Image view that clips its drawing to a rectangle with rounded corners of fixed radius. It can
 * optionally paint a shadow-coloured rectangle taken from XML attributes. onLayout caches the
 * view's size, onDraw uses it to build the clip path before the image draws, and dispatchDraw uses
 * it for the shadow rectangle.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenbetro.filepicker.R;
import com.quararex.playerlib.util.DensityUtil;

/**
 * 圆角ImageView
 */
public class RoundCornerImageView extends AppCompatImageView {
    private Paint paint;
    /**
     * Corner radius in pixels, taken from 5 dp.
     */
    private int cornerRadius;
    private int shadowColor;
    private boolean showShadow;
    /**
     * Both are zero until the first layout, so onDraw skips clipping before that.
     */
    float width, height;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.file.function.R.styleable.RoundImageView);


        // index 1: showShadow, index 0: shadowColor
        showShadow = typedArray.getBoolean(1, false);
        // Falls back to the library colour resource when the attribute is absent.
        shadowColor = typedArray.getColor(0, getResources().getColor(R.color.x_trans_dark_color));

        typedArray.recycle();

        cornerRadius = DensityUtil.dp2px(getContext(), 5f); //圆角

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(shadowColor);
        // Shadow blur radius 15, offset 18 px to the right and 0 px down.
        paint.setShadowLayer(15, 18, 0, shadowColor);

    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // In View drawing, dispatchDraw runs after onDraw, so this filled rectangle is painted
        // across the whole view on top of the image.
        if (showShadow)
            canvas.drawRect(0, 0, width, height, paint);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Skips clipping when either side is not larger than the radius, for example both 0 before
        // layout.
        if (width > cornerRadius && height > cornerRadius) {
            // Straight edges are joined by quadratic curves whose control point is the true
            // corner. For a 100×50 view with radius 15, the top edge runs from x=15 to x=85.
            Path path = new Path();
            path.moveTo(cornerRadius, 0);
            path.lineTo(width - cornerRadius, 0);
            path.quadTo(width, 0, width, cornerRadius);
            path.lineTo(width, height - cornerRadius);
            path.quadTo(width, height, width - cornerRadius, height);
            path.lineTo(cornerRadius, height);
            path.quadTo(0, height, 0, height - cornerRadius);
            path.lineTo(0, cornerRadius);
            path.quadTo(0, 0, cornerRadius, 0);

            // Clipping before super.onDraw keeps the bitmap inside the rounded outline.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
}
