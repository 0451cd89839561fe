// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.window;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** A frame shown in its own window through WindowManager; it can be dragged around. */
public class FloatWindow extends FrameLayout {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    private final int touchSlop;
    private boolean windowShown;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean dragging;

    public FloatWindow(Context context, View content, FloatWindowParams params) {
        super(context);
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        layoutParams.type = params.windowType;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = params.x;
        layoutParams.y = params.y;
        layoutParams.width = params.width;
        layoutParams.height = params.height;
        if (content != null) {
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isWindowShow() {
        return windowShown;
    }

    /** Adds the window; false when the system refuses it (for example without overlay permission). */
    public boolean show() {
        if (windowShown) return true;
        try {
            windowManager.addView(this, layoutParams);
            windowShown = true;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return windowShown;
    }

    public void close() {
        if (!windowShown) return;
        windowManager.removeViewImmediate(this);
        windowShown = false;
    }

    public void setElevationShadow(float elevation) {
        setElevation(elevation);
    }

    public void setRoundRectShape(float radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackDrag(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackDrag(event);
        return true;
    }

    /** Moves the window with the finger once it has travelled past the touch slop. */
    private boolean trackDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = layoutParams.x;
                startY = layoutParams.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) dragging = true;
                if (dragging && windowShown) {
                    layoutParams.x = startX + (int) dx;
                    layoutParams.y = startY + (int) dy;
                    windowManager.updateViewLayout(this, layoutParams);
                }
                break;
            default:
                break;
        }
        return dragging;
    }
}
