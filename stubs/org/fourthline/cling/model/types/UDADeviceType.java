// Stand-in for Cling UPnP (not rebuilt): a standard UPnP device type such as "MediaServer" or "MediaRenderer".
package org.fourthline.cling.model.types;

public class UDADeviceType {
    private final String type;

    public UDADeviceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "urn:schemas-upnp-org:device:" + type + ":1";
    }
}
