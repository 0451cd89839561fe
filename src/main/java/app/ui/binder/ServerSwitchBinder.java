/*
 * Binds a row whose switch starts and stops a LocalHttpServer on port 6688 that serves the host's
 * video. Each bind creates a new server and registers a host close listener that stops it if it is
 * running. Turning the switch on loads the host's current video, starts the server, calls
 * onServerStarted and shows the device's local IP address. Turning it off stops the server and
 * calls onServerStopped. Starting is refused with a toast when the host's video has no group
 * videos.
 */
package app.ui.binder;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quararex.playerlib.util.PlayerUtils2;
import app.image2.ToastUtils;
import app.server.LocalHttpServer;

import com.engine.plugin_base.CommonVideoVo;

import java.io.IOException;

import com.file.function.R;
import fi.iki.elonen.NanoHTTPD;

import me.drakeet.multitype.ItemViewBinder;

public class ServerSwitchBinder extends ItemViewBinder<ServerItem, ServerSwitchBinder.ServerSwitchViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ServerSwitchViewHolder holder, @NonNull ServerItem item) {
        // A new server object is made on every bind, always on the fixed port 6688; it is not
        // started until the switch is turned on.
        LocalHttpServer localHttpServer = new LocalHttpServer(6688, item.getVideo());
        // Every bind adds one more listener to the host, so each server created by rebinding gets
        // its own stop hook.
        item.getHost().addCloseListener(new CloseListener() {
            @Override
            public void onClose() {
                if (localHttpServer.isAlive()) {
                    localHttpServer.stop();
                }
            }
        });
        // This runs before the new listener is attached, so on a recycled holder that was checked,
        // the previous bind's listener still receives this change.
        holder.switchView.setChecked(false);
        holder.addressText.setText("http://xx.xx.xx.xx:6688");
        holder.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The guard applies when turning on, or when turning off with no server running,
                // and only if the group list is null or empty; turning off a running server skips
                // it and stops normally.
                if ((isChecked || !localHttpServer.isAlive()) && (item.getHost().getVideo().getGroupVideos() == null || item.getHost().getVideo().getGroupVideos().size() <= 0)) {
                    ToastUtils.showToastOnMainThread("没有可播放的数据，无法开启远端服务");
                    // The delayed uncheck re-enters this listener with isChecked false and no
                    // server running, so the guard runs once more; its own uncheck has no effect
                    // because the switch is already off.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.switchView.setChecked(false);
                        }
                    }, 500);
                    return;
                }
                if (isChecked) {
                    // The host's current video is used because it may have changed since this row
                    // was bound.
                    localHttpServer.setVideo(item.getHost().getVideo());
                    try {
                        // In NanoHTTPD the second argument is the daemon flag, so the server
                        // threads do not keep the process alive.
                        localHttpServer.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
                    } catch (IOException e) {
                        // The switch is turned back off, so the steps below run only after start succeeds.
                        holder.switchView.setChecked(false);
                        return;
                    }
                    item.getHost().onServerStarted();
                    ToastUtils.showToastOnMainThread("服务开启完成");
                    holder.switchView.setText("已开启");
                    // This replaces the placeholder address with the device's local IP on the same
                    // port 6688.
                    holder.addressText.setText("http://" + PlayerUtils2.getLocalIp() + ":" + 6688);
                } else {
                    // As in the close listener, stop is called only on a server that is running.
                    if (localHttpServer.isAlive()) {
                        localHttpServer.stop();
                    }
                    holder.switchView.setText("已关闭");
                    holder.addressText.setText("http://xx.xx.xx.xx:6688");
                    ToastUtils.showToastOnMainThread("服务已关闭");
                    item.getHost().onServerStopped();
                }
            }
        });
    }

    @Override
    @NonNull
    protected ServerSwitchViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_server, parent, false);
        return new ServerSwitchViewHolder(root);
    }



    /**
     * Invoked by the host when it closes, so servers created by binds can be stopped.
     */
    public interface CloseListener {
        void onClose();
    }
    /**
     * Implemented by the owner of the list: it supplies the video to serve, collects close
     * listeners, and is told when the server starts or stops.
     */
    public interface ServerHost {
        CommonVideoVo getVideo();

        void addCloseListener(CloseListener closeListener);

        void onServerStarted();

        void onServerStopped();
    }

    static class ServerSwitchViewHolder extends RecyclerView.ViewHolder {
        TextView statusText;
        TextView addressText;
        SwitchCompat switchView;

        ServerSwitchViewHolder(View root) {
            super(root);
            switchView = (SwitchCompat) root.findViewById(R.id.switch_view);
            statusText = (TextView) root.findViewById(R.id.status_text);
            addressText = (TextView) root.findViewById(R.id.address_text);
        }
    }
}
