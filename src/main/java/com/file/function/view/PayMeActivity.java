/*
 * Support screen with two actions: opening Alipay with a payment code, or watching a rewarded
 * video ad. Tapping the ad button only starts a load. The listener's onADLoad then shows the ad,
 * so loading always comes before showing. Alipay opens only when its client is installed;
 * otherwise a Snackbar on the root layout tells the user.
 */
package com.file.function.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.RewardAdManager;
import com.file.function.view.widget.AlipayHelper;
import com.google.android.material.snackbar.Snackbar;
import com.jeffmony.downloaders.R;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * 支付宝支付
 */
public class PayMeActivity extends BaseActivity {
    private RewardAdManager rewardAd;//激励广告管理器
    private RelativeLayout rootLayout;


    public void clickToAd(View view) {
        // Only requests the ad; it is displayed later from rewardListener.onADLoad once loading
        // finishes.
        rewardAd.loadAd();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_me);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        rootLayout=findViewById(R.id.root);
        // rewardListener is a field initializer, so it already exists when it is passed here, and
        // rewardAd is set before any button can be tapped.
        rewardAd = new RewardAdManager(this,rewardListener);
    }

    public void toAlipay(View view) {
        if (AlipayHelper.isInstalled(this)) {

            AlipayHelper.launch(this,"ALIPAY_PAY_CODE_PLACEHOLDER");
        } else {
            // rootLayout, found in onCreate, anchors the Snackbar.
            Snackbar.make(rootLayout,"谢谢，您没有安装支付宝客户端",Snackbar.LENGTH_LONG).show();
        }
    }
    RewardVideoADListener rewardListener=new RewardVideoADListener() {
        @Override
        public void onADLoad() {
            // rewardAd is read when the callback fires, after onCreate has assigned it.
            rewardAd.showAd(PayMeActivity.this);
        }

        @Override
        public void onVideoCached() {

        }

        @Override
        public void onADShow() {

        }

        @Override
        public void onADExpose() {

        }

        @Override
        public void onReward(Map<String, Object> map) {

        }

        @Override
        public void onADClick() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onADClose() {

        }

        @Override
        public void onError(AdError adError) {

        }
    };
}
