/*
 * Receives QbSdk pre-initialization callbacks. onViewInitFinished is told whether view init
 * finished, and onCoreInitFinished takes no action.
 */
package com.file.function;

import com.tencent.smtt.sdk.QbSdk;

import app.text.LongTextDecoder;

public final class TbsInitCallback implements QbSdk.PreInitCallback {
   TbsInitCallback() {
   }

   @Override
   public void onViewInitFinished(boolean finished) {
      String tag = LongTextDecoder.toText(-9678315096401L);
      StringBuilder message = new StringBuilder();
      message.append(LongTextDecoder.toText(-9695494965585L));
      message.append(finished);
   }

   @Override
   public void onCoreInitFinished() {
   }
}
