/*
 * Supplies a NativeExpressADView created for a given FrameLayout container.
 */
package app.route;

import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressADView;

public interface AdViewProvider {
    NativeExpressADView createAdView(FrameLayout container);
}
