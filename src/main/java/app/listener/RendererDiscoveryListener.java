package app.listener;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

/**
 * Registry listener that passes on only media renderers (devices of type "MediaRenderer"), so the
 * app's own media server never shows up in the device list.
 */
public class RendererDiscoveryListener implements RegistryListener {

    private final DeviceCallback callback;

    public RendererDiscoveryListener(DeviceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void deviceAdded(Registry registry, Device device) {
        if (callback != null && isRenderer(device)) {
            callback.onDeviceAdded(device);
        }
    }

    @Override
    public void deviceRemoved(Registry registry, Device device) {
        if (callback != null && isRenderer(device)) {
            callback.onDeviceRemoved(device);
        }
    }

    public static boolean isRenderer(Device<?, ?, ?> device) {
        return device != null && device.getType() != null
                && "MediaRenderer".equals(device.getType().getType());
    }
}
