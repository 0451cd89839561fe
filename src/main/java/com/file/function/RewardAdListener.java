/*
 * Reacts to reward-video ad callbacks for the main activity. When an ad finishes loading, it is
 * shown through the activity's RewardAdManager. When the reward is granted, a global flag is
 * enabled and a confirmation popup appears. The other callbacks take no action.
 */
package com.file.function;

import app.crypto.StateFlags;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.ads.RewardAdManager;

import app.text.LongTextDecoder;

import popup.PopupHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardAdListener implements RewardVideoADListener {
   final MainActivity activity;

   RewardAdListener(MainActivity activity) {
      this.activity = activity;
   }

   private static final void onConfirmClicked() {
   }

   @Override
   public void onADLoad() {
      // OooOo0 is called twice. A null manager skips showing, and the second call must return a
      // non-null manager or checkNotNull throws.
      if (MainActivity.OooOo0(this.activity) != null) {
         RewardAdManager manager = MainActivity.OooOo0(this.activity);
         Intrinsics.checkNotNull(manager);
         manager.showAd(this.activity);
      }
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
   public void onReward(@Nullable Map<String, Object> map) {
      // Set before the popup is built. Because StateFlags.enabled is static, the change is visible
      // app-wide as soon as the reward arrives.
      StateFlags.enabled = true;
      new PopupHelper.Builder(this.activity).asConfirm(LongTextDecoder.toText(-9832933919057L),
            LongTextDecoder.toText(-9845818820945L), () -> onConfirmClicked()).show();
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
   public void onError(@NotNull AdError adError) {
      Intrinsics.checkNotNullParameter(adError, LongTextDecoder.toText(-9798574180689L));
   }
}
