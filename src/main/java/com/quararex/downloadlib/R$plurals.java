/*
 * Holds a single plural resource ID in the 0x7f10 range, apart from the other classes.
 */
package com.quararex.downloadlib;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;

    private R$plurals() {
    }
}
