/*
 * Holds the single menu resource ID, 0x7F0D000A, entry 10 of its type.
 */
package com.solbetro.develop.app.screencast;

public final class R$menu {
    public static final int play_menu = 2131558410;

    private R$menu() {
    }
}
