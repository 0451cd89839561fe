/*
 * Static helpers that turn encoded values into strings. decodeShorts XORs a slice of shorts with a
 * key. decryptHex parses hex pairs into bytes. mask combines a constant with another class's seed.
 * The methods keep no shared state, and the seed field here is not read by them.
 */
package com.file.function;

import java.io.ByteArrayOutputStream;

public class StringDecryptorAlt {

    public static int seed = -852;

    /**
     * The char for index i is shorts[offset+i] XOR key, truncated to 16 bits. For example, 0x48
     * with key 1 gives 'I'. The slice must lie within the array, and len 0 yields "".
     */
    public static String decodeShorts(short[] shorts, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(out);
    }

    /**
     * Reads the seed of app.network.StringDecoder, not the seed field declared in this class.
     */
    public static int mask() {
        // The result follows StringDecoder.seed at the time of the call.
        return 0x2E5 ^ app.network.StringDecoder.seed;
    }

    public static String decryptHex(String hexString) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // hexDigits becomes "0123456789abcde". keyDigits comes from Math.random, so it changes on
        // every call.
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            keyDigits += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        // Each pair of characters becomes one byte, with the first as the high nibble. For
        // example, "4a" gives 4<<4 | 10 = 74, 'J'. An odd-length input throws at charAt(i+1). A
        // character missing from hexDigits yields -1, and ByteArrayOutputStream.write keeps only
        // the low 8 bits.
        for (int i = 0; i < hexString.length(); i += 2) {
            baos.write(hexDigits.indexOf(hexString.charAt(i)) << 4 | hexDigits.indexOf(hexString.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        // never exits: the marker is set back to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int markerLength = marker.length();
        int keyLength = keyDigits.length();
        for (int i = 0; i < markerLength; i++) {
            bytes[i] ^= keyDigits.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * This delegates to hashCode, so passing null throws NullPointerException.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }
}
