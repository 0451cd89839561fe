/*
 * Holds three menu identifiers as compile-time int constants, distinct from layout ids.
 */
package com.quararex.playerlib;

public final class R$menu {
    public static final int browse_menu = 2131558401;
    public static final int media_menu = 2131558404;
    public static final int play_menu = 2131558410;

    private R$menu() {
    }
}
