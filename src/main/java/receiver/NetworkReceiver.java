package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.hwangjr.rxbus.RxBus;

import util.NetworkUtils;

/**
 * Registered by the detail page for the network change broadcasts. When Wi-Fi is connected it
 * posts the broadcast's action on the "key_wifi_normal" tag (DataInter.Key.KEY_WIFI_AWAILABLE),
 * on which the page retries playback.
 */
public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtils.getNetworkType(context) == ConnectivityManager.TYPE_WIFI) {
            String action = intent.getAction();
            RxBus.get().post("key_wifi_normal", action == null ? "" : action);
        }
    }
}
