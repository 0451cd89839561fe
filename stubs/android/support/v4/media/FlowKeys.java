// Stand-in for the code protector's runtime (not rebuilt): level value and state keys read by the hidden state machine of ImageTouchListener; hidden texts stay hidden (null).
package android.support.v4.media;

public final class FlowKeys {
    public static int level;

    private FlowKeys() {
    }

    /** State for a key: its hashCode; null throws. */
    public static int stateFor(String key) {
        return key.hashCode();
    }

    public static int probe() {
        return level;
    }

    public static void update(int value) {
        level = value;
    }

    /** Hidden text: not decoded, so null. */
    public static String text(String key) {
        return null;
    }
}
