// Stand-in for Cling UPnP (not rebuilt): a servlet stream server that only names its port; it is never started.
package org.fourthline.cling.transport.impl;

import org.fourthline.cling.transport.spi.StreamServer;

public class AsyncServletStreamServerImpl implements StreamServer {
    private final AsyncServletStreamServerConfigurationImpl configuration;

    public AsyncServletStreamServerImpl(AsyncServletStreamServerConfigurationImpl configuration) {
        this.configuration = configuration;
    }

    @Override
    public int getPort() {
        return configuration.getListenPort();
    }
}
