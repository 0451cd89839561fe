/*
 * Opens TbsPlayer on the main activity when a parse succeeds, with PlayerUtils2.getKey()
 * substituted for a decoded placeholder in the URL. onFail does nothing.
 */
package com.file.function;

import android.text.TextUtils;

import com.file.function.view.x5player.TbsPlayer;
import com.quararex.playerlib.util.PlayerUtils2;

import java.util.HashMap;

import app.image2.TorrentDownloadHelper;

import app.text.LongTextDecoder;

import app.util.text.StringUtils2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlayVideoCallback implements TorrentDownloadHelper.ParseCallback {
   final MainActivity activity;

   PlayVideoCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(@NotNull String urlM3u8, @NotNull HashMap<String, String> headers) {
      // Null arguments throw here. The headers are otherwise unused.
      Intrinsics.checkNotNullParameter(urlM3u8, LongTextDecoder.toText(-9931718166865L));
      Intrinsics.checkNotNullParameter(headers, LongTextDecoder.toText(-9966077905233L));
      String key = PlayerUtils2.getKey();
      // A null or empty key means nothing is played and the call returns silently. The placeholder
      // match is case-sensitive because ignoreCase stays at its false default.
      if (!TextUtils.isEmpty(key)) {
         String placeholder = LongTextDecoder.toText(-10009027578193L);
         Intrinsics.checkNotNullExpressionValue(key, LongTextDecoder.toText(-10051977251153L));
         String playUrl = StringUtils2.replace$default(urlM3u8, placeholder, key, false, 4, null);
         TbsPlayer.startPlayer(this.activity, playUrl, LongTextDecoder.toText(-10086336989521L),
               LongTextDecoder.toText(-10090631956817L), 0, 0, 0, null);
      }
   }

   @Override
   public void onFail() {
   }
}
