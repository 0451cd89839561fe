/*
 * Centered XPopup dialog that shows a given string in a scrolling text view. The text is stored at
 * construction and put into the view in onCreate. The dialog is sized by the screen width.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.file.function.R;
import com.lxj.xpopup.core.CenterPopupView;

import display.ScreenUtils;

public class FullConsoleDialog extends CenterPopupView {
    private String text;
    private TextView htmlStr;

    public FullConsoleDialog(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.full_console_layout;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so 96% of the screen width is used. For
        // example, a 1080 px screen gives 1036.
        return popupInfo.maxWidth == 0
                ? (int) (ScreenUtils.getScreenWidth(getContext()) * 0.96f)
                : popupInfo.maxWidth;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        htmlStr = findViewById(R.id.html_str);
        htmlStr.setText(text);
        // Lets the text scroll inside the TextView itself when it is longer than the view.
        htmlStr.setMovementMethod(new ScrollingMovementMethod());
    }
}
