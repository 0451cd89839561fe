// Stand-in for Cling UPnP (not rebuilt): which servlet container and port a servlet stream server would use.
package org.fourthline.cling.transport.impl;

import org.fourthline.cling.transport.spi.ServletContainerAdapter;

public class AsyncServletStreamServerConfigurationImpl {
    private final ServletContainerAdapter servletContainerAdapter;
    private final int listenPort;

    public AsyncServletStreamServerConfigurationImpl(ServletContainerAdapter servletContainerAdapter, int listenPort) {
        this.servletContainerAdapter = servletContainerAdapter;
        this.listenPort = listenPort;
    }

    public int getListenPort() {
        return listenPort;
    }
}
