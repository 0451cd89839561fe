// Replacement for net.lucode.hackware:MagicIndicator (not served here): only the members this app calls.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

/**
 * Drives a MagicIndicator without a pager (for example over a fragment container) by feeding it
 * the same select and scroll events a ViewPager would send.
 */
public class IndicatorHelper {
    private static final long DURATION_MS = 150;

    private final MagicIndicator indicator;
    private int lastIndex;
    private ValueAnimator animator;

    public IndicatorHelper(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    /** Selects index and slides the indicator there from the previous selection. */
    public void handlePageSelected(int index) {
        if (index == lastIndex) {
            return;
        }
        cancelAnimation();
        final int from = lastIndex;
        lastIndex = index;
        indicator.onPageSelected(index);
        indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        animator = ValueAnimator.ofFloat(from, index);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int position = (int) Math.floor(value);
            indicator.onPageScrolled(position, value - position, 0);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
            }
        });
        animator.start();
    }

    /** Selects index at once, without the slide. */
    public void onPageSelected(int index) {
        cancelAnimation();
        lastIndex = index;
        indicator.onPageSelected(index);
        indicator.onPageScrolled(index, 0f, 0);
        indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }
}
