// Stand-in for Cling UPnP (not rebuilt): where the stack would listen.
package org.fourthline.cling.transport.spi;

public interface NetworkAddressFactory {
    int getStreamListenPort();
}
