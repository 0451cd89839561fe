package com.quararex.playerlib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util2.TimeFormatter;

/**
 * 时间字符串工具。getCurrentDateTime is the add time of history rows: the DAO orders by it as
 * text, so the pattern runs from year down to second.
 */
public class TimeUtil {

    /** e.g. "2024-05-01 20:15:09". */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /** For file names, e.g. "20240501201509". */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    /** For file names down to the millisecond, e.g. "20240501_201509123". */
    public static String getFileTimestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date());
    }

    /** A play position in ms as "mm:ss", or "HH:mm:ss" from one hour up. */
    public static String formatDuration(long ms) {
        return TimeFormatter.formatAuto(ms);
    }
}
