/*
 * Holds one plurals identifier, 2131755008, as a compile-time int constant.
 */
package com.quararex.playerlib;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;

    private R$plurals() {
    }
}
