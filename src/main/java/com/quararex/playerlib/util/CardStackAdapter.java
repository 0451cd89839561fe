/*
 * Wraps a file in a content uri from FileProvider and opens the system chooser to send it as an
 * image.
 */
package com.quararex.playerlib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a saved picture (a GIF or screenshot) with other apps through the app's FileProvider.
 */
public class CardStackAdapter {

    /**
     * FileProvider.getUriForFile throws unless this authority matches a provider declared by the
     * app and the file lies under one of its configured paths.
     */
    private static final String AUTHORITY = "com.file.function.ess.file.provider";

    public static void share(Context context, File file, String title) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        // NEW_TASK lets a non-activity context start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
