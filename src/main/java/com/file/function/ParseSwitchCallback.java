/*
 * Converts a successful parse for the held VideoVo into a ParseSwitchEvent with the video's title
 * and a playable URL, posted on RxBus. A URL with a decoded prefix gets its placeholder swapped
 * for PlayerUtils2.getKey(). Any other URL is posted as-is under another tag, and onFail posts a
 * fixed string.
 */
package com.file.function;

import android.text.TextUtils;

import com.engine.plugin_base.VideoVo;
import com.quararex.playerlib.util.PlayerUtils2;
import com.hwangjr.rxbus.RxBus;
import com.solbetro.develop.app.screencast.ui.event.ParseSwitchEvent;

import java.util.HashMap;

import app.image2.TorrentDownloadHelper;

import app.text.LongTextDecoder;

import app.util.text.StringUtils2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class ParseSwitchCallback implements TorrentDownloadHelper.ParseCallback {
   final VideoVo video;

   ParseSwitchCallback(VideoVo video) {
      this.video = video;
   }

   /**
    * The headers map goes unused. A null URL posts nothing. A prefixed URL also posts nothing
    * while the key is null or empty, so subscribers get no success or failure signal for it.
    */
   @Override
   public void onSuccess(@Nullable String urlM3u8, @Nullable HashMap<String, String> headers) {
      String key = PlayerUtils2.getKey();
      if (urlM3u8 == null) {
         return;
      }
      // Passing false with default masks keeps ignoreCase off, so prefix matching and replacement
      // both respect case.
      if (StringUtils2.startsWith$default(urlM3u8, LongTextDecoder.toText(-10258135681361L), false, 2, null)) {
         if (!TextUtils.isEmpty(key)) {
            String placeholder = LongTextDecoder.toText(-10301085354321L);
            Intrinsics.checkNotNullExpressionValue(key, LongTextDecoder.toText(-10344035027281L));
            String playUrl = StringUtils2.replace$default(urlM3u8, placeholder, key, false, 4, null);
            ParseSwitchEvent event = new ParseSwitchEvent(this.video.getTitle(), playUrl);
            RxBus.get().post(LongTextDecoder.toText(-10378394765649L), event);
         }
      } else {
         ParseSwitchEvent event = new ParseSwitchEvent(this.video.getTitle(), urlM3u8);
         RxBus.get().post(LongTextDecoder.toText(-10498653849937L), event);
      }
   }

   @Override
   public void onFail() {
      RxBus.get().post(LongTextDecoder.toText(-10618912934225L), LongTextDecoder.toText(-10679042476369L));
   }
}
