/*
 * Runs an emptiness test on the text only while the static enabled flag is set.
 */
package widget.gesture;

import android.text.TextUtils;

public class DebugUtils {
    public static boolean enabled = false;

    public static void checkEmpty(String text) {
        if (enabled) {
            // The result is not used.
            TextUtils.isEmpty(text);
        }
    }
}
