/*
 * Builds a stable hex id for a video from its name and source tag alone, so every episode shares
 * one id.
 */
package com.quararex.playerlib.util;

import com.engine.plugin_base.CommonVideoVo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 影片在日程等记录里的标识：影片名加来源标记的 MD5（小写十六进制）。
 */
public class DataIdUtil {

    public static String getDataId(CommonVideoVo video) {
        // The "|" keeps pairs such as "ab"+"c" and "a"+"bc" apart. A null field appears as "null".
        String key = video.getMovName() + "|" + video.getOriginTag();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // If MD5 is unavailable, the unhashed key is returned instead.
            return key;
        }
    }
}
