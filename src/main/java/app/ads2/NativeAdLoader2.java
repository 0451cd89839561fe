/*
 * Loads one full-width, auto-height native express ad through the ad SDK and hands the resulting
 * views to a caller-supplied listener. loadAd stores the listener and creates the loader only
 * once, reusing it on later calls. The SDK then calls back into adListener, which destroys the
 * views from the previous load before keeping the new list. Load failures and render failures both
 * reach the same onFail callback, and clicks are reported to the analytics agent as an event.
 */
package app.ads2;

import android.content.Context;

import com.file.function.MyApp2;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class NativeAdLoader2 {

    private String tag = "GDT-TAG";
    private NativeExpressAD nativeAd;
    /**
     * Replaced on every loadAd call, so callbacks for an earlier request reach whichever listener
     * was passed most recently.
     */
    private AdLoadListener listener;
    /**
     * Views from the last successful load, kept so they can be destroyed when the next batch
     * arrives; null before the first load.
     */
    private List<NativeExpressADView> adViews;

    public void loadAd(Context context, AdLoadListener l) {
        listener = l;
        // The loader is built only on the first call, so the SDK keeps the context passed then,
        // even on later calls.
        if (nativeAd == null) {
            nativeAd = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_GDT_POS_ID", adListener);
        }
        // Requests a single ad per call.
        nativeAd.loadAD(1);
    }

    NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {

        @Override
        public void onADLoaded(List<NativeExpressADView> adList) {
            if (null != adViews) {
                for (NativeExpressADView view : adViews) {
                    view.destroy();
                }
            }
            adViews = adList;
            if (null != listener) {
                listener.onAdsLoaded(adViews);
            }

        }

        @Override
        public void onRenderFail(NativeExpressADView nativeExpressADView) {
            if (null != listener) {
                listener.onFail();
            }
        }

        @Override
        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onADExposure(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            HashMap<String, String> eventMap = new HashMap<String, String>();
            eventMap.put("ad_position", "native_home_rect");
            // Logs the event against the application context from the app helper, not against the
            // ad view's context.
            MobclickAgent.onEvent(MyApp2.appHelper.getContext(), "ad_event", eventMap);
        }

        @Override
        public void onADClosed(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onNoAD(AdError adError) {
            if (null != listener) {
                listener.onFail();
            }
        }
    };

    public interface AdLoadListener {
        void onAdsLoaded(List<NativeExpressADView> adViews);

        void onFail();
    }
}
