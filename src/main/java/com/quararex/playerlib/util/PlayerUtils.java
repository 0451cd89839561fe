package com.quararex.playerlib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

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
}
