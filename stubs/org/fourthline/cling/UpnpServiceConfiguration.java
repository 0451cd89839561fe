// Stand-in for Cling UPnP (not rebuilt): settings of the UPnP stack.
package org.fourthline.cling;

import org.fourthline.cling.transport.spi.NetworkAddressFactory;
import org.fourthline.cling.transport.spi.StreamServer;

public interface UpnpServiceConfiguration {
    StreamServer createStreamServer(NetworkAddressFactory networkAddressFactory);

    int getRegistryMaintenanceIntervalMillis();
}
