// Stand-in for Cling UPnP (not rebuilt): a service this app offers, backed by an implementation class.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.DefaultServiceManager;

public class LocalService<T> extends Service<LocalDevice, LocalService> {
    private final Class<T> implementation;
    private DefaultServiceManager<T> manager;

    public LocalService(Class<T> implementation) {
        this.implementation = implementation;
    }

    public void setManager(DefaultServiceManager<T> manager) {
        this.manager = manager;
    }
}
