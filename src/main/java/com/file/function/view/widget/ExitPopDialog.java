/*
 * Centered popup that inflates the exit_pop layout, shows a closeable native ad inside its
 * container frame and wires two text buttons, with the cancel button dismissing the popup.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads2.CloseableNativeAdLoader;

import com.lxj.xpopup.core.CenterPopupView;
import com.miveren.plugin.R;

public class ExitPopDialog extends CenterPopupView {

    private ExitClickListener clickLisener;
    private TextView exitNow;
    private TextView exitCancel;
    private FrameLayout container;

    public interface ExitClickListener {
    }

    public ExitPopDialog(@NonNull Context context, ExitClickListener clickLisener) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.exit_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The view fields are only looked up here in onCreate, so they stay null until the popup
        // has been created.
        container = (FrameLayout) findViewById(R.id.container);
        exitNow = findViewById(R.id.exit_now);
        exitCancel = findViewById(R.id.exit_cancel);
        CloseableNativeAdLoader loader = new CloseableNativeAdLoader();

        // A new loader is made each time onCreate runs, and the container frame is passed to it as
        // the ad's host.
        loader.showAd(getContext(), container);
        exitNow.setOnClickListener(view -> {

        });

        exitCancel.setOnClickListener(view -> {
            dismiss();
        });
    }
}
