package android.support.v4.media;

/**
 * Shared value of the obfuscation helpers, set by ___2 and read by RalmeVel.StringHelper.
 */
public final class _______2 {

    public static int _______8;
}
