/*
 * Hashes a string's UTF-8 bytes with the MessageDigest algorithm named by a table lookup and
 * returns the digest as lowercase hex, left-padded with zeros to 32 characters.
 */
package com.miveren.plugin.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.text.StringTable;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class StringUtils {
    @NotNull
    public static final StringUtils INSTANCE = new StringUtils();

    private StringUtils() {
    }

    @NotNull
    public final String stringToMD5(@NotNull String str) {
        byte[] hash;

        try {
            MessageDigest digest = MessageDigest.getInstance(StringTable.lookup(-199302916076332L));
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            hash = digest.digest(bytes);

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(StringTable.lookup(-199509074506540L));
        }

        BigInteger bigInt = new BigInteger(1, hash);
        // toString(16) drops leading zeros, so a first byte of 0x0A loses one digit and gets one
        // '0' back below; longer strings are left untouched.
        String hex = bigInt.toString(16);

        // Zero pad to the full 32 chars.
        int length = 32 - hex.length();

        for (int index = 0; index < length; ++index)
            hex = '0' + hex;

        return hex;
    }
}
