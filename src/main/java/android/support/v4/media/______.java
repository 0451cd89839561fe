package android.support.v4.media;

import app.text.Resolver;

/**
 * Hidden-text table and console output of the obfuscation helpers in RalmeVel. Nothing is
 * decoded (see app.text.Resolver).
 */
public final class ______ {

    private static final String[] table = new String[1];

    static {
        table[0] = "";
    }

    /** Prints the value on its own line to standard output. */
    public static void _______96(Object object) {
        System.out.println(object);
    }

    public static String ______44() {
        return Resolver.resolve(44L, table);
    }

    public static String _______39() {
        return Resolver.resolve(39L, table);
    }
}
