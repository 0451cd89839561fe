package android.support.v4.media;

/**
 * Counting and length reading for the obfuscation helpers in RalmeVel.
 */
public final class _______ {

    private static int count;

    /** Counts its calls: 1 on the first call, then 2, 3, ... */
    public static synchronized int ______61() {
        return ++count;
    }

    /** Length of a text, e.g. "abc" gives 3; anything but a CharSequence throws. */
    public static int _______126(Object object) {
        return ((CharSequence) object).length();
    }
}
