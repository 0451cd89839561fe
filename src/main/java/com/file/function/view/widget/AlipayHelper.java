package com.file.function.view.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens the Alipay app on a payment code (the code part of a https://qr.alipay.com/ address), so
 * the user can pay or donate without scanning.
 */
public class AlipayHelper {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    private static final String SCAN_URI = "alipayqr://platformapi/startapp?saId=10000007&qrcode=";

    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns false when no app takes the intent.
     */
    public static boolean launch(Context context, String payCode) {
        String qrCode = "https://qr.alipay.com/" + payCode;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SCAN_URI + Uri.encode(qrCode)));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
