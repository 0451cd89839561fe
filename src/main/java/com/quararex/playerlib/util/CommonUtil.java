package com.quararex.playerlib.util;

import org.apache.commons.lang3.StringEscapeUtils;

import java.text.DateFormat;
import java.util.Date;

/**
 * 规则调试日志用的小工具：耗时格式化、空串判断、网页文本转码。
 */
public class CommonUtil {

    /**
     * A duration in ms through the given format, e.g. 65123 with "[mm:ss.SSS]" gives
     * "[01:05.123]" when the format's time zone is UTC.
     */
    public static String formatTime(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** Turns the html entities of page text (&nbsp; &lt; &#39; ...) into plain characters. */
    public static String transcode(String text) {
        if (text == null) {
            return null;
        }
        return StringEscapeUtils.unescapeHtml4(text);
    }
}
