/*
 * Lets an item be dragged above the container's other content. startToDrag places a bitmap copy
 * (the mirror) exactly over the item. While dragItemInfo is set, the container intercepts every
 * touch: moves go to onDragMove, and up or cancel goes to onDragEnd once the mirror is removed.
 * Callers move and fade the mirror through updateMirrorViewPosition and setDragState, and can test
 * points with updateTouchPoint. stopDrag clears the mirror, the info and the listener together, so
 * a new drag replaces any earlier one.
 */
package com.file.function.view.drag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 拖动排序的容器：拖动开始后在被拖动项的位置放一张它的截图（镜像），此后容器接管触摸事件，
 * 移动时交给 onDragMove，抬起或取消时交给 onDragEnd 并移除镜像。
 */
public class DragContainerLayout extends FrameLayout {

    public interface DragStateListener {
        void onDragMove(MotionEvent event, DragItemInfo itemInfo);

        void onDragEnd(MotionEvent event, DragItemInfo itemInfo);
    }

    private ImageView mirrorView;
    private DragItemInfo dragItemInfo;
    private DragStateListener dragStateListener;

    public DragContainerLayout(Context context) {
        super(context);
    }

    public DragContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * stopDrag runs first so an earlier mirror is removed. The info and the listener are kept even
     * when the item has no size; the drag then runs without a mirror.
     */
    public void startToDrag(DragItemInfo info, View itemView, DragStateListener listener) {
        stopDrag();
        dragItemInfo = info;
        dragStateListener = listener;
        if (itemView == null || itemView.getWidth() <= 0 || itemView.getHeight() <= 0) {
            return;
        }
        // ARGB_8888 keeps transparent pixels of the item transparent in the copy.
        Bitmap bitmap = Bitmap.createBitmap(itemView.getWidth(), itemView.getHeight(), Bitmap.Config.ARGB_8888);
        itemView.draw(new Canvas(bitmap));
        mirrorView = new ImageView(getContext());
        mirrorView.setImageBitmap(bitmap);
        addView(mirrorView, new LayoutParams(itemView.getWidth(), itemView.getHeight()));
        // Both positions are in window coordinates, so their difference places the mirror in the
        // container's own coordinates. For example, an item at (40, 300) in a container at (0,
        // 100) puts the mirror at (40, 200).
        int[] itemLocation = new int[2];
        int[] selfLocation = new int[2];
        itemView.getLocationInWindow(itemLocation);
        getLocationInWindow(selfLocation);
        mirrorView.setX(itemLocation[0] - selfLocation[0]);
        mirrorView.setY(itemLocation[1] - selfLocation[1]);
    }

    /**
     * 拖到可放下的位置时镜像变淡
     */
    public void setDragState(boolean active) {
        if (mirrorView != null) {
            mirrorView.setAlpha(active ? 0.7f : 1f);
        }
    }

    /**
     * 镜像中心移到触点
     */
    public void updateMirrorViewPosition(float x, float y) {
        if (mirrorView != null) {
            // x and y are in container coordinates. For example, a 200x80 mirror touched at (150,
            // 400) moves to x 50, y 360.
            mirrorView.setX(x - mirrorView.getWidth() / 2f);
            mirrorView.setY(y - mirrorView.getHeight() / 2f);
        }
    }

    /**
     * 正在拖动且触点在容器内时可以拖动
     */
    public boolean updateTouchPoint(float x, float y) {
        // The edges count as inside, so x may equal the width.
        return dragItemInfo != null && x >= 0 && y >= 0 && x <= getWidth() && y <= getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a drag is active, every event is taken from the children, so they get no further
        // touches until the drag ends.
        return dragItemInfo != null || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragItemInfo == null) {
            return super.onTouchEvent(event);
        }
        // These are copied to locals because stopDrag clears both fields before onDragEnd is
        // called.
        DragItemInfo info = dragItemInfo;
        DragStateListener listener = dragStateListener;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onDragMove(event, info);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                if (listener != null) {
                    listener.onDragEnd(event, info);
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view while dragging.
        return true;
    }

    private void stopDrag() {
        if (mirrorView != null) {
            removeView(mirrorView);
            mirrorView = null;
        }
        dragItemInfo = null;
        dragStateListener = null;
    }
}
