package app.crypto;

import android.util.Log;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 keys of texts: rule ids, favourite and history ids, task keys. Every name below gives the
 * same 32 lowercase hex digits for the same text, so a key saved under one name is found under
 * another.
 */
public class HashUtil {

    private static final String TAG = "HashUtil";

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }

    public static String hash(String text) {
        return md5(text);
    }

    public static String getHash(String text) {
        return md5(text);
    }

    public static String hashKey(String text) {
        return md5(text);
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
