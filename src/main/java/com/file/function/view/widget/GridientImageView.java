/*
 * Image view that fills its whole bounds with an opaque blue rectangle during dispatchDraw. In the
 * View draw sequence this runs after onDraw has drawn the image and before any children are drawn.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GridientImageView extends AppCompatImageView {

    /**
     * Anti-aliased fill paint set to blue in the three-argument constructor, which the other
     * constructors delegate to.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridientImageView(Context context) {
        this(context, null);
    }

    public GridientImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridientImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A new Rect is built on each draw from the current width and height, so the fill follows
        // size changes.
        canvas.drawRect(new Rect(0, 0, getWidth(), getHeight()), paint);

        super.dispatchDraw(canvas);
    }
}
