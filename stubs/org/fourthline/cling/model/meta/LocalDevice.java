// Stand-in for Cling UPnP (not rebuilt): a device this app offers; it needs a UDN, a type and a friendly name.
package org.fourthline.cling.model.meta;

import android.text.TextUtils;

import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.types.UDADeviceType;

public class LocalDevice extends Device<DeviceIdentity, LocalDevice, LocalService> {
    private final LocalService[] services;

    public LocalDevice(DeviceIdentity identity, UDADeviceType type, DeviceDetails details, LocalService[] services)
            throws ValidationException {
        super(identity, type, details);
        if (identity == null || identity.getUdn() == null) {
            throw new ValidationException("a device needs a UDN");
        }
        if (type == null || details == null || TextUtils.isEmpty(details.getFriendlyName())) {
            throw new ValidationException("a device needs a type and a friendly name");
        }
        this.services = services;
    }
}
