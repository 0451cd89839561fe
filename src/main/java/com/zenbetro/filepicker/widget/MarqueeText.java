/*
 * A TextView that always reports itself as focused, so marquee text keeps scrolling even when
 * another view holds focus. The three constructors pass straight to AppCompatTextView, so it works
 * from code or from XML.
 */
package com.zenbetro.filepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeText extends AppCompatTextView {

    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 始终视为已获得焦点，跑马灯才会持续滚动
    @Override
    public boolean isFocused() {
        return true;
    }
}
