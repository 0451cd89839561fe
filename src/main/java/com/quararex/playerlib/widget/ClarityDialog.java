/*
 * A full-screen dialog that stacks text options in a centered vertical column and reports which
 * one the user picks. The caller builds it, sets a ClarityListener, then calls setOptions, which
 * inflates one TextView per string and tags it with its position. Tapping an unselected row moves
 * the highlight and reports that index. Tapping the already selected row, the empty background, or
 * pressing back reports a cancel. Every tap dismisses the dialog.
 */
package com.quararex.playerlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quararex.playerlib.R;
import com.quararex.playerlib.util.DensityUtil;

import java.util.List;

public class ClarityDialog extends Dialog {

    private LinearLayout container;
    private ClarityListener listener;
    /**
     * Position of the highlighted row; a tapped row's tag is compared against it to choose between
     * change and cancel.
     */
    private int selectedIndex;

    public ClarityDialog(Context context) {
        super(context, R.style.dialog_change_clarity);
        buildLayout(context);
    }

    private void buildLayout(Context context) {
        container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER);
        container.setOrientation(LinearLayout.VERTICAL);
        // Rows handle their own taps, so only taps on the empty area around them reach this
        // listener and count as a cancel.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(container, params);

        // The window is given the same MATCH_PARENT size; otherwise it would wrap its content and
        // the container could only fill that smaller window.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = params.width;
        attrs.height = params.height;
        getWindow().setAttributes(attrs);
    }

    public void setOptions(List<String> items, int selected) {
        selectedIndex = selected;
        for (int i = 0; i < items.size(); i++) {
            TextView item = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_change_clarity, container, false);
            // The tag stores the row's position so the click listener can recover the index from
            // the clicked view.
            item.setTag(i);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap only dismisses the dialog and selectedIndex
                    // stays unchanged.
                    if (listener != null) {
                        int index = (int) v.getTag();
                        if (index != selectedIndex) {
                            // This assumes the container's children are exactly the rows in order,
                            // so child j is the row tagged j.
                            for (int j = 0; j < container.getChildCount(); j++) {
                                container.getChildAt(j).setSelected(index == j);
                            }
                            listener.onClarityChanged(index);
                            selectedIndex = index;
                        } else {
                            listener.onCancel();
                        }
                    }
                    dismiss();
                }
            });
            item.setText(items.get(i));
            item.setSelected(i == selected);

            // The cast relies on inflating with the container as parent, which yields LinearLayout
            // params. Calling setOptions again appends further rows.
            ViewGroup.MarginLayoutParams itemParams = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
            // With three items the top margins are 0, 15dp and 15dp, so space appears only between
            // rows.
            itemParams.topMargin = (i == 0) ? 0 : DensityUtil.dp2px(getContext(), 15.0F);
            container.addView(item, itemParams);
        }
    }

    public void setListener(ClarityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBackPressed() {
        if (listener != null) {
            listener.onCancel();
        }
        super.onBackPressed();
    }

    public interface ClarityListener {
        void onClarityChanged(int index);

        void onCancel();
    }
}
