/*
 * Loads one GDT native express ad into a caller-supplied FrameLayout and reports failures through
 * an optional dismiss callback. showAd stores the container and starts a single-ad request, and
 * the shared listener then swaps any previously shown ad view for the new one. A failed load or a
 * failed render calls onDismiss so the caller can hide the slot, and clicks are logged as an
 * analytics event. The callback is read only when a failure arrives, so a failure that comes
 * before setCallback is dropped.
 */
package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import com.file.function.MyApp2;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class CloseableNativeAdLoader {
    private String tag = "GDT-TAG";
    private NativeExpressADView adView;
    private FrameLayout container;
    /**
     * Optional; when null, no-ad and render-failure events are ignored.
     */
    private DismissCallback callback;
    public void setCallback(DismissCallback callback) {
        this.callback = callback;
    }

    public void showAd(Context context, FrameLayout container){
        this. container = container;
        // The container must be stored before the request starts because onADLoaded adds the view
        // to it; full width with auto height lets the ad size its own height.
        nativeAd = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_GDT_CLOSE_NATIVE_POS_ID", listener);
        nativeAd.loadAD(1);//拉取个数
    }
    private NativeExpressAD nativeAd ;

    NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {

        @Override
        public void onADLoaded(List<NativeExpressADView> adList) {
            // Destroying the old view first releases the previous ad when showAd is called again
            // on the same loader.
            if (adView != null) {
                adView.destroy();
            }
            // Only the first entry is used, which matches the request count of 1 in showAd.
            adView = adList.get(0);
            adView.render();
            // Clearing first leaves the new ad as the container's only child.
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            container.addView(adView);
        }

        @Override
        public void onNoAD(AdError adError) {
            if (callback != null) {
                callback.onDismiss();
            }
        }

        @Override
        public void onRenderSuccess(NativeExpressADView adView) {
        }

        // A render failure is handled the same way as no ad, so the caller hides the slot in both
        // cases.
        @Override
        public void onRenderFail(NativeExpressADView adView) {
            if (callback != null) {
                callback.onDismiss();
            }
        }

        @Override
        public void onADExposure(NativeExpressADView adView) {
        }

        @Override
        public void onADClicked(NativeExpressADView adView) {
            // Clicks are tagged with the same position value that NativeAdLoader uses.
            HashMap<String, String> gmMap = new HashMap<>();
            gmMap.put("ad_position", "native_horizon_rect");
            MobclickAgent.onEvent(MyApp2.Companion.getContext(), "ad_event", gmMap);
        }

        @Override
        public void onADClosed(NativeExpressADView adView) {
        }

        @Override
        public void onADLeftApplication(NativeExpressADView adView) {

        }

    };

    public interface DismissCallback {
        void onDismiss();
    }
}
