/*
 * Gives each mipmap image a fixed int ID in the 0x7f0e range, and the values rise down the list.
 */
package com.quararex.downloadlib;

public final class R$mipmap {
    public static final int apk = 0x7f0e0000;
    /**
     * The values step unevenly, from 0x0000 straight to 0x000c, so neighbouring IDs cannot be
     * worked out from each other.
     */
    public static final int dialog_close_icon = 0x7f0e000c;
    public static final int ic_brightness_white = 0x7f0e000e;
    public static final int ic_launcher = 0x7f0e000f;
    public static final int ic_launcher_round = 0x7f0e0011;
    public static final int ic_volume_off_white = 0x7f0e0012;
    public static final int ic_volume_up_white = 0x7f0e0013;
    public static final int icon = 0x7f0e0014;
    public static final int png_holder = 0x7f0e0016;
    public static final int qrcode_default_grid_scan_line = 0x7f0e0019;
    public static final int qrcode_default_scan_line = 0x7f0e001a;
    public static final int right = 0x7f0e001b;
    public static final int seek_bar_progress = 0x7f0e001c;
    public static final int seek_bar_progress_default = 0x7f0e001d;

    private R$mipmap() {
    }
}
