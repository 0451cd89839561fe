// Stand-in for the code protector's runtime (not rebuilt): seed value, state keys and the small conversions the hidden state machines call; hidden texts are not decoded.
package RalmeVel;

import java.io.PrintStream;

public final class StateCell {
    public static int cellSeed;

    private StateCell() {
    }

    /** State for a key: its hashCode, like StringHelper.hashOf. */
    public static int resolveCell(String key) {
        return key.hashCode();
    }

    public static int cellCounter() {
        return cellSeed;
    }

    public static int cellFlag() {
        return cellSeed;
    }

    public static int cellMarker() {
        return cellSeed;
    }

    /** Hidden text in the encoded table: not decoded, so null. */
    public static String decodeCellText(short[] table, int index, int length, int key) {
        return null;
    }

    /** The int in a decimal string; anything else throws. */
    public static int parseCellInt(String text) {
        return Integer.parseInt(text);
    }

    /** The int in a decimal string; anything else throws. */
    public static int readCellInt(String text) {
        return Integer.parseInt(text);
    }

    /** The int in a decimal string; anything else throws. */
    public static int cellIntOf(String text) {
        return Integer.parseInt(text);
    }

    /** The int in a decimal string; anything else throws. */
    public static int toCellInt(String text) {
        return Integer.parseInt(text);
    }

    /** The double in a decimal string; anything else throws. */
    public static double toCellDouble(String text) {
        return Double.parseDouble(text);
    }

    /** Prints the value on its own line to target, which must be a PrintStream. */
    public static void storeCellValue(Object target, double value) {
        ((PrintStream) target).println(value);
    }
}
