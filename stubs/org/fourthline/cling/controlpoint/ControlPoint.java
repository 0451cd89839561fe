// Stand-in for Cling UPnP (not rebuilt): searching only re-announces the devices the registry holds (a stand-in renderer, the local device).
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.registry.Registry;

public class ControlPoint {
    private final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public void search() {
        registry.announceDevices();
    }
}
