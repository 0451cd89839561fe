// Stand-in for Cling UPnP (not rebuilt): the servlet container a stream server would run in (marker type; nothing is served).
package org.fourthline.cling.transport.spi;

public interface ServletContainerAdapter {
}
