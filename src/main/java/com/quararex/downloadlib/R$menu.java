/*
 * Gives four menus fixed int IDs in the 0x7f0d range, apart from the layout IDs.
 */
package com.quararex.downloadlib;

public final class R$menu {
    public static final int browse_menu = 0x7f0d0001;
    public static final int media_menu = 0x7f0d0004;
    public static final int play_menu = 0x7f0d000a;
    public static final int setting_menu = 0x7f0d000c;

    private R$menu() {
    }
}
