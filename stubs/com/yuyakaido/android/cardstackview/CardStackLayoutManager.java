// Replacement for com.yuyakaido.android:card-stack-view (not served here): only the members this app calls.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays the adapter's items out as a stack: the top card on top and the next ones behind it, each
 * smaller and shifted toward the stack side. The top card follows the user's drag; when released
 * past the swipe threshold it flies out and the next card becomes the top, otherwise it returns.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private static final long SWIPE_OUT_MS = 200;
    private static final long RETURN_MS = 150;

    private final float density;
    private CardStackListener listener;
    private OnItemListener onItemListener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.FREEDOM;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private int lastItemAppearingAnimationDuration;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();

    private RecyclerView recyclerView;
    private int topPosition;
    private float dx;
    private float dy;
    private boolean dragging;
    private ValueAnimator animator;
    private int appearedPosition = -1;
    private int appearingPosition = -1;

    /** Told whenever a card becomes the top card. */
    public interface OnItemListener {
        void onItem(View view, int position);
    }

    public CardStackLayoutManager(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setListener(CardStackListener listener) {
        this.listener = listener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    /** Number of cards drawn, the top card included. */
    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** Shift, in dp, between one card and the next toward the stack side. */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    /** Scale of each card relative to the one above it, e.g. 0.9. */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    /** Fraction of the card size a drag must reach for the release to swipe the card. */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    /** Rotation of the top card, in degrees, when dragged a full card width sideways. */
    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    /** Directions in which a released card is swiped; other drags always return. */
    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    /** Fade-in time, in ms, of the card that comes into view at the back after a swipe. */
    public void setLastItemAppearingAnimationDuration(int duration) {
        this.lastItemAppearingAnimationDuration = duration;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /**
     * Shapes how the cards under the top one move up and grow as the top card is dragged away,
     * from the drag ratio (0 to 1).
     */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // A fling is not scrolled on; the release is settled as a swipe or a return instead.
        view.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                recyclerView.stopScroll();
                return true;
            }
        });
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (animator != null) {
            animator.cancel();
        }
        view.setOnFlingListener(null);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (topPosition >= count) {
            return;
        }
        int last = Math.min(topPosition + visibleCount, count) - 1;
        // The deepest card is added first so the top card is drawn last, over the others.
        for (int position = last; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            if (position == appearingPosition && lastItemAppearingAnimationDuration > 0) {
                child.setAlpha(0f);
                child.animate().alpha(1f).setDuration(lastItemAppearingAnimationDuration);
            }
        }
        appearingPosition = -1;
        applyTransforms();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (topPosition < getItemCount() && topPosition != appearedPosition
                && recyclerView != null) {
            appearedPosition = topPosition;
            // Posted so listeners may change the adapter outside of this layout pass.
            final int position = topPosition;
            recyclerView.post(() -> dispatchAppeared(position));
        }
    }

    private void dispatchAppeared(int position) {
        View top = findViewByPosition(position);
        if (top == null || position != topPosition) {
            return;
        }
        View next = findViewByPosition(position + 1);
        if (listener != null) {
            listener.onCardAppeared(top, next, position);
        }
        if (onItemListener != null) {
            onItemListener.onItem(top, position);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && canDrag();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && canDrag();
    }

    private boolean canDrag() {
        return swipeableMethod.canSwipeManually() && topPosition < getItemCount()
                && (animator == null || !animator.isRunning());
    }

    @Override
    public int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        if (!canScrollHorizontally()) {
            return 0;
        }
        dx -= delta;
        onDragged();
        return delta;
    }

    @Override
    public int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        if (!canScrollVertically()) {
            return 0;
        }
        dy -= delta;
        onDragged();
        return delta;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (!dragging) {
                dragging = true;
                View next = findViewByPosition(topPosition + 1);
                if (listener != null && next != null) {
                    listener.onNextView(next);
                }
            }
        } else if (state == RecyclerView.SCROLL_STATE_IDLE && dragging) {
            dragging = false;
            settle();
        }
    }

    private void onDragged() {
        moved();
        if (listener != null) {
            listener.onCardDragging(direction(), ratio());
        }
    }

    /** Re-places the cards after the top card moved and reports the move. */
    private void moved() {
        applyTransforms();
        View top = findViewByPosition(topPosition);
        if (listener != null && top != null) {
            listener.onScrolled(ratio(), topPosition, top, findViewByPosition(topPosition + 1));
        }
    }

    private float ratio() {
        float width = Math.max(1, getWidth());
        float height = Math.max(1, getHeight());
        return Math.min(1f, Math.max(Math.abs(dx) / width, Math.abs(dy) / height));
    }

    private Direction direction() {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    /** Places every shown card from the current drag offset of the top card. */
    private void applyTransforms() {
        float progress = overlayInterpolator.getInterpolation(ratio());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int depth = getPosition(child) - topPosition;
            if (depth == 0) {
                child.setTranslationX(dx);
                child.setTranslationY(dy);
                child.setScaleX(1f);
                child.setScaleY(1f);
                child.setRotation(maxDegree * dx / Math.max(1, getWidth()));
                continue;
            }
            // A card moves one step toward the top as the top card is dragged away.
            float step = depth - (depth == visibleCount - 1 ? 0f : progress);
            float scale = 1f - step * (1f - scaleInterval);
            float shift = step * translationInterval * density;
            child.setRotation(0f);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(stackFrom == StackFrom.Right ? shift
                    : stackFrom == StackFrom.Left ? -shift : 0f);
            child.setTranslationY(stackFrom == StackFrom.Bottom ? shift
                    : stackFrom == StackFrom.Top ? -shift : 0f);
        }
    }

    /** Swipes the top card out if the drag passed the threshold, else brings it back. */
    private void settle() {
        if (dx == 0 && dy == 0) {
            return;
        }
        final Direction direction = direction();
        if (ratio() >= swipeThreshold && directions.contains(direction)) {
            float targetX;
            float targetY;
            if (direction == Direction.Left || direction == Direction.Right) {
                targetX = Math.signum(dx) * getWidth() * 1.5f;
                targetY = dy * targetX / dx;
            } else {
                targetY = Math.signum(dy) * getHeight() * 1.5f;
                targetX = dx * targetY / dy;
            }
            animateTo(targetX, targetY, SWIPE_OUT_MS, () -> finishSwipe(direction));
        } else {
            animateTo(0f, 0f, RETURN_MS, () -> {
                if (listener != null) {
                    listener.onCardCanceled();
                }
            });
        }
    }

    private void animateTo(float targetX, float targetY, long duration, final Runnable end) {
        final float startX = dx;
        final float startY = dy;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            dx = startX + (targetX - startX) * f;
            dy = startY + (targetY - startY) * f;
            moved();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
            }
        });
        animator.start();
    }

    private void finishSwipe(Direction direction) {
        View top = findViewByPosition(topPosition);
        if (listener != null && top != null) {
            listener.onCardDisappeared(top, topPosition);
        }
        if (top != null) {
            top.setTranslationX(0f);
            top.setTranslationY(0f);
            top.setRotation(0f);
        }
        topPosition++;
        dx = 0f;
        dy = 0f;
        appearingPosition = topPosition + visibleCount - 1;
        if (listener != null) {
            listener.onCardSwiped(this, direction);
        }
        requestLayout();
    }
}
