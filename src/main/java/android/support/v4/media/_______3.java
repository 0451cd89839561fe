package android.support.v4.media;

/**
 * Shared value and hashing for the obfuscation helpers in RalmeVel.
 */
public final class _______3 {

    public static int ________10;

    /** The object's hashCode; null throws. */
    public static int ______62(Object object) {
        return object.hashCode();
    }
}
