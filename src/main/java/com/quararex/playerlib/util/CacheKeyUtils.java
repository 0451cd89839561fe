package com.quararex.playerlib.util;

import android.text.TextUtils;

import com.engine.plugin_base.CommonVideoVo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keys under which watch history and skip times are stored. The vod key identifies a video by its
 * name, source tag and detail address; the history key adds the group and episode, so each
 * episode of each group keeps its own record.
 */
public class CacheKeyUtils {

    /**
     * MD5 (32 lowercase hex digits) of movie name + origin tag + note url. A null video gives "".
     */
    public static String getVodKey(CommonVideoVo video) {
        if (video == null) {
            return "";
        }
        return md5(nonNull(video.getMovName()) + nonNull(video.getOriginTag()) + nonNull(video.getNoteUrl()));
    }

    /**
     * vodKey, group and episode joined with "_", e.g. "3f2a..._0_12".
     */
    public static String getHistoryKey(String vodKey, int playIndex, int groupIndex) {
        return nonNull(vodKey) + "_" + groupIndex + "_" + playIndex;
    }

    private static String nonNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }
}
