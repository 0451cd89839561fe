package app.nativelib;

import java.io.IOException;

/**
 * Each method throws with the given message when the condition is false.
 */
public class Checks {
    public static void checkIO(boolean condition, String message) throws IOException {
        if (!condition) {
            throw new IOException(message);
        }
    }

    /**
     * Unchecked variant for state errors outside I/O paths.
     */
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
