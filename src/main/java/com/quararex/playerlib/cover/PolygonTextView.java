/*
 * Draws a green, 5-pixel stroked outline as the background of a text view. init sets up the paint
 * and path, and updateBackground turns the path into a ShapeDrawable sized to the current view. At
 * construction the size is still zero, so onSizeChanged rebuilds the drawable whenever the view
 * gets new dimensions. onDraw paints that drawable once more, after the normal text drawing.
 */
package com.quararex.playerlib.cover;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PolygonTextView extends androidx.appcompat.widget.AppCompatTextView {

    private Paint borderPaint;
    private Path path;
    private ShapeDrawable backgroundDrawable;
    private int sides = 6; // 多边形的边数，默认为六边形

    public PolygonTextView(Context context) {
        super(context);
        init();
    }

    public PolygonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PolygonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    /**
     * The rectangle is inset by half the stroke width so the whole stroke stays inside the view. For
     * a 100x40 view, the corners are (2.5,2.5) and (97.5,37.5).
     */
    private void drawPolygonPath(Path path) {
        path.reset();

        float inset = borderPaint.getStrokeWidth() / 2;
        float width = getWidth() - inset;
        float height = getHeight() - inset;

        path.reset();
        path.moveTo(inset, inset); // 左上角

        path.lineTo(width, inset);
        path.lineTo(width, height);

        path.lineTo(inset, height);
        path.close();
    }

    private void init() {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GREEN); // 颜色
        borderPaint.setStrokeWidth(5f); // 宽度

        path = new Path();
        updateBackground();
    }

    private void updateBackground() {
        drawPolygonPath(path);
        // PathShape scales the path relative to a standard size equal to the view's size, so the
        // outline is drawn at its computed coordinates.
        PathShape pathShape = new PathShape(path, getWidth(), getHeight());
        backgroundDrawable = new ShapeDrawable(pathShape);
        // Copying borderPaint makes the drawable stroke rather than fill the shape, with the same
        // color, width and antialiasing.
        backgroundDrawable.getPaint().set(borderPaint);
        setBackground(backgroundDrawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas); // 绘制背景
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBackground();
    }
}
