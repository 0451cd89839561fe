package cast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hwangjr.rxbus.RxBus;
import com.solbetro.develop.app.screencast.entity.RemoteItem;
import com.solbetro.develop.app.screencast.service.ClingUpnpService;
import com.solbetro.develop.app.screencast.ui.event.DIDLEvent_MUSIC;
import com.solbetro.develop.app.screencast.ui.event.DIDLEvent_PICTURE;
import com.solbetro.develop.app.screencast.ui.event.DIDLEvent_VIDEO;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.StandInRenderer;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.support.model.DIDLContent;

import state.PlaybackState;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.AppContextHolder;
import app.listener.DeviceCallback;
import app.listener.RendererDiscoveryListener;
import control.CastCallback;
import mediaserver.LocalMediaService;

/**
 * 投屏管理：持有 ClingUpnpService 的注册表和控制点，搜索设备、浏览本机媒体，并把当前条目
 * 投到 DeviceManager 中选中的设备上（设置地址、播放、暂停、停止）。
 */
public class CastManager {

    public enum CastState {
        NO_MEDIA_PRESENT, TRANSITIONING, PLAYING, PAUSED_PLAYBACK, STOPED
    }

    public static final int ERROR_NO_DEVICE = -1;
    public static final int ERROR_NO_MEDIA = -2;

    private static volatile CastManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService browseExecutor = Executors.newSingleThreadExecutor();
    /**
     * Renderers reported by the registry since the last clearDevices.
     */
    private final List<Device<?, ?, ?>> devices = new CopyOnWriteArrayList<>();
    private final RendererDiscoveryListener deviceListener = new RendererDiscoveryListener(new DeviceCallback() {
        @Override
        public void onDeviceAdded(Device<?, ?, ?> device) {
            if (!devices.contains(device)) {
                devices.add(device);
            }
        }

        @Override
        public void onDeviceRemoved(Device<?, ?, ?> device) {
            devices.remove(device);
        }
    });

    /**
     * Actions waiting for the UPnP service; run once it is bound.
     */
    private final List<Runnable> readyActions = new ArrayList<>();

    private ClingUpnpService upnpService;
    private RemoteItem currentItem;
    private CastState state = CastState.NO_MEDIA_PRESENT;

    private CastManager() {
    }

    public static CastManager getInstance() {
        if (instance == null) {
            synchronized (CastManager.class) {
                if (instance == null) {
                    instance = new CastManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set by CastService once ClingUpnpService is bound, and cleared when it goes away.
     */
    public void setUpnpService(ClingUpnpService upnpService) {
        this.upnpService = upnpService;
        if (upnpService != null) {
            upnpService.getRegistry().addListener(deviceListener);
            List<Runnable> actions = new ArrayList<>(readyActions);
            readyActions.clear();
            for (Runnable action : actions) {
                action.run();
            }
        } else {
            devices.clear();
        }
    }

    /**
     * Runs the action now when the UPnP service is bound, else as soon as it is (on the main
     * thread). Screens that need the registry, such as the device list, wait this way.
     */
    public void runWhenReady(Runnable action) {
        if (upnpService != null) {
            action.run();
        } else {
            readyActions.add(action);
        }
    }

    /**
     * Null until the UPnP service is bound.
     */
    public Registry getRegistry() {
        return upnpService == null ? null : upnpService.getRegistry();
    }

    /**
     * Starts a device search; answers reach the registry listeners afterwards, not during this
     * call.
     */
    public void search() {
        if (upnpService == null) {
            return;
        }
        final ControlPoint controlPoint = upnpService.getControlPoint();
        mainHandler.post(controlPoint::search);
    }

    public void clearDevices() {
        devices.clear();
    }

    /**
     * Lists the local media of a container ("1000" videos, "1001" pictures, "1003" music) off the
     * main thread and posts the content on RxBus as DIDLEvent_VIDEO, DIDLEvent_PICTURE or
     * DIDLEvent_MUSIC.
     */
    public void browse(final String containerId) {
        final Context context = upnpService != null ? upnpService.getApplicationContext() : AppContextHolder.getContext();
        browseExecutor.execute(() -> {
            DIDLContent content = new LocalMediaService().browse(context, containerId);
            if (LocalMediaService.PICTURE_ID.equals(containerId)) {
                DIDLEvent_PICTURE event = new DIDLEvent_PICTURE();
                event.content = content;
                RxBus.get().post(event);
            } else if (LocalMediaService.MUSIC_ID.equals(containerId)) {
                DIDLEvent_MUSIC event = new DIDLEvent_MUSIC();
                event.content = content;
                RxBus.get().post(event);
            } else {
                PlaybackState.content = content;
                DIDLEvent_VIDEO event = new DIDLEvent_VIDEO();
                event.content = content;
                RxBus.get().post(event);
            }
        });
    }

    public RemoteItem getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(RemoteItem item) {
        this.currentItem = item;
    }

    /**
     * A local media item becomes the current item, with its first resource as the address.
     */
    public void setCurrentItem(Item item) {
        if (item == null) {
            currentItem = null;
            return;
        }
        List<Res> resources = item.getResources();
        String url = resources != null && !resources.isEmpty() ? resources.get(0).getValue() : null;
        currentItem = new RemoteItem(item.getTitle(), item.getId(), null, 0L, null, null, url);
    }

    public CastState getState() {
        return state;
    }

    /**
     * Sends the current item's address to the selected device and starts it playing.
     */
    public void play(CastCallback callback) {
        StandInRenderer renderer = findRenderer();
        if (renderer == null) {
            fail(callback, ERROR_NO_DEVICE, "未选择投屏设备或设备已断开");
            return;
        }
        if (currentItem == null || currentItem.getUrl() == null) {
            fail(callback, ERROR_NO_MEDIA, "没有可投屏的内容");
            return;
        }
        state = CastState.TRANSITIONING;
        renderer.setAVTransportURI(currentItem.getUrl());
        renderer.play();
        state = CastState.PLAYING;
        succeed(callback);
    }

    /**
     * Resumes the media already on the device.
     */
    public void resume(CastCallback callback) {
        StandInRenderer renderer = findRenderer();
        if (renderer == null) {
            fail(callback, ERROR_NO_DEVICE, "未选择投屏设备或设备已断开");
            return;
        }
        renderer.play();
        state = CastState.PLAYING;
        succeed(callback);
    }

    public void pause(CastCallback callback) {
        StandInRenderer renderer = findRenderer();
        if (renderer == null) {
            fail(callback, ERROR_NO_DEVICE, "未选择投屏设备或设备已断开");
            return;
        }
        renderer.pause();
        state = CastState.PAUSED_PLAYBACK;
        succeed(callback);
    }

    public void stop(CastCallback callback) {
        StandInRenderer renderer = findRenderer();
        if (renderer == null) {
            fail(callback, ERROR_NO_DEVICE, "未选择投屏设备或设备已断开");
            return;
        }
        renderer.stop();
        state = CastState.STOPED;
        succeed(callback);
    }

    /**
     * Ends the cast session: forgets the current item and the playback state. The device choice
     * and the UPnP service stay.
     */
    public void release() {
        currentItem = null;
        state = CastState.NO_MEDIA_PRESENT;
    }

    /**
     * The selected device as the registry holds it now, when it is a renderer this stack can
     * control; null otherwise.
     */
    private StandInRenderer findRenderer() {
        Device<?, ?, ?> selected = DeviceManager.getInstance().getSelectedDevice();
        Registry registry = getRegistry();
        if (selected == null || registry == null) {
            return null;
        }
        for (Device device : registry.getDevices()) {
            if (device.equals(selected) && device instanceof StandInRenderer) {
                return (StandInRenderer) device;
            }
        }
        return null;
    }

    private static void succeed(CastCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private static void fail(CastCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onError(code, msg);
        }
    }
}
