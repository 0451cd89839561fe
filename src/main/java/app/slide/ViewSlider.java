/*
 * Slides a CoordinatorLayout child out of view and back by animating its Y over 300 ms. In MODE_UP
 * it moves past the parent's top, and in MODE_DOWN it moves below its starting position. hide and
 * show pick the direction from mode. state changes as soon as an animation starts, not when it
 * ends. Each animation begins from the view's current Y, so an interrupted slide continues from
 * where it stopped.
 */
package app.slide;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewSlider implements Slidable {

    private float totalMargin;
    public View view;

    public float offset;

    public int state = 1; // 0 when hidden, 1 when shown

    /**
     * hide and show compare mode against these two values only, so any other mode makes both do
     * nothing.
     */
    public static int MODE_UP = 233;
    public static int MODE_DOWN = 2333;

    public int mode = MODE_UP;

    private float originalY = 0;

    /**
     * The layout params cast requires the view to sit in a CoordinatorLayout. originalY is read
     * once here, so later layout shifts are not seen.
     */
    private ViewSlider(View view) {
        this.view = view;
        this.originalY = view.getY();
        totalMargin = ((CoordinatorLayout.LayoutParams) this.view.getLayoutParams()).topMargin + ((CoordinatorLayout.LayoutParams) this.view.getLayoutParams()).bottomMargin;

    }

    public static ViewSlider createFor(View view) {
        return new ViewSlider(view);
    }



    /**
     * With originalY 1000, height 120 and margins of 8 and 8, the view ends at Y 1136, moved down
     * by its height plus both margins.
     */
    private void animateHideToBottom() {
        //移到原位置下方：原始y + 自身高度 + 上下外边距
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getY(), originalY + view.getHeight() + totalMargin);

        valueAnimator.setDuration(300);

        valueAnimator.addUpdateListener(this::onHideToBottomUpdate);

        valueAnimator.start();
        state = 0;
    }

    @SuppressWarnings("all")
    private void onHideToBottomUpdate(ValueAnimator valueAnimator) {
        float positionView = (float) valueAnimator.getAnimatedValue();
        view.setY(positionView);
    }

    @SuppressWarnings("all")
    private void onHideToTopUpdate(ValueAnimator valueAnimator) {
        float positionView = (float) valueAnimator.getAnimatedValue();
        this.view.setY(positionView);
    }

    @SuppressWarnings("all")
    private void onShowFromBottomUpdate(ValueAnimator valueAnimator) {
        float positionView = (float)valueAnimator.getAnimatedValue();
        view.setY(positionView);
    }

    private void animateShowFromBottom() {
        //回到原来的位置
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getY(), originalY);

        valueAnimator.setDuration(300);

        valueAnimator.addUpdateListener(this::onShowFromBottomUpdate);

        valueAnimator.start();

        state = 1;
    }

    @SuppressWarnings("all")
    private void onShowFromTopUpdate(ValueAnimator valueAnimator) {
        float positionView = (float) valueAnimator.getAnimatedValue();
        view.setY(positionView);
    }

    /**
     * Returns to Y 0 rather than to originalY, so MODE_UP assumes the view rests at the parent's
     * top.
     */
    private void animateShowFromTop() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getY(), 0f);

        valueAnimator.setDuration(300);

        valueAnimator.addUpdateListener(this::onShowFromTopUpdate);

        valueAnimator.start();

        state = 1;
    }

    /**
     * Ends at minus the view's height, for example Y -120 for a view 120 pixels tall, so its
     * bottom edge meets the parent's top.
     */
    private void animateHideToTop() {
        //从当前的位置,移到屏幕顶端之外(负的自身高度)
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(view.getY(), 0 - view.getHeight());

        valueAnimator.setDuration(300);

        valueAnimator.addUpdateListener(this::onHideToTopUpdate);
        valueAnimator.start();
        state = 0;
    }


    @Override
    public void setOffset(float offset) {
        this.offset = offset;

    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;

    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void hide() {
        if (mode == MODE_UP) {
            animateHideToTop();
        } else if (mode == MODE_DOWN) {
            animateHideToBottom();

        }

    }

    @Override
    public void show() {
        if (mode == MODE_UP) {
            animateShowFromTop();

        } else if (mode == MODE_DOWN) {
            animateShowFromBottom();
        }

    }
}
