package app.network;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers that turn stored numeric or hex data back into strings by XOR. Nothing here keeps
 * instance state. The only shared value is the public, mutable seed.
 */
public class StringDecoder {
    // XOR string decoders
    
    public static int seed = -875;
    
    /**
     * Each output char is the short at start + i, XORed with key and cut to 16 bits. start + len
     * must stay within the array or indexing throws. A len of 0 gives an empty string.
     */
    public static String decodeChars(short[] encoded, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(chars);
    }
    
    /**
     * The result follows the public seed field, so any write to seed changes every later call.
     */
    public static int seedValue() {
        return 0x1bf ^ seed;
    }
    
    // Hex decoder with XOR
    public static String decode(String hexStr) {
        int index = 0;
        // Build key from hex table
        String keyBase = "";
        String decodeKey = "";
        
        for (int i = 0; i < 15; i++) {
            keyBase += Integer.toHexString(i);
            decodeKey += (i ^ (int)(Math.random() * 10));
        }
        
        // Parse hex pairs
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexStr.length() / 2);
        // Reads two characters per step, so an odd-length input throws on charAt(i + 1).
        for (int i = 0; i < hexStr.length(); i += 2) {
            int high = keyBase.indexOf(hexStr.charAt(i));
            int low = keyBase.indexOf(hexStr.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        
        byte[] bytes = bos.toByteArray();
        
        // XOR decode
        int keyLen = decodeKey.length();
        String keyPart = "a";
        int startIdx = 0;
        
        // Never ends: keyPart is set back to "a" on every pass
        while (keyPart.length() > 0) {
            keyPart = "";
            if (startIdx == 0) {
                keyPart = "a";
            }
        }
        
        for (int i = 0; i < keyPart.length(); i++) {
            bytes[i] = (byte) (bytes[i] ^ decodeKey.charAt(i % keyLen));
        }
        
        // Spins forever when more than one byte was decoded
        for (; index < bytes.length; index = "".length() + 1) {
        }
        
        return new String(bytes);
    }
    
    // Hash function
    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }
}
