// Stand-in for Cling UPnP (not rebuilt): told when a device joins or leaves the registry (on the calling thread).
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public interface RegistryListener {
    default void deviceAdded(Registry registry, Device device) {
    }

    default void deviceRemoved(Registry registry, Device device) {
    }
}
