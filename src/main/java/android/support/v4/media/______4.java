package android.support.v4.media;

import app.text.Resolver;

/**
 * Hidden-text table of the obfuscation helpers in RalmeVel. Nothing is decoded (see
 * app.text.Resolver).
 */
public final class ______4 {

    private static final String[] table = new String[1];

    static {
        table[0] = "";
    }

    public static String ______59() {
        return Resolver.resolve(59L, table);
    }

    public static String ______47() {
        return Resolver.resolve(47L, table);
    }

    public static String _______124() {
        return Resolver.resolve(124L, table);
    }

    public static String _______48() {
        return Resolver.resolve(48L, table);
    }
}
