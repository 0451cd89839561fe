/*
 * Loads one GDT native express ad into a caller-supplied FrameLayout, replacing any ad it showed
 * before. showAd records the container and delegates to loadAd, which requests a single ad; the
 * shared listener destroys the prior view, renders the new one and makes it the container's only
 * child. No-ad and render-failure events do nothing, so on failure the container keeps its
 * previous contents. Clicks are reported as an analytics event.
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

public class NativeAdLoader {
    private String tag = "GDT-TAG";
    private NativeExpressADView adView;
    private FrameLayout container;
    public void showAd(Context context, FrameLayout container){
        this.container = container;
         loadAd(context);
    }
    private NativeExpressAD nativeAd ;
    private void loadAd(Context context) {
        // A new NativeExpressAD is built on every call, and all of them share the one listener
        // field.
        nativeAd = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_GDT_NATIVE_POS_ID", listener);
        nativeAd.loadAD(1);
    }

    NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onADLoaded(List<NativeExpressADView> adList) {
            if (adView != null) {
                adView.destroy();
            }
            // Only the first entry is used, matching the request count of 1.
            adView = adList.get(0);
            adView.render();
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            container.addView(adView);
        }

        // The view was already added in onADLoaded, so nothing here removes it when rendering
        // fails.
        @Override
        public void onRenderFail(NativeExpressADView adView) {
        }

        @Override
        public void onRenderSuccess(NativeExpressADView adView) {
        }

        @Override
        public void onADExposure(NativeExpressADView adView) {
        }

        @Override
        public void onADClicked(NativeExpressADView adView) {
            // Clicks are tagged with the same position value that CloseableNativeAdLoader uses.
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

        @Override
        public void onNoAD(AdError adError) {
        }
    };

    public interface AdListener {
    }
}
