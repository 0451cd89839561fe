package app.listener;

import org.fourthline.cling.model.meta.Device;

/**
 * Told when a media renderer appears or goes away. Calls may come off the main thread.
 */
public interface DeviceCallback {
    void onDeviceAdded(Device<?, ?, ?> device);

    void onDeviceRemoved(Device<?, ?, ?> device);
}
