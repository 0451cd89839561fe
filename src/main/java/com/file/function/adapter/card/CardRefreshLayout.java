/*
 * Paints a two-bitmap crossfade behind the children of a SmartRefreshLayout. shadowBitmap2 is
 * drawn opaque as the base, and shadowBitmap is drawn over it with an alpha that falls as progress
 * rises. Both are stretched to rect, which onSizeChanged keeps equal to the view bounds. Callers
 * supply the bitmaps and the progress, and each setter requests a redraw.
 */
package com.file.function.adapter.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.zenbetro.filepicker.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CardRefreshLayout extends SmartRefreshLayout {
    private Paint paintBottom;
    private Bitmap shadowBitmap,shadowBitmap2;
    /**
     * Paints the fading front bitmap, and its alpha is rewritten on every draw.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint gradiantPaint;
    private int startColor,endColor;
    private Rect rect;
    /**
     * The expected range is 0 to 1, where 0 shows the front bitmap fully and 1 hides it.
     */
    private float progress;
    public CardRefreshLayout(Context context) {
        this(context,null);
    }

    public CardRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        gradiantPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradiantPaint.setStyle(Paint.Style.FILL);
        gradiantPaint.setColor(getResources().getColor(R.color.root_mask_color));
        startColor = getResources().getColor(R.color.root_mask_start_color);
        endColor = getResources().getColor(R.color.root_mask_end_color);
        rect = new Rect(0,0,0,0);
        paintBottom = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBottom.setStyle(Paint.Style.FILL);
        paintBottom.setColor(Color.WHITE);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A null source rect means the whole bitmap is scaled into rect.
        if (shadowBitmap2!=null){
            canvas.drawBitmap(shadowBitmap2,null,rect,paintBottom);
        }
        if (shadowBitmap!=null){
            if (paint!=null){
                // For example, progress 0.25 gives (1 - 0.25) * 255 = 191.25, which truncates to
                // alpha 191.
                paint.setAlpha((int)((1.0f-progress)*255));
                // At exactly 1.0 the front is invisible, so the back bitmap replaces it. The
                // reference stays swapped until setBackBitmap is called again, so lowering
                // progress afterwards fades the back bitmap over itself.
                if (progress==1.0f){
                    shadowBitmap=shadowBitmap2;
                }
            }
            if (shadowBitmap!=null){
                canvas.drawBitmap(shadowBitmap,null,rect,paint);
            }
        }
        // Called last so the children draw on top of the bitmaps.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until the first size change rect is empty, so nothing is painted.
        rect.set(0,0,w,h);
        // The gradient runs diagonally from endColor at the top-left to startColor at the
        // bottom-right.
        LinearGradient gradient = new LinearGradient(0,0,w,h,endColor,startColor, Shader.TileMode.CLAMP);
        gradiantPaint.setShader(gradient);
    }

    public void setAlphaProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBackBitmap(Bitmap backBitmap) {
        shadowBitmap=backBitmap;
        // postInvalidate lets this setter be called off the UI thread. The other two setters use
        // invalidate, so they must run on the UI thread.
        postInvalidate();
    }

    public void setBackBitmap2(Bitmap backBitmap2) {
        shadowBitmap2=backBitmap2;
        invalidate();
    }
}
