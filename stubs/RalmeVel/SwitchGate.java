// Stand-in for the code protector's runtime (not rebuilt): seed value, state keys and the small conversions the hidden state machines call; hidden texts are not decoded.
package RalmeVel;

import java.io.PrintStream;

public final class SwitchGate {
    public static int switchSeed;

    private SwitchGate() {
    }

    /** State for a key: its hashCode, like StringHelper.hashOf. */
    public static int resolveSwitch(String key) {
        return key.hashCode();
    }

    public static int probeSwitch() {
        return switchSeed;
    }

    public static int switchCounter() {
        return switchSeed;
    }

    public static int switchFlag() {
        return switchSeed;
    }

    public static int switchLevel() {
        return switchSeed;
    }

    public static int switchMarker() {
        return switchSeed;
    }

    /** The standard output stream, the target that StateCell.storeCellValue prints to. */
    public static PrintStream switchTarget() {
        return System.out;
    }

    /** Hidden text in the encoded table: not decoded, so null. */
    public static String decodeSwitchText(short[] table, int index, int length, int key) {
        return null;
    }

    /** The int in a decimal string; anything else throws. */
    public static int parseSwitchInt(String text) {
        return Integer.parseInt(text);
    }
}
