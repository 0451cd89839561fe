/*
 * Callback receiving each staggered-grid child with its assigned span index.
 */
package app.ui.decoration;

import android.view.View;

// 定义监听器接口
public interface SpanListener {
    void onSpanAssigned(View view, int spanIndex);
}
