// Stand-in for the GDT (Tencent Guangdiantong) ads SDK (not rebuilt): an empty ad view; none is ever handed out, since every load answers "no ad".
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }

    /** Nothing to draw: the view never holds ad content. */
    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }
}
