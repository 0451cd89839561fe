/*
 * Wraps a Cling Device with a selection flag so a list can mark the chosen device. Equality and
 * hashing follow the wrapped device, not the flag.
 */
package com.solbetro.develop.app.screencast.entity;

import androidx.annotation.Nullable;

import org.fourthline.cling.model.meta.Device;

/**
 * 设备信息
 */
public class ClingDevice {
    private boolean isSelected    = false;
    private Device  device;

    public ClingDevice(Device device) {
        this.device = device;
    }




    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ClingDevice other = (ClingDevice) obj;
        // Two wrappers are equal only when their devices are equal and have the same display
        // string. isSelected is ignored, so a selected and an unselected wrapper of one device
        // compare equal.
        if (other.device == null) return false;
        return device.equals(other.device)
                && device.getDisplayString()
                .equals(other.device.getDisplayString());
    }


    public Device getDevice() {
        return device;
    }

    @Override
    public int hashCode() {
        // Uses only the device's hash, which agrees with equals because equal wrappers hold equal
        // devices.
        return device.hashCode();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


}
