package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All methods use the "youka" preferences file in private mode; mode 0 in getInt2 and getLong2 is
 * MODE_PRIVATE.
 */
public class YoukaPrefs {

    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        SharedPreferences preferences = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException if the key holds a value of another type;
        // the default covers only a missing key.
        return preferences.getBoolean(key, defValue);
    }


    public static int getInt2(Context context, String key, int defValue) {
        SharedPreferences preferences = context.getSharedPreferences("youka", 0);
        return preferences.getInt(key, defValue);
    }


    public static long getLong2(Context context, String key, long defValue) {
        SharedPreferences preferences = context.getSharedPreferences("youka", 0);
        return preferences.getLong(key, defValue);
    }

    public static String getString2(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * defValue here is the value stored, not a fallback.
     */
    public static void putInt(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, defValue);
        // commit writes synchronously on the calling thread; its success result is not passed back
        // to callers.
        editor.commit();
    }

    public static void putBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, defValue);
        editor.commit();
    }
    public static void putLong(Context context, String key, long defValue) {
        SharedPreferences sp = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, defValue);
        editor.commit();
    }

    public static void putString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, defValue);
        editor.commit();
    }
}
