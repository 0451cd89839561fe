/*
 * Holds one plurals resource ID, 0x7F100000, entry 0 of its type.
 */
package com.solbetro.develop.app.screencast;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;

    private R$plurals() {
    }
}
