// Stand-in for Cling UPnP (not rebuilt): the one media renderer the registry can hold (added through the "cling.standin.renderer" system property or by a test); it records the URI and the play/pause/stop it is sent, and every action succeeds.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDN;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Transport states follow AVTransport: NO_MEDIA_PRESENT until a URI is set, then STOPPED, PLAYING
 * or PAUSED_PLAYBACK. getActions lists what it was sent, e.g. "SetAVTransportURI", "Play".
 */
public class StandInRenderer extends Device<DeviceIdentity, StandInRenderer, Service> {
    /** System property naming the renderer the registry starts with. */
    public static final String SETTING = "cling.standin.renderer";

    private final List<String> actions = new ArrayList<>();
    private String currentURI;
    private String transportState = "NO_MEDIA_PRESENT";

    public StandInRenderer(String friendlyName) {
        super(new DeviceIdentity(new UDN(UUID.nameUUIDFromBytes(friendlyName.getBytes(StandardCharsets.UTF_8)).toString())),
                new UDADeviceType("MediaRenderer"), new DeviceDetails(friendlyName));
    }

    public synchronized void setAVTransportURI(String uri) {
        actions.add("SetAVTransportURI");
        currentURI = uri;
        transportState = "STOPPED";
    }

    public synchronized void play() {
        actions.add("Play");
        transportState = "PLAYING";
    }

    public synchronized void pause() {
        actions.add("Pause");
        transportState = "PAUSED_PLAYBACK";
    }

    public synchronized void stop() {
        actions.add("Stop");
        transportState = currentURI == null ? "NO_MEDIA_PRESENT" : "STOPPED";
    }

    public synchronized String getCurrentURI() {
        return currentURI;
    }

    public synchronized String getTransportState() {
        return transportState;
    }

    public synchronized List<String> getActions() {
        return Collections.unmodifiableList(new ArrayList<>(actions));
    }
}
