// Stand-in for Cling UPnP (not rebuilt): a UPnP device; devices with the same UDN are equal.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDADeviceType;

public abstract class Device<DI extends DeviceIdentity, D extends Device, S extends Service> {
    private final DI identity;
    private final UDADeviceType type;
    private final DeviceDetails details;

    protected Device(DI identity, UDADeviceType type, DeviceDetails details) {
        this.identity = identity;
        this.type = type;
        this.details = details;
    }

    public DI getIdentity() {
        return identity;
    }

    public UDADeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    /**
     * This stub builds the string from the friendly name and type. Cling builds it from the
     * manufacturer and model details.
     */
    public String getDisplayString() {
        return details.getFriendlyName() + " (" + type.getType() + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && identity.getUdn().equals(((Device<?, ?, ?>) o).identity.getUdn());
    }

    @Override
    public int hashCode() {
        return identity.getUdn().hashCode();
    }

    @Override
    public String toString() {
        return getDisplayString() + " " + identity;
    }
}
