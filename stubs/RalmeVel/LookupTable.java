// Stand-in for the code protector's runtime (not rebuilt): seed value, state keys and the small helpers the hidden code calls; hidden texts stay hidden (null).
package RalmeVel;

import java.io.PrintStream;

public final class LookupTable {
    public static int seedValue;

    private LookupTable() {
    }

    /** The object's hashCode, used as a state key; null throws. */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int getCodeValue() {
        return seedValue;
    }

    public static int getRevisionCode() {
        return seedValue;
    }

    /** Prints the value on its own line to target, which must be a PrintStream. */
    public static void printLine(Object target, Object value) {
        ((PrintStream) target).println(value);
    }

    /** Hidden text: not decoded, so null. */
    public static String fallbackTextAr() {
        return null;
    }
}
