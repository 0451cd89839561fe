package com.miveren.plugin.util;

import java.io.InputStream;

import org.apache.commons.io.IOUtils;

public class Shell {
    private static final String TAG = "Shell";

    /**
     * Blocks until the process exits. Its output, with errors merged in, is read and dropped so
     * that a full pipe never stalls it. Failures are only printed, never thrown.
     */
    public static void exec(String cmd) {
        try {
            Process process = new ProcessBuilder(cmd.trim().split("\\s+")).redirectErrorStream(true).start();
            process.getOutputStream().close();
            try (InputStream output = process.getInputStream()) {
                IOUtils.skip(output, Long.MAX_VALUE);
            }
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
