/*
 * Centered confirm/cancel popup that reports the chosen button to a PolicyConfirmListener and then
 * closes. onCreate wires both buttons from the pop_confirm layout. getMaxWidth sizes the popup
 * from the screen width unless the popup options give a width.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.CenterPopupView;

import display.ScreenUtils;

public class PolicyConfirm extends CenterPopupView {
    /**
     * May be null; each button checks it before calling.
     */
    PolicyConfirmListener listener;
    public PolicyConfirm(@NonNull Context context, PolicyConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_confirm;
    }

    @Override
    protected int getMaxWidth() {
        // An unset maxWidth of 0 falls back to 90 percent of the screen width, for example 972 px
        // on a screen 1080 px wide.
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext()) * .9f): popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView confirm = findViewById(R.id.confirm);
        TextView cancel = findViewById(R.id.cancel);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, and the popup closes even when no listener was
                // given.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel follows the same order as confirm: notify first, then close.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
    }



    public interface PolicyConfirmListener {
        void onCancel();

        void onConfirm();

    }
}
