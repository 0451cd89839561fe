package android.support.v4.media;

/**
 * Shared value and number reading for the obfuscation helpers in RalmeVel.
 */
public final class ____ {

    public static int ___3;

    /** The int value of a number, e.g. 7L gives 7; anything but a Number throws. */
    public static int ____17(Object object) {
        return ((Number) object).intValue();
    }
}
