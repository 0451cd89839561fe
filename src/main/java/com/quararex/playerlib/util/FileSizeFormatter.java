/*
 * Formats a byte count as a short size string, using the largest of GB, MB or KB that the count
 * reaches with two decimals, or whole bytes below 1024.
 */
package com.quararex.playerlib.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FileSizeFormatter {
    public static String formatFileSize(long fileS) {
        StringBuffer sb = new StringBuffer();
        NumberFormat df = new DecimalFormat("###.00");

        if (fileS >= 1024 * 1024 * 1024) {
            sb.append(df.format((double) fileS / (1024 * 1024 * 1024)));
            sb.append("GB");
        } else if (fileS >= 1024 * 1024) {
            sb.append(df.format((double) fileS / (1024 * 1024)));
            sb.append("MB");
        } else if (fileS >= 1024) {
            sb.append(df.format((double) fileS / 1024));
            sb.append("KB");
        } else if (fileS <= 0) {
            sb.append("0B");
        } else {
            sb.append((int) fileS);
            sb.append("B");
        }
        return sb.toString();
    }
}
