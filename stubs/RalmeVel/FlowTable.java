// Stand-in for the code protector's runtime (not rebuilt): seed value, state keys and the small conversions the hidden state machines call; hidden texts stay hidden (null).
package RalmeVel;

import java.io.PrintStream;

public final class FlowTable {
    public static int level;

    private FlowTable() {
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

    public static int seed() {
        return level;
    }

    public static int offset() {
        return level;
    }

    /** The standard output stream, the target that FlowSwitch.apply prints to. */
    public static PrintStream currentValue() {
        return System.out;
    }

    /** Hidden text: not decoded, so null. */
    public static String sample() {
        return null;
    }

    /** Hidden text: not decoded, so null. */
    public static String text() {
        return null;
    }

    /** Length of a text; anything but a CharSequence throws. */
    public static int measure(Object object) {
        return ((CharSequence) object).length();
    }

    /** The float in a decimal string; anything else throws. */
    public static Float toFloat(Object object) {
        return Float.valueOf((String) object);
    }
}
