package codec;

import android.util.Base64;

/**
 * The server sends some data fields (config, category and rule payloads) Base64 encoded; decode
 * gives back their bytes, usually UTF-8 JSON.
 */
public class ByteUtil {

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
