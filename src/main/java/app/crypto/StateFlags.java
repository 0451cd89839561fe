/*
 * Holds one process-wide static switch, false until code sets it.
 */
package app.crypto;

public class StateFlags {
    public static boolean enabled = false;
}
