/*
 * Holds mipmap image IDs with prefix 0x7F0E; dialog_close_icon is entry 12 (0x7F0E000C), and the
 * five entries are not consecutive.
 */
package com.solbetro.develop.app.screencast;

public final class R$mipmap {
    public static final int dialog_close_icon = 2131623948;
    public static final int ic_launcher = 2131623951;
    public static final int ic_launcher_round = 2131623953;
    public static final int qrcode_default_grid_scan_line = 2131623961;
    public static final int qrcode_default_scan_line = 2131623962;

    private R$mipmap() {
    }
}
