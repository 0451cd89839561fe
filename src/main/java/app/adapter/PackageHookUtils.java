/*
 * Holds two static helpers. One reads the PackageManager's private mPM field by reflection and
 * reports whether its class is the standard IPackageManager binder proxy. The other Base64-encodes
 * bytes without line breaks.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.lang.reflect.Field;

public class PackageHookUtils {
    @SuppressLint("PrivateApi")
    public static boolean isPackageManagerProxied(Context context) {
        // If the reflection fails, the name stays empty and the method returns false.
        String proxyName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            final Field mPMField = packageManager.getClass().getDeclaredField("mPM");
            mPMField.setAccessible(true);
            Object mPM = mPMField.get(packageManager);
            Class mPMCls = mPM.getClass();
            proxyName = mPMCls.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "android.content.pm.IPackageManager$Stub$Proxy".equals(proxyName);
    }


    public  static  String encodeBase64(byte[] input) {
        // 使用 Base64.NO_WRAP 可以防止换行
        return  Base64.encodeToString(input, Base64.NO_WRAP);
    }

}
