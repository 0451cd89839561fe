package com.quararex.playerlib.util;

import android.content.Intent;
import android.content.pm.ActivityInfo;

/**
 * Reads the screen orientation a player page was asked to open in.
 */
public class OrientationUtils {
    public static final String KEY_ORIENTATION = "orientation";

    public static int getOrientation(Intent intent) {
        if (intent == null) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return intent.getIntExtra(KEY_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
