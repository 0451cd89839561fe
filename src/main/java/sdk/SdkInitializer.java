package sdk;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the Umeng SDK, which the MobclickAgent page and event calls report through.
 */
public class SdkInitializer {

    public static void init(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
