/*
 * Stores a cookie name under a fixed key, asynchronously via apply, and does nothing when the name
 * or the prefs field is null.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * 首选项存储
 */

public class CookiePrefs {

    private static SharedPreferences prefs;

    public static void setTargetCookieName(String cookieName) {
        if (cookieName != null && prefs != null) {
            prefs.edit().putString("networksdk_target_cookie_name", cookieName).apply();
        }
    }

}
