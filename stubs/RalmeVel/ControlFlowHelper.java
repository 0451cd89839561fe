// Stand-in for the code protector's runtime (not rebuilt): seed value, state keys and the small helpers the hidden code calls; hidden texts stay hidden (null).
package RalmeVel;

public final class ControlFlowHelper {
    public static int seed;

    private ControlFlowHelper() {
    }

    /** The object's hashCode, used as a state key; null throws. */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    /** The object's hashCode; null throws. */
    public static int hashOfValue(Object object) {
        return object.hashCode();
    }

    /** Length of a text; anything but a CharSequence throws. */
    public static int lengthOfValue(Object object) {
        return ((CharSequence) object).length();
    }

    /** The long in a decimal string; anything else throws. */
    public static Long resolveTag(Object object) {
        return Long.valueOf((String) object);
    }

    public static int xorKey() {
        return seed;
    }

    public static int getFlagValue() {
        return seed;
    }

    public static int getFlagBitsValue() {
        return seed;
    }

    /** Hidden text: not decoded, so null. */
    public static String getLabelFortyNine() {
        return null;
    }

    /** Hidden text: not decoded, so null. */
    public static String getLabelFifty() {
        return null;
    }
}
