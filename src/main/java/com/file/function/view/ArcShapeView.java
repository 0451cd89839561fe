/*
 * Draws a solid shape in one colour: a rectangle over the top 60 dp of the view, and below it the
 * lower half of an oval that reaches 100 dp past each side and is 80 dp tall. The constructor
 * creates the paint and both bounds as empty. onSizeChanged sizes the bounds from the measured
 * width, onDraw paints the rectangle and then the arc with the shared paint, and setColor repaints
 * in a new colour.
 */
package com.file.function.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.file.function.R;

import com.quararex.playerlib.util.DensityUtil;

public class ArcShapeView extends View {

    private int color = Color.TRANSPARENT;
    private Paint paint;

    public ArcShapeView(Context context) {
        this(context, null);
    }

    public ArcShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The field initialiser has already set color to TRANSPARENT and nothing changes it before
        // this point, so the colorAccent resource is what gets applied here.
        if (color == Color.TRANSPARENT) {
            paint.setColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            paint.setColor(color);
        }
        // Both bounds start empty so that onSizeChanged can reuse them and onDraw has objects to
        // work with before the first size change.
        rectF = new RectF(0,0,0,0);
        bg = new Rect(0,0,0,0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bg != null){
            canvas.drawRect(bg,paint);
        }
        if (rectF != null){
            // A sweep of 180 degrees from 0 runs clockwise from the right edge through the bottom.
            // With useCenter true it fills the lower half of the oval as a pie slice, from the
            // oval's middle height (40 dp) down to 80 dp, under and overlapping the 60 dp
            // rectangle.
            canvas.drawArc(rectF, 0, 180, true, paint);
        }
    }
    // 下方的半圆弧区域
    private RectF rectF;
    // 顶部的矩形背景
    private Rect bg;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The oval is 200 dp wider than the view, so only the flatter middle of its curve is
        // visible. For example, a view 300 dp wide gets an oval that spans from -100 dp to 400 dp.
        rectF.set(-DensityUtil.dp2px(getContext(), 100), 0, getMeasuredWidth() + DensityUtil.dp2px(getContext(), 100), DensityUtil.dp2px(getContext(), 80));
        bg.set(0,0,getMeasuredWidth(), DensityUtil.dp2px(getContext(), 60));
    }

    /**
     * invalidate schedules onDraw, so both shapes repaint with the new paint colour.
     */
    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }
}
