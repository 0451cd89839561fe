// Stand-in for Cling UPnP (not rebuilt): ties a local service to its implementation class.
package org.fourthline.cling.model;

import org.fourthline.cling.model.meta.LocalService;

public class DefaultServiceManager<T> {
    private final LocalService<T> service;
    private final Class<T> implementation;

    public DefaultServiceManager(LocalService<T> service, Class<T> implementation) {
        this.service = service;
        this.implementation = implementation;
    }
}
