// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import listener.ImageSrcUpdater;
import listener.OnLongPressListener;
import listener.XPopupImageLoader;

/**
 * Full-screen pager over a list of images, starting at the given position. Each page's image is
 * loaded by the given loader; a tap closes the viewer, a long press calls the long-press
 * listener. Paging tells the update listener the new position so it can hand over a new source
 * view. Shows "n/total" and, when asked, a save button that stores the shown image in the
 * gallery.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls = new ArrayList<>();
    private ImageView srcView;
    private int position;
    private boolean infinite;
    private boolean showPlaceholder = true;
    private int placeholderColor = -1;
    private int placeholderStrokeColor = -1;
    private int placeholderRadius = -1;
    private boolean showSaveButton = true;
    private int bgColor = 0xFF20242E;
    private ImageSrcUpdater srcViewUpdateListener;
    private XPopupImageLoader imageLoader;
    private OnLongPressListener longPressListener;
    private ViewPager pager;
    private TextView indicator;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    /** The view the shown image belongs to; the update listener passes the one for a new page. */
    public ImageViewerPopupView updateSrcView(ImageView srcView) {
        this.srcView = srcView;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        return this;
    }

    /** Paging wraps around past either end. */
    public ImageViewerPopupView isInfinite(boolean infinite) {
        this.infinite = infinite;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean showPlaceholder) {
        this.showPlaceholder = showPlaceholder;
        return this;
    }

    /** -1 for the default dark grey. */
    public ImageViewerPopupView setPlaceholderColor(int placeholderColor) {
        this.placeholderColor = placeholderColor;
        return this;
    }

    /** -1 for no outline. */
    public ImageViewerPopupView setPlaceholderStrokeColor(int placeholderStrokeColor) {
        this.placeholderStrokeColor = placeholderStrokeColor;
        return this;
    }

    /** Corner radius in pixels, -1 for square corners. */
    public ImageViewerPopupView setPlaceholderRadius(int placeholderRadius) {
        this.placeholderRadius = placeholderRadius;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean showSaveButton) {
        this.showSaveButton = showSaveButton;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(ImageSrcUpdater srcViewUpdateListener) {
        this.srcViewUpdateListener = srcViewUpdateListener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnLongPressListener longPressListener) {
        this.longPressListener = longPressListener;
        return this;
    }

    @Override
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean hasShadowBg() {
        return false;
    }

    private int realPosition(int pagerPosition) {
        return urls.isEmpty() ? 0 : pagerPosition % urls.size();
    }

    @Override
    protected View createDefaultContent() {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(bgColor);
        pager = new ViewPager(context);
        pager.setAdapter(new ImagePagerAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
        indicatorLp.setMargins(dp(20), 0, 0, dp(30));
        root.addView(indicator, indicatorLp);

        if (showSaveButton) {
            TextView save = new TextView(context);
            save.setText("保存");
            save.setTextColor(0xFFFFFFFF);
            save.setTextSize(16);
            int p = dp(8);
            save.setPadding(p * 2, p, p * 2, p);
            save.setOnClickListener(v -> saveCurrent());
            FrameLayout.LayoutParams saveLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
            saveLp.setMargins(0, 0, dp(12), dp(22));
            root.addView(save, saveLp);
        }

        int start = urls.isEmpty() ? 0 : Math.max(0, Math.min(position, urls.size() - 1));
        if (infinite && !urls.isEmpty()) {
            start += urls.size() * (ImagePagerAdapter.LOOPS / 2);
        }
        pager.setCurrentItem(start, false);
        updateIndicator(start);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pagerPosition) {
                updateIndicator(pagerPosition);
                if (srcViewUpdateListener != null) {
                    int real = realPosition(pagerPosition);
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, real);
                    srcViewUpdateListener.onUpdate(ImageViewerPopupView.this, real);
                    srcViewUpdateListener.updateSource(ImageViewerPopupView.this, real);
                }
            }
        });
        return root;
    }

    private void updateIndicator(int pagerPosition) {
        if (indicator != null) {
            indicator.setText(urls.size() > 1 ? (realPosition(pagerPosition) + 1) + "/" + urls.size() : "");
        }
    }

    private Drawable placeholder() {
        if (!showPlaceholder) {
            return null;
        }
        GradientDrawable d = new GradientDrawable();
        d.setColor(placeholderColor == -1 ? 0xFF333333 : placeholderColor);
        if (placeholderStrokeColor != -1) {
            d.setStroke(dp(1), placeholderStrokeColor);
        }
        if (placeholderRadius != -1) {
            d.setCornerRadius(placeholderRadius);
        }
        int w = srcView != null && srcView.getWidth() > 0 ? srcView.getWidth() : dp(100);
        int h = srcView != null && srcView.getHeight() > 0 ? srcView.getHeight() : dp(100);
        d.setSize(w, h);
        return d;
    }

    /** Stores the image on the current page in the gallery. */
    private void saveCurrent() {
        View page = pager == null ? null : pager.findViewWithTag(pager.getCurrentItem());
        Drawable drawable = page instanceof ImageView ? ((ImageView) page).getDrawable() : null;
        if (drawable == null || drawable instanceof GradientDrawable) {
            Toast.makeText(getContext(), "图片尚未加载完成", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        String saved = null;
        try {
            saved = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap,
                    "img_" + System.currentTimeMillis(), null);
        } catch (RuntimeException e) {
            saved = null;
        }
        Toast.makeText(getContext(), saved != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        static final int LOOPS = 1000;

        @Override
        public int getCount() {
            return infinite && !urls.isEmpty() ? urls.size() * LOOPS : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int pagerPosition) {
            final int real = realPosition(pagerPosition);
            // Each page is a plain ImageView in this stub, so it cannot be pinch-zoomed. XPopup's
            // viewer shows each page in a zoomable photo view.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setTag(pagerPosition);
            image.setImageDrawable(placeholder());
            // A tap removes the viewer at once here, and showing it is just as sudden. XPopup's
            // viewer animates the image out of the source view when it opens and back into it when
            // it closes.
            image.setOnClickListener(v -> dismiss());
            image.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    longPressListener.onLongPressed(ImageViewerPopupView.this, real);
                    return true;
                }
                return false;
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null && real < urls.size()) {
                imageLoader.loadImage(real, urls.get(real), image);
            }
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int pagerPosition, Object object) {
            container.removeView((View) object);
        }
    }
}
