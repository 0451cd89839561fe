/*
 * Builds a ScanHelper from the given context and starts it; the context must be an Activity, or
 * the cast throws ClassCastException.
 */
package app.launch;

import android.app.Activity;
import android.content.Context;

public class ScanLauncher {
    public void openScanner(Context context) {
        ScanHelper scanHelper = new ScanHelper((Activity) context);
        scanHelper.start();
    }
}
