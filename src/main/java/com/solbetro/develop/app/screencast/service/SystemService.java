/*
 * Android service that starts a MediaServerRunnable on a cached thread pool when it is created and
 * calls the runnable's stop when it is destroyed. Binding returns a LocalBinder that gives direct
 * access to this instance.
 */
package com.solbetro.develop.app.screencast.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mediaserver.MediaServerRunnable;

public class SystemService extends Service {

    private MediaServerRunnable worker;
    private Binder                            binder   = new LocalBinder();
    private ExecutorService                   executor = Executors.newCachedThreadPool();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        worker = new MediaServerRunnable();
        // The runnable runs on a pooled thread, so onCreate returns without blocking the main
        // thread.
        executor.execute(worker);
    }

    @Override
    public void onDestroy() {
        worker.stop();
        super.onDestroy();
    }

    public class LocalBinder extends Binder {
        public SystemService getService() {
            return SystemService.this;
        }
    }
}
