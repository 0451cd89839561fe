// Stand-in for the code protector's runtime (not rebuilt): seed values, state keys and the small helpers the hidden code calls; hidden texts stay hidden (null).
package RalmeVel;

import java.io.PrintStream;

public final class ValueHelper {
    public static int seedValue;
    public static int limit;

    private ValueHelper() {
    }

    /** The object's hashCode, used as a state key; null throws. */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    /** The object's hashCode; null throws. */
    public static int getHashCodeOf(Object object) {
        return object.hashCode();
    }

    public static int getMaskedFlag() {
        return seedValue;
    }

    public static int getCodeValue() {
        return seedValue;
    }

    public static int getModifier() {
        return limit;
    }

    public static int getPatchLevel() {
        return limit;
    }

    /** The standard output stream, the target that LookupTable.printLine prints to. */
    public static PrintStream getConsoleStream() {
        return System.out;
    }

    /** The value as text ("null" for null). */
    public static String convertText(Object object) {
        return String.valueOf(object);
    }

    /** Hidden text: not decoded, so null. */
    public static String getLabel() {
        return null;
    }

    /** Hidden text: not decoded, so null. */
    public static String fallbackTextBp() {
        return null;
    }

    /** Hidden text: not decoded, so null. */
    public static String fallbackTextBu() {
        return null;
    }

    /** Hidden text: not decoded, so null. */
    public static String fallbackTextCe() {
        return null;
    }
}
