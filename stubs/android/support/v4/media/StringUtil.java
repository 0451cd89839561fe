// Stand-in for the code protector's runtime (not rebuilt): key value and state keys read by the hidden state machine of DialogDismissHandler.
package android.support.v4.media;

public final class StringUtil {
    public static int key;

    private StringUtil() {
    }

    /** State for a key text: its hashCode; null throws. */
    public static int hashCodeOf(String text) {
        return text.hashCode();
    }

    public static void applyKey(int value) {
        key = value;
    }

    public static int computeChecksum() {
        return key;
    }

    public static void resetState() {
        key = 0;
    }
}
