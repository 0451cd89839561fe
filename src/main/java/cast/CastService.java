/*
 * Binds the two casting services from the application context on the first prepare call that has a
 * context. When ClingUpnpService connects, its service goes to CastManager.setUpnpService, which
 * registers the device listener and runs any waiting actions. On disconnect null is passed
 * instead, which clears CastManager's device list. The SystemService binding has empty callbacks
 * and only keeps that service bound.
 */
package cast;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.solbetro.develop.app.screencast.service.ClingUpnpService;
import com.solbetro.develop.app.screencast.service.SystemService;

import app.AppContextHolder;

/**
 * Starts the casting services once per process: ClingUpnpService (device discovery and control,
 * handed to CastManager when bound) and SystemService (the local media server).
 */
public class CastService {

    private static volatile CastService instance;

    /**
     * Set only after both bind calls. A call made while no context is available returns without
     * setting it, so a later call can still bind.
     */
    private boolean prepared;

    private final ServiceConnection upnpConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of any other type is ignored, and CastManager is left without a service.
            if (service instanceof ClingUpnpService.LocalBinder) {
                CastManager.getInstance().setUpnpService(((ClingUpnpService.LocalBinder) service).getService());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            CastManager.getInstance().setUpnpService(null);
        }
    };

    private final ServiceConnection mediaConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private CastService() {
    }

    public static CastService getInstance() {
        if (instance == null) {
            synchronized (CastService.class) {
                if (instance == null) {
                    instance = new CastService();
                }
            }
        }
        return instance;
    }

    /**
     * Binds both services with the application context. Later calls do nothing.
     */
    public synchronized void prepare() {
        Context context = AppContextHolder.getContext();
        if (prepared || context == null) {
            return;
        }
        // The application context is preferred because a binding made from it is not ended when an
        // activity is destroyed. The given context is the fallback when it is null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        app.bindService(new Intent(app, ClingUpnpService.class), upnpConnection, Context.BIND_AUTO_CREATE);
        app.bindService(new Intent(app, SystemService.class), mediaConnection, Context.BIND_AUTO_CREATE);
        prepared = true;
    }
}
