package cast;

import org.fourthline.cling.model.meta.Device;

/**
 * Remembers the renderer the user picked in the device list; casting goes to this device.
 */
public class DeviceManager {

    private static volatile DeviceManager instance;

    private Device<?, ?, ?> selectedDevice;

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    public Device getSelectedDevice() {
        return selectedDevice;
    }

    public void setSelectedDevice(Device<?, ?, ?> device) {
        this.selectedDevice = device;
    }
}
