package state;

import android.content.Context;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.DIDLContent;

import cast.DeviceManager;

/**
 * Casting state the players share: the local videos the cast screen browsed last, and the
 * renderer chosen to play on.
 */
public class PlaybackState {
    /** Local video items last browsed through CastManager; players look a local file up here. */
    public static DIDLContent content;
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The renderer chosen in the device list, or null when nothing is being cast to. */
    public static Device getSession() {
        return DeviceManager.getInstance().getSelectedDevice();
    }
}
