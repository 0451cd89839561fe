// Stand-in for Cling UPnP (not rebuilt): default settings; the stream server only names its port, it serves nothing.
package org.fourthline.cling.android;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.transport.spi.NetworkAddressFactory;
import org.fourthline.cling.transport.spi.StreamServer;

public class AndroidUpnpServiceConfiguration implements UpnpServiceConfiguration {

    @Override
    public StreamServer createStreamServer(NetworkAddressFactory networkAddressFactory) {
        return networkAddressFactory::getStreamListenPort;
    }

    @Override
    public int getRegistryMaintenanceIntervalMillis() {
        return 1000;
    }
}
