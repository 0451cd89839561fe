package com.file.function.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.file.function.view.x5player.TBrowserWebview;
import com.miveren.plugin.WebViewDialog;

/**
 * Login page in a bottom sheet: once the page's login token is saved (WebViewDialog does that),
 * the callback is told and the sheet closes.
 */
public class WebviewLoadDialog extends WebViewDialog {

    public WebviewLoadDialog(@NonNull Context context, TBrowserWebview.OnFinishCallback callback, String url) {
        super(context, url, () -> {
            if (callback != null) {
                callback.onFinish();
            }
        });
    }
}
