/*
 * Estimates download speed from the received-byte counters by comparing each reading with the one
 * before. The last reading sits in static fields shared by every caller, and each getSpeed call
 * both computes the rate and advances that reading.
 */
package com.quararex.playerlib.util;

import android.content.Context;
import android.net.TrafficStats;

public class NetworkSpeed {
    private static long lastTimeMillis = 0;
    private static long lastRxKb = 0;
    public static String getSpeed(Context context) {
        String speed = "0 kb/s";
        //获得当前应用的UID
        int uid = context.getApplicationInfo().uid;
        //不支持按UID统计时记为0，否则取设备总接收量(KB)
        long rxKb = TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
        long nowTimeMillis = System.currentTimeMillis();
        if(nowTimeMillis - lastTimeMillis > 0)
        {
            // Gives KB received per second: 500 KB over 1000 ms gives 500, which the formatter
            // receives as 500000. Two calls within the same millisecond skip this block, return "0
            // kb/s" and leave the stored reading unchanged.
            long kb = (rxKb - lastRxKb) * 1000 / (nowTimeMillis - lastTimeMillis);
            lastTimeMillis = nowTimeMillis;
            lastRxKb = rxKb;
            speed =  FileSizeFormatter.formatFileSize(kb * 1000) + "/s";
        }
        return speed;
    }
}
