/*
 * Filters messages by a static level and, while queuing is enabled and a queue exists, turns each
 * passing message into three lines (a thread and caller header, the text, and a rule), each
 * prefixed with a UTC timestamp and the tag and put on a shared blocking queue. All the level
 * methods funnel through logBlock; only d writes to Android logcat instead, under the caller's
 * tag.
 */
package app.toast;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

public class Logger {
    private static String TAG = "VMTools";
    private static LinkedBlockingQueue<String> logQueue;
    private static boolean queueEnabled = false;

    // 1 = verbose, 2 = debug, 3 = info
    private static int logLevel = 3;

    /**
     * A message of level n passes when logLevel <= n; setting 2 lets debug and info through and
     * drops verbose, and the default 3 passes info only.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void debugFormat(String format, Object... args) {
        if (logLevel <= 2) {
            // With no arguments the format is logged as is, so a literal '%' in it is never parsed
            // by String.format.
            if (args.length != 0) {
                logBlock(2, String.format(format, args));
            }
            else {
                logBlock(2, format);
            }
        }
    }

    public static void verbose(String content) {
        if (logLevel <= 1) {
            logBlock(1, content);
        }
    }

    public static void verboseFormat(String format, Object... args) {
        if (logLevel <= 1) {
            if (args.length != 0) {
                logBlock(1, String.format(format, args));
            }
            else {
                logBlock(1, format);
            }
        }
    }

    public static void info(String content) {
        if (logLevel <= 3) {
            logBlock(3, content);
        }
    }

    public static void infoFormat(String format, Object... args) {
        if (logLevel <= 3) {
            if (args.length != 0) {
                logBlock(3, String.format(format, args));
            }
            else {
                logBlock(3, format);
            }
        }
    }

    private static StackTraceElement callerElement() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // The fixed index walks back through callerLocation, logBlock and one public logging
        // method to the code that called it, so every path here must keep that exact depth; adding
        // a wrapper shifts the reported caller.
        return elements[6];
    }

    private static String callerLocation() {
        StackTraceElement caller = callerElement();
        String className = caller.getClassName();
        String lastName = className.substring(className.lastIndexOf(".") + 1);
        return String.format(
                "%s.%s (%s:%d)",
                lastName,
                caller.getMethodName(),
                caller.getFileName(),
                caller.getLineNumber()
        );
    }

    private static String threadInfo() {
        return Thread.currentThread().getName() + " - " + Thread.currentThread().getId();
    }

    /**
     * Debug line to logcat under the caller's tag, at the same level as debug.
     */
    public static void d(String tag, String content) {
        if (logLevel <= 2) {
            Log.d(tag, content);
        }
    }

    public static void debug(String content) {
        if (logLevel <= 2) {
            logBlock(2, content);
        }
    }

    private static void writeToQueue(int logLevel, String content) {
        if (!queueEnabled) {
            return;
        }

        if (logQueue != null) {
            try {
                // put waits for room if the queue is full; an interrupt while waiting drops the
                // line after printing the trace.
                logQueue.put(String.format(
                        "%s %s %s",
                        DateUtils.formatUtcNow(),
                        TAG,
                        content
                ));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private static void logBlock(int logLevel, String content) {
        writeToQueue(logLevel, "┆ Thread:" + threadInfo() + " - " + callerLocation());
        writeToQueue(logLevel, "┆ " + content);
        writeToQueue(logLevel, "\u2506\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");
    }
}
