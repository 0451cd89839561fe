// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A full-size overlay added to the activity's content view. It dims the screen, holds the
 * popup's content in a child frame placed by {@link #createContentLayoutParams()}, calls
 * onCreate once before the first showing and onShow on every showing, and is removed again by
 * dismiss.
 */
public class BasePopupView extends FrameLayout {
    private static final String TAG = "BasePopupView";
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    private ContentFrame contentFrame;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** Layout inflated into the content frame; 0 leaves the frame to {@link #createDefaultContent()}. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest content width in pixels, 0 for none. */
    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** Largest content height in pixels, 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /**
     * Content built in code, called after any layout id was inflated; null for none. It is added
     * inside the inflated layout's root, or on its own when no layout was inflated.
     */
    protected View createDefaultContent() {
        return null;
    }

    /** Where the content frame sits inside the overlay. */
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Where the overlay sits inside the host; the whole host by default. */
    protected ViewGroup.LayoutParams createOverlayLayoutParams(ViewGroup host) {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    protected boolean hasShadowBg() {
        return popupInfo == null || popupInfo.hasShadowBg();
    }

    /** Builds the content once: inflates the layout id, or the code-built default. */
    protected void initPopupContent() {
        if (contentFrame != null) {
            return;
        }
        contentFrame = new ContentFrame(getContext());
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, contentFrame, true);
        }
        View extra = createDefaultContent();
        if (extra != null && extra.getParent() == null) {
            // Code-built content goes inside an inflated layout's root when there is one.
            View root = getPopupImplView();
            if (root instanceof ViewGroup && root != extra) {
                ((ViewGroup) root).addView(extra);
            } else {
                contentFrame.addView(extra);
            }
        }
        addView(contentFrame, createContentLayoutParams());
    }

    /** The frame that holds the content, or null before the first showing. */
    protected View getPopupContentView() {
        return contentFrame;
    }

    /** The first child of the content frame, i.e. the inflated layout's root. */
    protected View getPopupImplView() {
        return contentFrame == null || contentFrame.getChildCount() == 0 ? null : contentFrame.getChildAt(0);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    /** Return true to keep the popup open when back is pressed. */
    protected boolean onBackPressed() {
        return false;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        ViewGroup host = findHost();
        if (host == null) {
            Log.w(TAG, "No activity window to show " + getClass().getName() + " in");
            return this;
        }
        if (!created) {
            initPopupContent();
            created = true;
            onCreate();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setBackgroundColor(hasShadowBg() ? SHADOW_COLOR : 0);
        host.addView(this, createOverlayLayoutParams(host));
        showing = true;
        requestFocus();
        onShow();
        post(() -> {
            if (showing) {
                doAfterShow();
            }
        });
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.destroyOnDismiss()) {
            removeAllViews();
            contentFrame = null;
            created = false;
        }
    }

    /** The activity's content view, or the root of the popup's anchor view as a fallback. */
    private ViewGroup findHost() {
        Activity activity = findActivity(getContext());
        if (activity != null && !activity.isFinishing()) {
            View content = activity.findViewById(android.R.id.content);
            if (content instanceof ViewGroup) {
                return (ViewGroup) content;
            }
            View decor = activity.getWindow().getDecorView();
            if (decor instanceof ViewGroup) {
                return (ViewGroup) decor;
            }
        }
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor != null && anchor.getRootView() instanceof ViewGroup) {
            return (ViewGroup) anchor.getRootView();
        }
        return null;
    }

    /** The activity this popup's context belongs to, or null. */
    protected Activity getActivity() {
        return findActivity(getContext());
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The anchor's bounds relative to the given view, or null without an anchor. */
    protected Rect anchorRectIn(View relativeTo) {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return null;
        }
        int[] a = new int[2];
        int[] b = new int[2];
        anchor.getLocationInWindow(a);
        relativeTo.getLocationInWindow(b);
        int left = a[0] - b[0];
        int top = a[1] - b[1];
        return new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
    }

    protected int screenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    protected int screenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The overlay takes every touch that its content does not, so the screen below is
        // blocked; a tap outside the content closes the popup unless that is switched off.
        if (event.getAction() == MotionEvent.ACTION_UP && contentFrame != null) {
            Rect r = new Rect();
            contentFrame.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY())
                    && (popupInfo == null || popupInfo.dismissOnTouchOutside())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !onBackPressed()) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Holds the content and keeps it within the popup's width and height limits. */
    private class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            widthSpec = limit(widthSpec, getMaxWidth(), childFillsWidth());
            heightSpec = limit(heightSpec, getMaxHeight(), false);
            super.onMeasure(widthSpec, heightSpec);
        }

        private boolean childFillsWidth() {
            if (getChildCount() == 0) {
                return false;
            }
            ViewGroup.LayoutParams lp = getChildAt(0).getLayoutParams();
            return lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
        }

        private int limit(int spec, int max, boolean fill) {
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(spec), max);
            int newMode = fill || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
            return MeasureSpec.makeMeasureSpec(size, newMode);
        }
    }
}
