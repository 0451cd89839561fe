package com.quararex.playerlib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import java.io.File;

import app.AppContextHolder;
import app.adapter.PackageHookUtils;
import app.core.PlayerManager;

/**
 * Player helpers that need the application context kept by PlayerManager.init.
 */
public class PlayerUtils {
    /** Whether the package manager answered through a proxy when the main screen started. */
    public static boolean tampered;

    public static void flagTampered() {
        tampered = PackageHookUtils.isPackageManagerProxied(AppContextHolder.getContext());
    }


    /**
     * The directory of the HTTP response cache: "kalle" under the app cache directory.
     */
    public static String getCacheDir() {
        File dir = new File(PlayerManager.getAppContext().getCacheDir(), "kalle");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Puts text on the system clipboard as plain text.
     */
    public static void copyToClipboard(String text) {
        Context context = PlayerManager.getAppContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("url", text));
        }
    }

    /**
     * Holds the calling thread (the search for keyword waits) when the licence check failed,
     * and marks the app as tampered.
     */
    public static void holdThread(String keyword) {
        tampered = true;
        SystemClock.sleep(3000);
    }

    /**
     * Inflates the layout and checks that it still holds the view id; marks the app as tampered
     * when the view is gone. Answers whether the view was found.
     */
    public static boolean verifyLayout(Activity activity, int layoutId, int viewId) {
        if (activity == null) {
            return true;
        }
        View root = activity.getLayoutInflater().inflate(layoutId, null, false);
        boolean found = root.findViewById(viewId) != null;
        if (!found) {
            tampered = true;
        }
        return found;
    }
}
