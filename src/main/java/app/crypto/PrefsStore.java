package app.crypto;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Keeps whole objects in the "youka" preferences file (see YoukaPrefs) as their Gson JSON text.
 */
public class PrefsStore {

    public static void putObject(Context context, String key, Object value) {
        YoukaPrefs.putString(context, key, new Gson().toJson(value));
    }
}
