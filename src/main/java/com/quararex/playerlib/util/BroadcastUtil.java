package com.quararex.playerlib.util;

import android.content.Context;
import android.content.Intent;

/**
 * Sends app broadcasts with the action set on the intent.
 */
public class BroadcastUtil {

    /**
     * Sets action on intent and sends it, restricted to this app's package except for the media
     * scanner, which is a system receiver.
     */
    public static void sendBroadcastWithAction(Context context, Intent intent, String action) {
        intent.setAction(action);
        if (!Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(action)) {
            intent.setPackage(context.getPackageName());
        }
        context.sendBroadcast(intent);
    }
}
