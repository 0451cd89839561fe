/*
 * Turns millisecond durations into zero-padded clock strings, adding an hours field from one hour
 * upward.
 */
package util2;

import android.text.TextUtils;

public class TimeFormatter {

    public static String getFormatPattern(long ms) {
        int totalSeconds = (int)(ms/1000);
        return totalSeconds >= 3600? "%02d:%02d:%02d" : "%02d:%02d";
    }

    public static String format(String pattern, long duration){
        if (duration <= 0){
            duration = 0;
        }
        // Milliseconds are truncated and hours do not wrap. 3,725,000 ms gives s=5, m=2, h=1, so
        // "01:02:05", or "02:05" with the minutes pattern, which leaves the hours out.
        int seconds = (int)(duration / 1000);
        int s = seconds % 60;
        seconds /= 60;
        int m = seconds % 60;
        int h = seconds / 60;

        String string;
        if ("%02d:%02d".equals(pattern)) {
            string = String.format(pattern, m, s);
        } else if ("%02d:%02d:%02d".equals(pattern)){
            string = String.format(pattern, h, m, s);
        } else {
            // Any other pattern receives h, m, s in that order, and a null or empty one falls back
            // to the hours pattern.
            if (TextUtils.isEmpty(pattern)) {
                pattern = "%02d:%02d:%02d";
            }
            string = String.format(pattern, h, m, s);
        }

        return string;
    }

    public static String formatMinutesSeconds(long ms) {
        return format("%02d:%02d", ms);
    }

    public static String formatHoursMinutesSeconds(long ms) {
        return format("%02d:%02d:%02d", ms);
    }

    public static String formatAuto(long ms) {
        // 3,599,999 ms is 3599 s, so it still prints "59:59".
        int totalSeconds = (int)(ms/1000);
        return totalSeconds >= 3600 ? formatHoursMinutesSeconds(ms) : formatMinutesSeconds(ms);
    }
}
