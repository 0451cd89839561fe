/*
 * Draws a fixed row of five star images across the top-left of a text view and suppresses the text
 * itself. The constructor sets up a white anti-aliased paint and decodes the star bitmap once.
 * dispatchDraw then reuses one bounds rectangle, moving it one star width to the right before each
 * draw, so the five stars sit edge to edge.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quararex.playerlib.util.DensityUtil;
import com.just.agentweb.R;

public class StarLayout extends AppCompatTextView {

    /**
     * This is the star width in pixels, converted from 10dp. It sets both the width of each star
     * and the step between slots.
     */
    private int starWidth = DensityUtil.dp2px(getContext(), 10.0F);
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF progress1, progress2, progress3, progress4, progress5;
    private Rect starBounds;
    private float pro;
    private float length1, length2, length3, length4, length5;
    private Bitmap star;

    public StarLayout(Context context) {
        this(context, null);
    }

    public StarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        pro = DensityUtil.dp2px(getContext(), 150f);
        length1 = 0;
        length2 = 0;
        length3 = 0;
        length4 = 0;
        length5 = 0;
        // One star slot: starWidth wide and a raw 20 pixels high. dispatchDraw moves it to each of
        // the five slots in turn.
        starBounds = new Rect(0, 0, starWidth, 20);
        // decodeResource returns null if the image cannot be decoded, and dispatchDraw then draws
        // no stars.
        star = BitmapFactory.decodeResource(getResources(), R.drawable.star_img);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (star != null) {
            // The rectangle is reset to x=0 first because the previous draw pass left it at the
            // last slot.
            starBounds.offsetTo(0, 0);
            // A null source rectangle scales the whole bitmap into starBounds, so the image is
            // stretched to starWidth by 20 pixels whatever its own size.
            canvas.drawBitmap(star,
                    null,
                    starBounds,
                    paint);
            starBounds.offsetTo(starWidth, 0);
            canvas.drawBitmap(star,
                    null,
                    starBounds,
                    paint);
            starBounds.offsetTo(starWidth * 2, 0);
            canvas.drawBitmap(star,
                    null,
                    starBounds,
                    paint);
            starBounds.offsetTo(starWidth * 3, 0);
            canvas.drawBitmap(star,
                    null,
                    starBounds,
                    paint);
            starBounds.offsetTo(starWidth * 4, 0);
            // At 30px per star the slots start at 0, 30, 60, 90 and 120, so the row spans 150px.
            canvas.drawBitmap(star,
                    null,
                    starBounds,
                    paint);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text itself is not drawn; only the stars in dispatchDraw are shown.
    }
}
