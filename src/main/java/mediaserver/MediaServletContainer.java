package mediaserver;

import org.fourthline.cling.transport.spi.ServletContainerAdapter;

/**
 * The one servlet container the UPnP stream server of ClingUpnpService is configured with. Media
 * files themselves are served by MediaServerRunnable.
 */
public class MediaServletContainer implements ServletContainerAdapter {

    public static final MediaServletContainer INSTANCE = new MediaServletContainer();

    private MediaServletContainer() {
    }
}
