/*
 * Reports whether the context's current configuration is in night mode by masking uiMode; a null
 * context counts as not night.
 */
package app.toast;

import android.content.Context;
import android.content.res.Configuration;

public class ThemeUtils {

    public static boolean isNightMode(Context context) {
        if (context == null) {
            return false;
        }

        int modeMask = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;

        return modeMask == Configuration.UI_MODE_NIGHT_YES;
    }

}
