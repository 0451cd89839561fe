/*
 * Drives drag-to-reorder in a RecyclerView from touch events passed to onTouch together with the
 * dragged item. ACTION_DOWN records the press and dims the item. ACTION_MOVE reports the item
 * under a point 30 dp left of and 110 dp above the finger, and auto-scrolls near an edge.
 * ACTION_UP moves the item through ItemDragListener.onItemMove and restores it. Positions and
 * moves go through ItemDragListener; range and reset notices go to the optional SelectionListener.
 */
package com.file.function.view.drag;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class DragSelectTouchHelper {

    public interface SelectionListener {
        void onSelectionRangeChanged(boolean selected, int start, int end, int direction);
        void onSelectionReset();
        void onDragMove(MotionEvent event);
        boolean canDragAt(float x, float y);
        void onItemViewSelected(View view);
    }

    private RecyclerView recyclerView;
    private ItemDragListener moveCallback;
    private SelectionListener selectionListener;
    private float density;
    private int touchSlop;
    /**
     * Adapter position the drag is treated as starting from; -1 means none, and it is filled on
     * the first move.
     */
    private int lastPosition = -1;

    /**
     * Touch coordinates rounded to whole pixels: the latest, the press point, and the extremes
     * reached since ACTION_DOWN, used to detect direction.
     */
    private int lastX, lastY;
    private int startX, startY;
    private int maxX, maxY;
    private int minX, minY;
    private ValueAnimator autoScrollAnimator;

    private static final int IDLE = 0;
    private static final int UP = 1;
    private static final int DOWN = 2;
    /**
     * Bit set of UP and DOWN; both bits can be set once the finger reverses, which lets
     * auto-scroll run either way.
     */
    private int scrollDirection = IDLE;
    /**
     * Float.MIN_VALUE in both coordinates marks an empty touch point; clearTouchPoint restores it.
     */
    private final PointF touchPoint = new PointF(Float.MIN_VALUE, Float.MIN_VALUE);
    private final Vibrator vibrator;
    /**
     * Limits vibration to once per entry into the area canDragAt accepts; it is reset whenever the
     * finger is outside that area.
     */
    boolean vibrated = false;
    private int startPosition;

    public DragSelectTouchHelper(RecyclerView recyclerView, ItemDragListener dragListener, SelectionListener selectionListener) {
        this.recyclerView = recyclerView;
        this.density = recyclerView.getResources().getDisplayMetrics().density;
        this.touchSlop = (int) (ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop() * 1.0F);
        this.moveCallback = dragListener;
        this.selectionListener = selectionListener;
        this.vibrator = (Vibrator) recyclerView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * On release, when no touch point is stored, it stores the release point. It then moves the
     * item from lastPosition to the position under the offset point, and adopts that position only
     * if onItemMove returns true.
     */
    private void selectItemAt(MotionEvent event, int targetPosition) {
        boolean shouldUpdateCursorPosition = touchPoint.equals(Float.MIN_VALUE, Float.MIN_VALUE);

        touchPoint.set(event.getX(), event.getY());
        if (shouldUpdateCursorPosition) {
            if (touchPoint.equals(Float.MIN_VALUE, Float.MIN_VALUE)) {
                return;
            }
            View viewUnder = recyclerView.findChildViewUnder(touchPoint.x - DensityUtils.dpToPx(recyclerView.getContext(), 30), touchPoint.y - DensityUtils.dpToPx(recyclerView.getContext(), 110));
            if (viewUnder != null) {
                int position = recyclerView.getChildViewHolder(viewUnder).getAdapterPosition();
                // A drag that never moved (lastPosition still -1), or a target with no valid
                // adapter position, clears the point without moving anything.
                if (lastPosition == -1 || position == -1) {
                    clearTouchPoint();
                    return;
                }
                if (lastPosition == 0 || position == 0) {
                    recyclerView.scrollToPosition(0);
                }
                if (lastPosition != position) {
                    if (moveCallback.onItemMove(lastPosition, position)) {
                        lastPosition = position;
                    }
                }
            }
        }
        // The first early return above skips this reset and the onSelectionReset call.
        clearTouchPoint();
    }

    /**
     * Rounds the event to whole pixels and widens the min/max box. It recomputes direction before
     * auto-scroll, because startAutoScroll reads both lastY and scrollDirection.
     */
    private void updateSelectionBounds(MotionEvent e) {
        lastX = (int) (e.getX() + 0.5F);
        lastY = (int) (e.getY() + 0.5F);
        minX = Math.min(minX, lastX);
        minY = Math.min(minY, lastY);
        maxX = Math.max(maxX, lastX);
        maxY = Math.max(maxY, lastY);
        updateDragDirection();
        startAutoScroll();
    }
    private void startAutoScroll() {
        int touchY = lastY;
        int viewHeight = recyclerView.getHeight();
        if (viewHeight == 0) {
            return;
        }
        int direction = scrollDirection;
        float relativeY = touchY * (1f / viewHeight) - 0.5f;
        // relativeY runs from -0.5 at the top to 0.5 at the bottom, and the distance is zero
        // through the middle 60%. Example: height 1000, touch at 950 gives 0.45, then (0.2 - 0.05)
        // * 5 = 0.75, and at density 2 the distance is (int)(37.5 + 0.5) = 38. Only its sign is
        // used below.
        int distanceFromCenter = (int) (density * 25F * (Math.max(0.0F, 0.2F - (0.5F - Math.abs(relativeY))) * 5.0F) + 0.5F);
        int scrollDistance = distanceFromCenter * (int) Math.signum(relativeY);
        // A scroll toward an edge is dropped unless updateDragDirection has set the matching bit.
        if ((scrollDistance > 0 && (direction & DOWN) == 0) || (scrollDistance < 0 && (direction & UP) == 0)) {
            scrollDistance = 0;
        }
        if (scrollDistance != 0) {
            int scrollDirection = scrollDistance / Math.abs(scrollDistance);
            if (autoScrollAnimator != null && autoScrollAnimator.isRunning()) {
                return;
            }
            // The animated values are ignored; each frame of the 1200 ms run scrolls 6 px in the
            // chosen direction, and a run already going is left to finish.
            autoScrollAnimator = ValueAnimator.ofInt(620, 0);
            autoScrollAnimator.addUpdateListener(animation -> onAutoScrollStep(scrollDirection, animation));
            autoScrollAnimator.setDuration(1200);
            autoScrollAnimator.start();
        }
    }
    private boolean shouldCancelSelection(MotionEvent event) {
        return false;
    }

    private void onAutoScrollStep(int scrollDirection, ValueAnimator animator) {
        recyclerView.scrollBy(0, scrollDirection * 6);
    }
    /**
     * Reports the item's adapter position to onItemMoved paired with the position in dragItem. It
     * then resets every bound to the rounded press point and the direction to IDLE, so direction
     * detection starts fresh.
     */
    private void onDragStart(MotionEvent e, DragItemInfo dragItem) {
        moveCallback.onItemMoved(moveCallback.getItemPosition(dragItem.getData()), dragItem.getPosition());
        lastX = (int) (e.getX() + 0.5F);
        startY = minY = maxY = lastY = (int) (e.getY() + 0.5F);
        startX = minX = maxX = lastX;
        scrollDirection = IDLE;
        startPosition = moveCallback.getItemPosition(dragItem.getData());
        if (selectionListener != null) {
            selectionListener.onSelectionRangeChanged(true, startPosition, startPosition, scrollDirection);
        }
    }
    /**
     * A bit is set once the finger has gone more than touchSlop that way from the press, or back
     * more than touchSlop from an extreme. Only the IDLE resets clear bits. Example: slop 16,
     * press at 500, move to 480: 500 - 480 = 20 > 16 sets UP.
     */
    private void updateDragDirection() {
        if ((startY - minY > touchSlop) || maxY - lastY > touchSlop) {
            scrollDirection |= UP;
        }
        if ((maxY - startY > touchSlop) || lastY - minY > touchSlop) {
            scrollDirection |= DOWN;
        }
    }

    /**
     * Consumes every event that has a non-null dragItem; a null dragItem returns false and changes
     * nothing.
     */
    public boolean onTouch(MotionEvent e, DragItemInfo dragItem) {
        if (dragItem == null) {
            return false;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onDragStart(e, dragItem);
                if (dragItem.getView() != null) {
                    dragItem.getView().setAlpha(0.3f);
                }
                if (selectionListener != null) {
                    selectionListener.onDragMove(e);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = e.getX();
                float y = e.getY();
                if (lastPosition == -1) {
                    lastPosition = moveCallback.getItemPosition(dragItem.getData());
                }
                if (selectionListener != null) {
                    selectionListener.onDragMove(e);
                    // Uses the same 30 dp left, 110 dp up offset as selectItemAt, so the hovered
                    // item reported here is the one a release would target.
                    View viewUnder = recyclerView.findChildViewUnder(x - DensityUtils.dpToPx(recyclerView.getContext(), 30), y - DensityUtils.dpToPx(recyclerView.getContext(), 110));
                    if (viewUnder != null) {
                        int position = recyclerView.getChildViewHolder(viewUnder).getAdapterPosition();
                        selectionListener.onItemViewSelected(viewUnder);
                        selectionListener.onSelectionRangeChanged(true, lastPosition, position, scrollDirection);
                    } else {
                        selectionListener.onSelectionRangeChanged(true, lastPosition, -1, scrollDirection);
                    }
                    // Outside the area canDragAt accepts, bounds and auto-scroll are updated;
                    // inside it, the device vibrates once and any auto-scroll stops.
                    if (!selectionListener.canDragAt(x, y)) {
                        updateSelectionBounds(e);
                        vibrated = false;
                        break;
                    } else {
                        if (!vibrated) {
                            vibrated = true;
                            vibrator.vibrate(30);
                        }
                        if (autoScrollAnimator != null && autoScrollAnimator.isRunning()) {
                            autoScrollAnimator.cancel();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                scrollDirection = IDLE;
                if (dragItem.getView() != null) {
                    dragItem.getView().setAlpha(1f);
                }
                // A target of -1 signals the end of the drag, before the final position is read
                // and passed on with the range.
                moveCallback.onItemMoved(moveCallback.getItemPosition(dragItem.getData()), -1);
                int currentPosition = moveCallback.getItemPosition(dragItem.getData());
                if (selectionListener != null) {
                    selectionListener.onSelectionRangeChanged(false, lastPosition, currentPosition, scrollDirection);
                    selectionListener.onSelectionReset();
                }
                if (shouldCancelSelection(e)) {
                    moveCallback.onItemDismiss(lastPosition);
                    lastPosition = -1;
                } else {
                    // lastPosition must still hold the drag's start here; it is reset only after
                    // selectItemAt has used it.
                    selectItemAt(e, currentPosition);
                    lastPosition = -1;
                    if (autoScrollAnimator != null && autoScrollAnimator.isRunning()) {
                        autoScrollAnimator.cancel();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollDirection = IDLE;
                if (dragItem.getView() != null) {
                    dragItem.getView().setAlpha(1f);
                }
                moveCallback.onItemMoved(moveCallback.getItemPosition(dragItem.getData()), -1);
                lastPosition = -1;
                clearTouchPoint();
                if (autoScrollAnimator != null && autoScrollAnimator.isRunning()) {
                    autoScrollAnimator.cancel();
                }
                break;
        }
        return true;
    }

    /**
     * On release this runs after onSelectionReset has already been called once, so listeners can
     * receive two resets.
     */
    void clearTouchPoint() {
        touchPoint.set(Float.MIN_VALUE, Float.MIN_VALUE);
        if (selectionListener != null) {
            selectionListener.onSelectionReset();
        }
    }

}
