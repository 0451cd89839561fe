// Stand-in for Cling UPnP (not rebuilt): one local UPnP stack: a registry and its control point; nothing goes on the network.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class UpnpService {
    private final Registry registry = new Registry();
    private final ControlPoint controlPoint = new ControlPoint(registry);

    public UpnpService(UpnpServiceConfiguration configuration) {
    }

    public Registry getRegistry() {
        return registry;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void shutdown() {
        registry.removeAllDevices();
    }
}
