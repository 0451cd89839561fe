// Replacement for com.github.zhpan-bannerview (not served here): only the members this app calls.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Banner of pages in a ViewPager2 with a row of indicator sliders at the bottom. With auto play on,
 * it moves to the next page every interval and wraps back to the first page after the last.
 */
public class BannerViewPager<T> extends FrameLayout {
    /** Indicator sliders drawn as circles; any other style draws rounded bars. */
    private static final int STYLE_CIRCLE = 0;
    private static final int STYLE_ROUND_RECT = 4;

    private final ViewPager2 viewPager;
    private final IndicatorView indicatorView;
    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay;
    private int interval = 3000;
    private int scrollDuration;
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                showNextPage(count);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(10);
        addView(indicatorView, params);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A page the user is dragging is not moved on by the loop.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING && looping) {
                    removeCallbacks(loopTask);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && looping) {
                    removeCallbacks(loopTask);
                    postDelayed(loopTask, interval);
                }
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Milliseconds an automatic move to the next page takes; 0 uses ViewPager2's own speed. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        indicatorView.style = indicatorStyle;
        indicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorView.gap = gap;
        indicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorView.normalWidth = normalWidth;
        indicatorView.checkedWidth = checkedWidth;
        indicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorView.normalColor = normalColor;
        indicatorView.checkedColor = checkedColor;
        indicatorView.invalidate();
        return this;
    }

    /** Milliseconds between automatic page moves. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Attaches the adapter to the pager and starts the loop when auto play is on. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        viewPager.setAdapter(adapter);
        indicatorView.setCount(adapter.getItemCount());
        if (autoPlay) {
            startLoop();
        }
    }

    /** Shows the given list from its first page. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) {
            return;
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        indicatorView.setCount(adapter.getItemCount());
        viewPager.setCurrentItem(0, false);
        indicatorView.setCurrent(0);
        if (autoPlay) {
            startLoop();
        }
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public void startLoop() {
        removeCallbacks(loopTask);
        looping = true;
        postDelayed(loopTask, interval);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay && adapter != null && looping) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    private void showNextPage(int count) {
        int current = viewPager.getCurrentItem();
        int next = (current + 1) % count;
        if (next == 0 || scrollDuration <= 0 || viewPager.getWidth() == 0
                || viewPager.isFakeDragging()) {
            // After the last page, next is 0, so the loop jumps back to the first page without
            // animation. The library's banner loops by default and scrolls smoothly on from the
            // last page to the first.
            viewPager.setCurrentItem(next, next != 0);
            return;
        }
        // Drags the pager one page width over scrollDuration, so the move takes that long.
        final int width = viewPager.getWidth();
        ValueAnimator pageAnimator = ValueAnimator.ofInt(0, width);
        pageAnimator.setDuration(scrollDuration);
        final int[] last = {0};
        pageAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (viewPager.isFakeDragging()) {
                viewPager.fakeDragBy(-(value - last[0]));
            }
            last[0] = value;
        });
        pageAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewPager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        pageAnimator.start();
    }

    /** Row of sliders, one per page, with the current page's slider checked. */
    private static final class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        int style = STYLE_CIRCLE;
        int gap;
        int normalWidth;
        int checkedWidth;
        int normalColor = Color.parseColor("#8C18171C");
        int checkedColor = Color.parseColor("#8C6C6D72");
        private int count;
        private int current;

        IndicatorView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            gap = (int) (8 * density);
            normalWidth = (int) (8 * density);
            checkedWidth = normalWidth;
        }

        void setCount(int count) {
            this.count = count;
            current = Math.min(current, Math.max(0, count - 1));
            setVisibility(count > 1 ? VISIBLE : GONE);
            requestLayout();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        private int sliderHeight() {
            int smaller = Math.min(normalWidth, checkedWidth);
            return style == STYLE_CIRCLE ? Math.max(normalWidth, checkedWidth)
                    : Math.max(1, smaller / 2);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count <= 0 ? 0
                    : (count - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(width, sliderHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float height = sliderHeight();
            float x = 0;
            for (int i = 0; i < count; i++) {
                boolean checked = i == current;
                int width = checked ? checkedWidth : normalWidth;
                paint.setColor(checked ? checkedColor : normalColor);
                if (style == STYLE_CIRCLE) {
                    canvas.drawCircle(x + width / 2f, height / 2f, width / 2f, paint);
                } else {
                    rect.set(x, 0, x + width, height);
                    float radius = style == STYLE_ROUND_RECT ? height / 2f : 0f;
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }
                x += width + gap;
            }
        }
    }
}
