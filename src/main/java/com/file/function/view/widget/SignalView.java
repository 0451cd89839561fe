/*
 * Draws four solid bars of rising height, bottom-aligned inside the padding, in one fixed blue.
 * The color is set the same way in each constructor, and onDraw derives every size from the view's
 * current size.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 信号强度图标：四根由低到高的竖条。
 */
public class SignalView extends View {

    private static final int BAR_COUNT = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignalView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#FF2D9CFF"));
    }

    public SignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF2D9CFF"));
    }

    public SignalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FF2D9CFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // When the padding leaves no room, nothing is drawn.
        if (width <= 0 || height <= 0) return;
        // 竖条与间隙等宽
        float barWidth = width / (BAR_COUNT * 2 - 1);
        float bottom = getPaddingTop() + height;
        for (int i = 0; i < BAR_COUNT; i++) {
            float left = getPaddingLeft() + i * 2 * barWidth;
            // Bar i is (i + 1) quarters of the height. For example, a height of 40 gives bars 10,
            // 20, 30 and 40 tall, all sharing one bottom.
            float top = bottom - height * (i + 1) / BAR_COUNT;
            canvas.drawRect(left, top, left + barWidth, bottom, paint);
        }
    }
}
