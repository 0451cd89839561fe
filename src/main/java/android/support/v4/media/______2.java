package android.support.v4.media;

/**
 * Number parsing for the obfuscation helpers in RalmeVel.
 */
public final class ______2 {

    /** The int in a decimal string, e.g. "42"; anything else throws. */
    public static int ______40(Object object) {
        return Integer.parseInt((String) object);
    }
}
