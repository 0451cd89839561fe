// Replacement for com.classic:MultipleStatusView (not served here): only the members this app calls.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Layout that shows either its own children (the content) or a loading or empty view centred over
 * them. Both state views are built on first use.
 */
public class MultipleStatusView extends RelativeLayout {
    private View loadingView;
    private TextView emptyView;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = addStateView(new ProgressBar(getContext()));
        }
        show(loadingView);
    }

    public void showEmpty() {
        showEmpty("暂无数据");
    }

    /** Shows the empty view with the given message. */
    public void showEmpty(String message) {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            int id = getResources().getIdentifier("empty_view", "id", getContext().getPackageName());
            if (id != 0) {
                emptyView.setId(id);
            }
            addStateView(emptyView);
        }
        emptyView.setText(message);
        show(emptyView);
    }

    private View addStateView(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        view.setVisibility(GONE);
        addView(view, params);
        return view;
    }

    /** Shows the given state view, or the content when it is null, and hides everything else. */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == emptyView;
            boolean visible = isState ? child == stateView : stateView == null;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
