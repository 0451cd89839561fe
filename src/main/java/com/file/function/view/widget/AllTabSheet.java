/*
 * A centered popup that shows a caller-supplied string in one TextView; the constructor stores the
 * text and onCreate applies it once the dialog_html_str layout has been inflated.
 */
package com.file.function.view.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jeffmony.downloaders.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AllTabSheet extends CenterPopupView {
    private String text;
    private TextView htmlStr;
    public AllTabSheet(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_html_str;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        htmlStr = findViewById(R.id.html_str);
        htmlStr.setText(text);
    }
}
