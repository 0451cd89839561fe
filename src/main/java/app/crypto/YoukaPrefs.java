/*
 * Reads and writes single typed values in the "youka" SharedPreferences file, each call opening
 * that file in private mode; the getters return the given default when the key is absent.
 */
package app.crypto;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All methods use the "youka" preferences file in private mode.
 */
public class YoukaPrefs {

    /**
     * Per SharedPreferences, each getter throws ClassCastException if the key holds a value of
     * another type.
     */
    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        SharedPreferences preferences = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defValue);
    }


    public static int getInt2(Context context, String key, int defValue) {
        SharedPreferences preferences = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        return preferences.getInt(key, defValue);
    }


    public static long getLong2(Context context, String key, long defValue) {
        SharedPreferences preferences = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        return preferences.getLong(key, defValue);
    }

    /**
     * The result is null when the key is missing and defValue is null.
     */
    public static String getString2(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        // commit writes synchronously and blocks the caller, so the value is stored before the
        // method returns; every put method here does the same.
        editor.commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    public static void putLong(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Per SharedPreferences, passing a null value removes the key, so a later getString2 returns
     * its default.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("youka", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
