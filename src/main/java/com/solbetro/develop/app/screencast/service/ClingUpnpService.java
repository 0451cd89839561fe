/*
 * Runs the Cling UPnP stack as an Android service and publishes this device as a media server on
 * the network. On creation the parent builds the stack from the configuration returned by
 * createConfiguration. registerLocalDevice then builds a device with one annotated
 * LocalMediaService and adds it to the registry. Clients bind to get a LocalBinder whose
 * getService returns this instance, which gives them the control point, the registry and the local
 * device. The stream server runs through the shared MediaServletContainer, so that container
 * serves the UPnP HTTP traffic.
 */
package com.solbetro.develop.app.screencast.service;

import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

import mediaserver.LocalMediaService;
import mediaserver.MediaServletContainer;

import ad.ViewAction;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.binding.annotations.AnnotationLocalServiceBinder;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.DefaultServiceManager;
import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.transport.impl.AsyncServletStreamServerConfigurationImpl;
import org.fourthline.cling.transport.impl.AsyncServletStreamServerImpl;
import org.fourthline.cling.transport.spi.NetworkAddressFactory;
import org.fourthline.cling.transport.spi.StreamServer;

/**
 * clingservice
 */
public class ClingUpnpService extends AndroidUpnpServiceImpl {

    private final String                      tag = getClass().getSimpleName();
    private       LocalDevice                 localDevice = null;
    /**
     * onBind returns this binder. It is a LocalBinder, so bound clients can reach this service
     * directly.
     */
    private         AndroidUpnpServiceImpl.Binder binder = new LocalBinder();

    public ControlPoint getControlPoint() {
        return upnpService.getControlPoint();
    }

    public LocalDevice getLocalDevice() {
        return localDevice;
    }

    public Registry getRegistry() {
        return upnpService.getRegistry();
    }

    @Override
    protected UpnpServiceConfiguration createConfiguration() {
        return new StreamServerConfiguration();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come after super.onCreate, which creates upnpService; registering earlier
        // would find no registry.
        registerLocalDevice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void registerLocalDevice() {
        AnnotationLocalServiceBinder annotationLocalServiceBinder = new AnnotationLocalServiceBinder();
        LocalService localService = annotationLocalServiceBinder.read(LocalMediaService.class);
        localService.setManager(new DefaultServiceManager<>(localService, LocalMediaService.class));
        // Builds a name-based UUID from the device id bytes, so the same device id always gives
        // the same UDN across restarts.
        UDN udn = UDN.valueOf(
                UUID.nameUUIDFromBytes(ViewAction.getDeviceId().getBytes()).toString());
        UDADeviceType deviceType = new UDADeviceType("MediaServer");
        DeviceDetails deviceDetails = new DeviceDetails("VAndroidMediaServer");
        try {
            localDevice = new LocalDevice(
                    new DeviceIdentity(udn),
                    deviceType,
                    deviceDetails,
                    new LocalService[]{localService}
            );

            Registry registry = upnpService.getRegistry();
            registry.addDevice(localDevice);

        } catch (ValidationException e) {
            // On a validation failure the error is only printed; localDevice stays null and
            // nothing is registered.
            e.printStackTrace();
        }
    }

    public class LocalBinder extends AndroidUpnpServiceImpl.Binder {
        /**
         * Return this Service, so client can call public methods
         */
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }

    class StreamServerConfiguration extends AndroidUpnpServiceConfiguration {

        @Override
        public StreamServer createStreamServer(NetworkAddressFactory networkAddressFactory) {
            // Serves UPnP HTTP traffic through the shared MediaServletContainer, on the port given
            // by the network address factory.
            return new AsyncServletStreamServerImpl(
                    new AsyncServletStreamServerConfigurationImpl(
                            MediaServletContainer.INSTANCE,
                            networkAddressFactory.getStreamListenPort()
                    )
            );
        }

        @Override
        public int getRegistryMaintenanceIntervalMillis() {
            // The registry runs its maintenance every 7000 ms.
            return 7000;
        }
    }
}
