/*
 * A TextView whose drawing is that of AppCompatTextView. All constructors lead to the
 * three-argument one, which sets up an anti-aliased stroke Paint held only in a local variable,
 * and dispatchDraw defers to the superclass.
 */
package com.quararex.playerlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.quararex.playerlib.util.DensityUtil;

public class CircleText extends AppCompatTextView {


    public CircleText(Context context) {
        this(context,null);
    }

    public CircleText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // dp2px turns 4dp into pixels for the screen density, so the stroke width scales with the
        // device.
        mPaint.setStrokeWidth(DensityUtil.dp2px(context,4.0F));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
