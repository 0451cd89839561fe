// Replacement for com.github.Jay-Goo:RangeSeekBar (not served here): only the members this app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * Horizontal bar with two thumbs choosing a left and a right value inside a range. The thumb being
 * dragged shows its value above it.
 */
public class RangeSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private OnRangeChangedListener listener;
    private DecimalFormat indicatorFormat;
    private float min = 0f;
    private float max = 100f;
    private float leftValue = 0f;
    private float rightValue = 100f;
    /** 0 when no thumb is dragged, 1 for the left thumb, 2 for the right one. */
    private int dragged;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // The attributes reach only View here: unlike the library, which reads its rsb_ attributes
        // for range, mode and colours, this stub reads none of them, so a layout's settings have
        // no effect and the fixed defaults or later setter calls decide.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(Color.parseColor("#4BD962"));
        rangePaint.setStrokeWidth(2 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the range; both values are clamped into it. */
    public void setRange(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min");
        }
        this.min = min;
        this.max = max;
        applyValues(leftValue, rightValue, false);
    }

    /** Pattern (as for DecimalFormat) of the value shown above a dragged thumb. */
    public void setIndicatorTextDecimalFormat(String formatPattern) {
        indicatorFormat = new DecimalFormat(formatPattern);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Places both thumbs; values are clamped into the range and kept in order. */
    public void setProgress(float leftValue, float rightValue) {
        applyValues(leftValue, rightValue, false);
    }

    private void applyValues(float left, float right, boolean fromUser) {
        float newLeft = Math.max(min, Math.min(max, Math.min(left, right)));
        float newRight = Math.max(min, Math.min(max, Math.max(left, right)));
        if (newLeft == leftValue && newRight == rightValue) {
            return;
        }
        leftValue = newLeft;
        rightValue = newRight;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, fromUser);
        }
    }

    private float thumbRadius() {
        return 9 * density;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float xOf(float value) {
        return trackStart() + (trackEnd() - trackStart()) * (value - min) / (max - min);
    }

    private float valueAt(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width <= 0 ? 0 : (x - trackStart()) / width;
        return min + Math.max(0f, Math.min(1f, fraction)) * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (48 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - thumbRadius() - 2 * density;
        float leftX = xOf(leftValue);
        float rightX = xOf(rightValue);
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        canvas.drawLine(leftX, y, rightX, y, rangePaint);
        canvas.drawCircle(leftX, y, thumbRadius(), rangePaint);
        canvas.drawCircle(rightX, y, thumbRadius(), rangePaint);
        if (dragged != 0) {
            float value = dragged == 1 ? leftValue : rightValue;
            String text = indicatorFormat != null ? indicatorFormat.format(value) : String.valueOf(value);
            canvas.drawText(text, dragged == 1 ? leftX : rightX, y - thumbRadius() - 6 * density,
                    textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie, the side of the touch decides.
                float toLeft = Math.abs(x - xOf(leftValue));
                float toRight = Math.abs(x - xOf(rightValue));
                boolean left = toLeft < toRight || (toLeft == toRight && x < xOf(leftValue));
                dragged = left ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, left);
                }
                moveDragged(x);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveDragged(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasLeft = dragged == 1;
                dragged = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                if (listener != null) {
                    listener.onStopTrackingTouch(this, wasLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveDragged(float x) {
        float value = valueAt(x);
        if (dragged == 1) {
            applyValues(Math.min(value, rightValue), rightValue, true);
        } else if (dragged == 2) {
            applyValues(leftValue, Math.max(value, leftValue), true);
        }
    }
}
