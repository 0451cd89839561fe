// Replacement for XPopup (com.lxj.xpopup, not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import listener.OnSelectListener;

/** Small view-building helpers shared by the code-built popups of this package. */
final class PopupViews {
    static final int TEXT_COLOR = 0xFF333333;
    static final int HINT_COLOR = 0xFF888888;
    static final int ACCENT_COLOR = 0xFF2196F3;
    static final int DIVIDER_COLOR = 0xFFEEEEEE;

    private PopupViews() {
    }

    static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static GradientDrawable rounded(Context context, int color, float radiusDp) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(context, radiusDp));
        return d;
    }

    static TextView text(Context context, CharSequence value, float sizeSp, int color) {
        TextView tv = new TextView(context);
        tv.setText(value);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(color);
        return tv;
    }

    static TextView title(Context context, CharSequence value) {
        TextView tv = text(context, value, 18, TEXT_COLOR);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setGravity(Gravity.CENTER);
        int p = dp(context, 14);
        tv.setPadding(p, p, p, p);
        return tv;
    }

    static View divider(Context context) {
        View v = new View(context);
        v.setBackgroundColor(DIVIDER_COLOR);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(context, 0.5f))));
        return v;
    }

    /** A view of the given layout found by its resource name, or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T byName(View root, String idName) {
        if (root == null) {
            return null;
        }
        Context c = root.getContext();
        int id = c.getResources().getIdentifier(idName, "id", c.getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }

    /**
     * A vertical list: an optional title, then one row per entry. A tapped row calls the
     * listener with its index and text, then onPicked. The checked row is marked with a tick.
     */
    static LinearLayout list(Context context, CharSequence title, String[] data, int[] iconIds,
                             int checkedPosition, int textGravity, int itemLayoutId,
                             OnSelectListener listener, Runnable onPicked) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            root.addView(title(context, title));
            root.addView(divider(context));
        }
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int count = data == null ? 0 : data.length;
        for (int i = 0; i < count; i++) {
            final int position = i;
            final String value = data[i];
            View row = null;
            TextView label = null;
            if (itemLayoutId != 0) {
                row = LayoutInflater.from(context).inflate(itemLayoutId, rows, false);
                label = byName(row, "tv_text");
                if (label == null && row instanceof TextView) {
                    label = (TextView) row;
                }
            }
            if (label == null) {
                label = text(context, null, 16, TEXT_COLOR);
                int p = dp(context, 14);
                label.setPadding(p, p, p, p);
                label.setMinHeight(dp(context, 48));
                label.setGravity(textGravity | Gravity.CENTER_VERTICAL);
                label.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row = label;
            }
            label.setText(position == checkedPosition ? value + "  \u2713" : value);
            if (position == checkedPosition) {
                label.setTextColor(ACCENT_COLOR);
            }
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                label.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                label.setCompoundDrawablePadding(dp(context, 10));
            }
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, value);
                }
                if (onPicked != null) {
                    onPicked.run();
                }
            });
            rows.addView(row);
            if (i < count - 1 && itemLayoutId == 0) {
                rows.addView(divider(context));
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.setBackground(rounded(context, Color.WHITE, 10));
        return root;
    }
}
