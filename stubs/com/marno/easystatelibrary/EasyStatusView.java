// Replacement for com.marno:easystatelibrary EasyStatusView (not served here): only the members this app calls.
package com.marno.easystatelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Frame that shows either its own children (the content) or one of the loading, empty, error and
 * no-network views, which are built on first use and laid over the whole frame.
 */
public class EasyStatusView extends FrameLayout {
    private static final int CONTENT = 0;
    private static final int LOADING = 1;
    private static final int EMPTY = 2;
    private static final int ERROR = 3;
    private static final int NO_NET = 4;

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetView;
    private int status = CONTENT;

    public EasyStatusView(Context context) {
        super(context);
    }

    public EasyStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** An empty view given in the layout (id empty_retry_view) is used instead of a built one. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int id = getResources().getIdentifier("empty_retry_view", "id", getContext().getPackageName());
        View given = id == 0 ? null : findViewById(id);
        if (given != null) {
            emptyView = given;
            emptyView.setVisibility(GONE);
        }
    }

    public void content() {
        switchTo(CONTENT);
    }

    public void loading() {
        switchTo(LOADING);
    }

    public void empty() {
        switchTo(EMPTY);
    }

    public void error() {
        switchTo(ERROR);
    }

    public void noNet() {
        switchTo(NO_NET);
    }

    /** The empty view, built now if it was not shown yet, so a click listener can be set early. */
    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = addStateView(buildText("暂无数据", "empty_retry_view"),
                    LayoutParams.MATCH_PARENT);
        }
        return emptyView;
    }

    private void switchTo(int newStatus) {
        status = newStatus;
        View shown = null;
        if (newStatus == LOADING) {
            if (loadingView == null) {
                loadingView = addStateView(new ProgressBar(getContext()), LayoutParams.WRAP_CONTENT);
            }
            shown = loadingView;
        } else if (newStatus == EMPTY) {
            shown = getEmptyView();
        } else if (newStatus == ERROR) {
            if (errorView == null) {
                errorView = addStateView(buildText("加载失败，点击重试", "error_retry_view"),
                        LayoutParams.MATCH_PARENT);
            }
            shown = errorView;
        } else if (newStatus == NO_NET) {
            if (noNetView == null) {
                noNetView = addStateView(buildText("网络不可用，点击重试", "no_network_retry_view"),
                        LayoutParams.MATCH_PARENT);
            }
            shown = noNetView;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean stateView = child == loadingView || child == emptyView || child == errorView
                    || child == noNetView;
            boolean visible = stateView ? child == shown : status == CONTENT;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private View addStateView(View view, int size) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(size, size, Gravity.CENTER));
        return view;
    }

    /**
     * A centred, clickable text. It takes the host app's id of the given name when the app declares
     * one, so callers can find it with findViewById.
     */
    private TextView buildText(String text, String idName) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setClickable(true);
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        if (id != 0) {
            view.setId(id);
        }
        return view;
    }
}
