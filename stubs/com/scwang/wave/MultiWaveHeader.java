// Replacement for com.scwang.wave:MultiWaveHeader (not served here): only the members this app calls.
package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Header filled by a few translucent sine waves drifting sideways at different speeds, redrawn
 * every frame while the view is shown.
 */
public class MultiWaveHeader extends View {
    /** Per wave: wavelength as a share of the width, crest height in dp, speed in widths/s. */
    private static final float[][] WAVES = {{1.0f, 10f, 0.10f}, {0.7f, 8f, -0.15f}, {1.4f, 12f, 0.07f}};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(0x50, 0xFF, 0xFF, 0xFF));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float seconds = SystemClock.uptimeMillis() / 1000f;
        for (float[] wave : WAVES) {
            float length = wave[0] * width;
            float amplitude = wave[1] * density;
            float offset = seconds * wave[2] * width;
            float base = height - amplitude;
            path.reset();
            path.moveTo(0, height);
            for (int x = 0; x <= width; x += 4) {
                double angle = 2 * Math.PI * (x + offset) / length;
                path.lineTo(x, base - (float) (amplitude * Math.sin(angle)));
            }
            path.lineTo(width, height);
            path.close();
            canvas.drawPath(path, paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
