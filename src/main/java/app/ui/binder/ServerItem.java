/*
 * Pairs the ServerHost that owns the server switch with a video; the host is fixed at
 * construction, and the video can be replaced.
 */
package app.ui.binder;

import com.engine.plugin_base.CommonVideoVo;

public class ServerItem {

    public ServerItem(ServerSwitchBinder.ServerHost host, CommonVideoVo video) {
        this.host = host;
        this.video = video;
    }

    private ServerSwitchBinder.ServerHost host;
    /**
     * ServerSwitchBinder reads this only when it creates the server; each start then takes the
     * host's video instead.
     */
    private CommonVideoVo video;

    public ServerSwitchBinder.ServerHost getHost() {
        return host;
    }

    public CommonVideoVo getVideo() {
        return video;
    }

    public void setVideo(CommonVideoVo video) {
        this.video = video;
    }
}
