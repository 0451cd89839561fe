package android.support.v4.media;

import android.util.Log;

import app.text.Resolver;

/**
 * Hidden-text table of the obfuscation helpers in RalmeVel. As with app.text.Resolver, nothing is
 * decoded: each getter answers its own code as text.
 */
public final class ___ {

    private static final String[] table = new String[1];

    static {
        table[0] = "";
    }

    public static String _______84() {
        return Resolver.resolve(84L, table);
    }

    public static String ________34() {
        return Resolver.resolve(34L, table);
    }

    public static String _______118() {
        return Resolver.resolve(118L, table);
    }

    public static String _______111() {
        return Resolver.resolve(111L, table);
    }

    /** Writes the value to the debug log. */
    public static void ______11(Object object) {
        Log.d("___", String.valueOf(object));
    }
}
