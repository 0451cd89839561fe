package com.quararex.playerlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 字幕显示控件：覆盖在视频上，顶部一组字幕行（ASS {\an8} 等置顶字幕），底部一组字幕行，
 * 底部字幕下方再显示一行翻译。文字白色带黑色描边，每行水平居中。
 */
public class SubtitleView extends View {

    /**
     * One subtitle line with its own text size in pixels. A size of 0 uses the view's default.
     */
    public static class Segment {
        private String text = "";
        private int textSize;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text == null ? "" : text;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }
    }

    private Segment[] topTexts = new Segment[0];
    private Segment[] bottomTexts = new Segment[0];
    private String bottomTransText = "";
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float defaultTextSize;
    private final float margin;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setTopTexts(Segment[] segments) {
        topTexts = segments == null ? new Segment[0] : segments;
        invalidate();
    }

    public void setBottomTexts(Segment[] segments) {
        bottomTexts = segments == null ? new Segment[0] : segments;
        invalidate();
    }

    /**
     * The translation line under the bottom subtitles; an empty string clears it.
     */
    public void setBottomTransTexts(String text) {
        bottomTransText = text == null ? "" : text;
        invalidate();
    }

    private void applySize(float size) {
        textPaint.setTextSize(size);
        strokePaint.setTextSize(size);
        strokePaint.setStrokeWidth(Math.max(2f, size / 10f));
    }

    private float sizeOf(Segment segment) {
        return segment.getTextSize() > 0 ? segment.getTextSize() : defaultTextSize;
    }

    private void drawLine(Canvas canvas, String text, float baseline) {
        float x = getWidth() / 2f;
        canvas.drawText(text, x, baseline, strokePaint);
        canvas.drawText(text, x, baseline, textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 顶部字幕自上而下排列
        float y = margin;
        for (Segment segment : topTexts) {
            if (segment == null || TextUtils.isEmpty(segment.getText())) continue;
            applySize(sizeOf(segment));
            y += -textPaint.ascent();
            drawLine(canvas, segment.getText(), y);
            y += textPaint.descent();
        }

        // 底部：翻译行在最下，字幕行在其上，自下而上排列
        float bottom = getHeight() - margin;
        if (!TextUtils.isEmpty(bottomTransText)) {
            Segment last = bottomTexts.length > 0 ? bottomTexts[bottomTexts.length - 1] : null;
            applySize(last != null ? sizeOf(last) : defaultTextSize);
            bottom -= textPaint.descent();
            drawLine(canvas, bottomTransText, bottom);
            bottom += textPaint.ascent();
        }
        for (int i = bottomTexts.length - 1; i >= 0; i--) {
            Segment segment = bottomTexts[i];
            if (segment == null || TextUtils.isEmpty(segment.getText())) continue;
            applySize(sizeOf(segment));
            bottom -= textPaint.descent();
            drawLine(canvas, segment.getText(), bottom);
            bottom += textPaint.ascent();
        }
    }
}
