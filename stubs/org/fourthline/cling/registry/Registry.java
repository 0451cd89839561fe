// Stand-in for Cling UPnP (not rebuilt): the known devices: the app's local device and at most one StandInRenderer (from the "cling.standin.renderer" system property or a test's addDevice).
package org.fourthline.cling.registry;

import android.text.TextUtils;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.StandInRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {
    private final List<Device> devices = new CopyOnWriteArrayList<>();
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public Registry() {
        String renderer = System.getProperty(StandInRenderer.SETTING);
        if (!TextUtils.isEmpty(renderer)) {
            devices.add(new StandInRenderer(renderer));
        }
    }

    /** A second StandInRenderer replaces the first; a device already known is not added twice. */
    public void addDevice(Device device) {
        if (device instanceof StandInRenderer) {
            for (Device known : devices) {
                if (known instanceof StandInRenderer && !known.equals(device)) {
                    removeDevice(known);
                }
            }
        }
        if (devices.contains(device)) {
            return;
        }
        devices.add(device);
        for (RegistryListener listener : listeners) {
            listener.deviceAdded(this, device);
        }
    }

    public void removeDevice(Device device) {
        if (devices.remove(device)) {
            for (RegistryListener listener : listeners) {
                listener.deviceRemoved(this, device);
            }
        }
    }

    public void removeAllDevices() {
        for (Device device : new ArrayList<>(devices)) {
            removeDevice(device);
        }
    }

    public Collection<Device> getDevices() {
        return Collections.unmodifiableList(new ArrayList<>(devices));
    }

    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public Collection<RegistryListener> getListeners() {
        return Collections.unmodifiableList(new ArrayList<>(listeners));
    }

    /** Tells every listener about every device held, as a search answer would. */
    public void announceDevices() {
        for (Device device : devices) {
            for (RegistryListener listener : listeners) {
                listener.deviceAdded(this, device);
            }
        }
    }
}
