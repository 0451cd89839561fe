package com.miveren.plugin.util;

public class Shell {
    private static final String TAG = "Shell";

    /**
     * Blocks until the process exits. Failures are only printed, never thrown.
     */
    public static void exec(String cmd) {
        try {
            Runtime.getRuntime().exec(cmd).waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
