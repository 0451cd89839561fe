/*
 * Centered XPopup tip dialog that shows one of two texts decoded through Base64Codec. It offers a
 * checkbox, a confirm button and an exit button. The checkbox stores its state in a boolean
 * preference. Confirm forwards to the supplied listener and closes the dialog, and exit only
 * closes it. The isFlash flag chosen at construction decides which text, checkbox visibility and
 * confirm label are used.
 */
package com.file.function.view.widget;

import app.crypto.YoukaPrefs;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.CenterPopupView;

import codec.Base64Codec;

import display.ScreenUtils;

public class MainTipDialog extends CenterPopupView {
    private OnConfirmListener listener;
    private boolean isFlash;

    public MainTipDialog(@NonNull Context context, boolean isFlash, OnConfirmListener onConfirmListener) {
        super(context);
        this.listener = onConfirmListener;
        this.isFlash = isFlash;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.main_tip_layout;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so 90% of the screen width is used.
        return popupInfo.maxWidth == 0
                ? (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9f)
                : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView confirm = findViewById(R.id.confirm);
        String alertText = Base64Codec.decode("CD446A1BA1B8CC9E51F19CF9FE9AAAA1466B3E967AADA4A2A7EF1653793320BEDF733F031FFD72450BFA2E55821D3790A6C8B05F5559C80244273DA2DAEDD6487FADBB7FE16A48595FD423B2C8764C5FB40D1483190FE14FE9058A59C710A259D6C0004E93F260BB519ED370892A19DACC488FA05E44D86450497AA2D521C2A97DAE6750509004AF1C34766534852E0E3016B2DC787B80EF419D4823727B6FECA947B1CDBFF89BEBA94DDB8CDE89EBF5");
        String flashAlertText = Base64Codec.decode("4C01ED27C18526DE6B99E23E14BD35EA6B04369C53E08EFCEC9AC74781143A8890CC604025FA2FCA35D857A4438CE95E089FA8359079CCB09C652874608198AF2342798A54485FB5A2E28CD1FC196D45E6EDEFCA305C9A7FFFB6DE81A6359E62183F2C836E2902338DEA1A21CE67357713D0F69E800CEE37CDA847DF709D65EFA5CCD4DE3D9F1C5434A04FE14A02178B");
        CheckBox checkBox = findViewById(R.id.check_tip);
        TextView text = findViewById(R.id.show_text);
        text.setText(alertText);
        // Each toggle stores the checked state under the "no_tip_alert" key.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                YoukaPrefs.putBoolean(getContext(), "no_tip_alert", isChecked);
            }
        });
        // With isFlash false, the checkbox is hidden, the first text is replaced by the second,
        // and the confirm button gets its own label.
        if (!isFlash) {
            checkBox.setVisibility(View.GONE);
            text.setText(flashAlertText);
            confirm.setText("确定");
        }
        // The dialog is dismissed only when a listener exists. With a null listener, confirm does
        // nothing and only exit closes the dialog.
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.exit)).setOnClickListener(v -> dismiss());
    }

    /**
     * Called when the user presses confirm, just before the dialog is dismissed.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
