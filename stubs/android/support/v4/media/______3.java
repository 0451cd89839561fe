// Stand-in for the code protector's runtime (not rebuilt): seed value and state keys read by the hidden state machines of ___2; hidden texts are not decoded.
package android.support.v4.media;

public final class ______3 {
    public static int ________6;

    private ______3() {
    }

    public static void ________33(int value) {
        ________6 = value;
    }

    public static int _______102() {
        return ________6;
    }

    /** State for a key: its hashCode; null throws. */
    public static int _______65(String key) {
        return key.hashCode();
    }

    /** Hidden text in the encoded table: not decoded, so null. */
    public static String _______8(short[] table, int index, int length, int key) {
        return null;
    }

    /** Hidden text: not decoded, so null. */
    public static String ______24(String key) {
        return null;
    }
}
