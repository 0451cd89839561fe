package android.support.v4.media;

import app.text.Resolver;

/**
 * Hidden-text table of the obfuscation helpers in RalmeVel. Nothing is decoded (see
 * app.text.Resolver).
 */
public final class _______4 {

    private static final String[] table = new String[1];

    static {
        table[0] = "";
    }

    public static String ______58() {
        return Resolver.resolve(58L, table);
    }

    public static String _______24() {
        return Resolver.resolve(24L, table);
    }

    public static String ________20() {
        return Resolver.resolve(20L, table);
    }

    public static String _______94() {
        return Resolver.resolve(94L, table);
    }
}
