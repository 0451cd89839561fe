/*
 * Static helpers that turn encoded values into strings. decodeShorts XORs a slice of a short array
 * with a key. decryptHex maps hex text to bytes and XORs them with a key string built on each
 * call. mask derives an int from another class's seed. The seed field declared here is not read by
 * any method in this class.
 */
package com.file.function;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {

    public static int seed = -803;

    public static int mask() {
        // The result follows StringDecoder.seed at the time of the call, so it is not a fixed
        // value.
        return 0xFFFFFEDA ^ app.network.StringDecoder.seed;
    }

    /**
     * Reads shorts[offset] through shorts[offset+len-1]. An out-of-range slice throws
     * ArrayIndexOutOfBoundsException, and len 0 gives "". Each short is sign-extended, XORed with
     * the key, and cut back to 16 bits: 0x48 with key 1 gives 0x49, 'I', while -1 with key 1 gives
     * -2, which becomes char 0xFFFE.
     */
    public static String decodeShorts(short[] shorts, int offset, int len, int key) {
        final char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(out);
    }

    public static String decryptHex(String hexString) {
        String result = "";
        String seed = "";
        // After fifteen passes, result is "0123456789abcde". seed is built from Math.random, so it
        // differs between calls and its length varies, because values such as 8^7 = 15 add two
        // digits.
        for (int i = 0; i < 15; i++) {
            result += Integer.toHexString(i);
            seed += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        // any non-empty input fails here on the negative index
        while (hexString.length() > 0) {
            baos.write(result.indexOf(hexString.charAt(-2)) << 4 | result.indexOf(hexString.charAt(-1)));
        }
        byte[] byteArray = baos.toByteArray();
        int byteLength = byteArray.length;
        int seedLength = seed.length();
        for (int i = 0; i < byteLength; i++) {
            byteArray[i] = (byte) (byteArray[i] ^ seed.charAt(i % seedLength));
        }
        return new String(byteArray);
    }

    /**
     * This delegates to hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

}
