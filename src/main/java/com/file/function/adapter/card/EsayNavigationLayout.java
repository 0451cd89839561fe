/*
 * Paints the same two-bitmap crossfade as CardRefreshLayout, but behind the items of an
 * EasyNavigationBar. It skips recycled bitmaps and lays a diagonal gradient over the whole view
 * after the bitmaps. Any exception from this custom painting is caught and printed, so the bar's
 * own drawing still runs. onSizeChanged keeps rect and the gradient sized to the view.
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
import com.next.easynavigation.view.EasyNavigationBar;

public class EsayNavigationLayout extends EasyNavigationBar {
    private Paint paintBottom;
    private Bitmap shadowBitmap,shadowBitmap2;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only the shader is set on this paint, so the gradient colours are all that it draws.
     */
    private Paint gradiantPaint;
    private int startColor,endColor;
    private Rect rect;
    private float progress;
    public EsayNavigationLayout(Context context) {
        this(context,null);
    }

    public EsayNavigationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        gradiantPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradiantPaint.setStyle(Paint.Style.FILL);
        startColor = getResources().getColor(R.color.root_mask_start_color);
        endColor = getResources().getColor(R.color.root_mask_end_color);
        rect = new Rect(0,0,0,0);
        paintBottom = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBottom.setStyle(Paint.Style.FILL);
        paintBottom.setColor(Color.WHITE);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing a recycled bitmap throws, so both bitmaps are checked before every draw.
        if (shadowBitmap2!=null&&!shadowBitmap2.isRecycled()){
            canvas.drawBitmap(shadowBitmap2,null,rect,paintBottom);
        }
        // The try covers only the custom painting, so super.dispatchDraw runs even when drawing
        // fails.
        try {
            if (shadowBitmap!=null&&!shadowBitmap.isRecycled()){
                if (paint!=null){
                    // For example, progress 0.5 gives alpha (int) 127.5 = 127.
                    paint.setAlpha((int)((1.0f-progress)*255));
                    // Once the fade completes, the back bitmap takes the front slot until
                    // setBackBitmap replaces it.
                    if (progress==1.0f){
                        shadowBitmap=shadowBitmap2;
                    }
                }
                if (shadowBitmap!=null&&!shadowBitmap.isRecycled())
                    canvas.drawBitmap(shadowBitmap,null,rect,paint);
            }
            // The gradient is drawn on every frame, even when no bitmap is set.
            canvas.drawRect(rect,gradiantPaint);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.dispatchDraw(canvas);
        // The background is drawn before dispatchDraw, so this grey setting applies from the next
        // redraw onwards.
        this.setBackgroundColor(Color.GRAY);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0,0,w,h);
        LinearGradient gradient = new LinearGradient(0,0,w,h,endColor,startColor, Shader.TileMode.CLAMP);
        gradiantPaint.setShader(gradient);
    }

    public void setAlphaProgress(float progress) {
        this.progress = progress;
        // Unlike the bitmap setters, this one uses postInvalidate, so it can be called off the UI
        // thread.
        postInvalidate();
    }

    public void setBackBitmap(Bitmap backBitmap) {
        shadowBitmap=backBitmap;
        invalidate();
    }

    public void setBackBitmap2(Bitmap backBitmap2) {
        shadowBitmap2=backBitmap2;
        invalidate();
    }
}
