/*
 * Starts TbsPlayer from the main activity once a parse succeeds, after swapping a decoded
 * placeholder in the returned URL for PlayerUtils2.getKey(). Failures are ignored.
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

public final class ParseVideoCallback implements TorrentDownloadHelper.ParseCallback {
   final MainActivity activity;

   ParseVideoCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(@NotNull String urlM3u8, @NotNull HashMap<String, String> headers) {
      // Both arguments are checked and throw if null. The headers are never used beyond this
      // check.
      Intrinsics.checkNotNullParameter(urlM3u8, LongTextDecoder.toText(-10094926924113L));
      Intrinsics.checkNotNullParameter(headers, LongTextDecoder.toText(-10129286662481L));
      String key = PlayerUtils2.getKey();
      // With a null or empty key the URL is dropped and no player starts. The replacement keeps
      // ignoreCase false, so the placeholder must match exactly.
      if (!TextUtils.isEmpty(key)) {
         String placeholder = LongTextDecoder.toText(-10172236335441L);
         Intrinsics.checkNotNullExpressionValue(key, LongTextDecoder.toText(-10215186008401L));
         String playUrl = StringUtils2.replace$default(urlM3u8, placeholder, key, false, 4, null);
         TbsPlayer.startPlayer(this.activity, playUrl, LongTextDecoder.toText(-10249545746769L),
               LongTextDecoder.toText(-10253840714065L), 0, 0, 0, null);
      }
   }

   @Override
   public void onFail() {
   }
}
