/*
 * Shows the first native ad from NativeAdLoader2 inside a dialog that closes when the user taps
 * outside it. start begins the load, and the listener builds the dialog only when a non-empty ad
 * list arrives while the activity is still running. The ad view is destroyed when the dialog is
 * dismissed.
 */
package app.launch;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import app.ads2.NativeAdLoader2;

/**
 * Pops up one native ad over the page. The dialog opens only when an ad has arrived, so with no
 * ad nothing appears; tapping outside closes it.
 */
public class ScanHelper {

    private final Activity activity;
    private final NativeAdLoader2 adLoader = new NativeAdLoader2();

    public ScanHelper(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        adLoader.loadAd(activity, new NativeAdLoader2.AdLoadListener() {
            @Override
            public void onAdsLoaded(List<NativeExpressADView> adViews) {
                // An empty result or a finishing activity ends here, so a dialog is never attached
                // to a page that is closing.
                if (adViews == null || adViews.isEmpty() || activity.isFinishing()) {
                    return;
                }
                NativeExpressADView adView = adViews.get(0);
                // A view can have only one parent, so the ad is detached from any earlier parent
                // before it is added to the new container.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                FrameLayout container = new FrameLayout(activity);
                container.addView(adView);
                adView.render();
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(container);
                dialog.setCanceledOnTouchOutside(true);
                // Dismissing the dialog, by tapping outside or otherwise, destroys the ad view.
                dialog.setOnDismissListener(d -> adView.destroy());
                dialog.show();
            }

            // A failed load shows nothing.
            @Override
            public void onFail() {
            }
        });
    }
}
