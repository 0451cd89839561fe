package com.quararex.playerlib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Plain Base64 text helpers.
 */
public class Base642 {

    /**
     * The UTF-8 text carried by the Base64 string.
     */
    public static String decodeString(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
