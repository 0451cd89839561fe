// Stand-in for Cling UPnP (not rebuilt): an Android service that owns one UpnpService from onCreate to onDestroy.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceConfiguration;

public class AndroidUpnpServiceImpl extends Service {
    protected UpnpService upnpService;

    protected UpnpServiceConfiguration createConfiguration() {
        return new AndroidUpnpServiceConfiguration();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        upnpService = new UpnpService(createConfiguration());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // In Cling the binder gives access to the service, registry and control point, and the
        // same binder is returned for each bind. This stub returns a new, empty binder on every
        // call.
        return new Binder();
    }

    @Override
    public void onDestroy() {
        if (upnpService != null) {
            upnpService.shutdown();
        }
        super.onDestroy();
    }

    public class Binder extends android.os.Binder {
    }
}
