package android.support.v4.media;

import java.lang.ref.WeakReference;

import app.text.Resolver;

/**
 * Hidden label held weakly, for the obfuscation helpers in RalmeVel. Nothing is decoded (see
 * app.text.Resolver).
 */
public final class _____2 {

    private static final String[] table = new String[1];

    static {
        table[0] = "";
    }

    public static WeakReference<String> ______40() {
        return new WeakReference<>(Resolver.resolve(40L, table));
    }
}
