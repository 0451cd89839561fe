/*
 * ButterKnife binding for ScanActivity. The constructor looks up the scanner view, the address
 * input and the confirm button in the source view and writes them into the activity's fields.
 * unbind clears those fields and the stored target. findRequiredViewAsType throws if a view is
 * missing or has a different type.
 */
package com.file.function.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jeffmony.downloaders.R;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        this.target = target;

        target.mZXingView =  Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
        target.inputIp =  Utils.findRequiredViewAsType(source, R.id.input, "field 'inputIp'", EditText.class);
        target.confirm =  Utils.findRequiredViewAsType(source, R.id.confirm_connect, "field 'confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanActivity target = this.target;
        // A second unbind finds target already null and throws, so unbinding can happen only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views once they are no longer
        // needed.
        target.mZXingView = null;
        target.inputIp = null;
        target.confirm = null;
    }
}
