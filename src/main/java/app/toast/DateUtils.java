/*
 * Holds shared date patterns and converts clock-style duration text to whole seconds; formatUtcNow
 * pins utcIsoFormat to UTC before formatting the current instant.
 */
package app.toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    public static SimpleDateFormat fileStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat slashDateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public static SimpleDateFormat utcIsoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public static SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM/dd HH:mm");
    public static SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    public static SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy月MM日");
    public static SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public static long parseDurationSeconds(String durationString) {
        // A fractional part after the last dot is cut off, so "01:02:03.5" becomes 3723 seconds
        // (3600 + 120 + 3).
        if (durationString.lastIndexOf(".") != -1) {
            //同时存在小数点。那么就忽略掉
            durationString = durationString.substring(0, durationString.lastIndexOf("."));
        }

        String[] timeStrPart = durationString.split(":");
        // Exactly three colon fields are required; "02:03" throws here, and a non-numeric field
        // throws from Long.parseLong.
        if (timeStrPart.length != 3) {
            // 时间格式不对
            throw new IllegalArgumentException("Can't parse time string: " + durationString);
        }
        return Long.parseLong(timeStrPart[0]) * 3600 +
                Long.parseLong(timeStrPart[1]) * 60 +
                Long.parseLong(timeStrPart[2]);
    }

    public static String formatUtcNow() {
        // The literal 'Z' in the pattern is only accurate in UTC; the zone set here stays on the
        // shared instance for every later user of utcIsoFormat.
        utcIsoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utcIsoFormat.format(new Date());
    }
}
