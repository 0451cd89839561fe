// Stand-in for the code protector's runtime (not rebuilt): seed value, state keys and the small conversions the hidden state machines call; hidden texts stay hidden (null).
package RalmeVel;

import java.io.PrintStream;

public final class FlowSwitch {
    public static int level;

    private FlowSwitch() {
    }

    /** State for a key: its hashCode, like StringHelper.hashOf. */
    public static int stateFor(String key) {
        return key.hashCode();
    }

    public static int probe() {
        return level;
    }

    public static int check() {
        return level;
    }

    /** Prints the value on its own line to target, which must be a PrintStream. */
    public static void apply(Object target, Object value) {
        ((PrintStream) target).println(value);
    }

    /** The value as text ("null" for null). */
    public static String convert(Object object) {
        return String.valueOf(object);
    }

    /** Hidden text: not decoded, so null. */
    public static String label() {
        return null;
    }

    /** Hidden text: not decoded, so null. */
    public static String source() {
        return null;
    }

    /** Hidden text: not decoded, so null. */
    public static String text() {
        return null;
    }
}
