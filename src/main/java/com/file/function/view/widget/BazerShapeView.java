/*
 * An image view paints a white filled shape over its content after its children are drawn. The
 * shape is bounded by the left, bottom and right edges, with a quadratic curve on top. The curve
 * runs from the right edge at height end back to the left edge at startY, bending toward a control
 * point at (startX, controlY). All of these are density-scaled values fixed in the constructor.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.file.function.view.drag.DensityUtils;
import com.just.agentweb.R;

public class BazerShapeView extends AppCompatImageView {

    private GradientDrawable shape;
    private int end;
    private int startX;
    private int startY;
    private int controlY;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path;

    public BazerShapeView(@NonNull Context context) {
        this(context, null);
    }

    public BazerShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BazerShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.white));

        // Heights are measured downward from the view's top edge, so a taller view shows more of
        // the white area below the curve.
        end = DensityUtils.dp2px(getContext(), 230);

        startX = DensityUtils.dp2px(getContext(), 130);
        startY = DensityUtils.dp2px(getContext(), 270);
        controlY = DensityUtils.dp2px(getContext(), 320);

        path = new Path();
        path.moveTo(0, startY);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (paint != null) {
            // The path is reset and rebuilt on every draw, so it follows the current width and
            // height after a resize.
            path.reset();
            path.moveTo(0, startY);
            path.lineTo(0, getHeight());
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth(), end);
            path.quadTo(startX, controlY, 0, startY);
            canvas.drawPath(path, paint);
        }

    }

    public void setImageDrawable(GradientDrawable shape) {
        this.shape = shape;
        invalidate();
    }
}
