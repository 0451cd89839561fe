// Stand-in for Cling UPnP (not rebuilt): a service offered by a device.
package org.fourthline.cling.model.meta;

public abstract class Service<D extends Device, S extends Service> {
}
