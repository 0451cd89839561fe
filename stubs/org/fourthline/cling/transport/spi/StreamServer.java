// Stand-in for Cling UPnP (not rebuilt): the HTTP side of the stack; it is never started here.
package org.fourthline.cling.transport.spi;

public interface StreamServer {
    int getPort();
}
