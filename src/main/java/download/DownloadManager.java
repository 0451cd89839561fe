/*
 * Singleton front end for downloads. init stores the application context, and connect starts the
 * engine only when it is not yet connected. The other calls hand off to MovieDownloader's engine
 * or to EventCenter, while the API service and connection state are built lazily on first use.
 */
package download;

import android.content.Context;

import app.context.AppContext;

public class DownloadManager {

    private static final Object STATE_LOCK = new Object();
    private static final Object API_LOCK = new Object();
    private volatile ConnectionState connectionState;
    private volatile ApiService apiService;


    /**
     * Class loading defers building the singleton until getInstance first touches this holder, and
     * the JVM makes that initialization thread-safe without locks.
     */
    private static final class InstanceHolder {
        private static final DownloadManager INSTANCE = new DownloadManager();
    }

    public static DownloadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static void init(Context context) {
        AppContext.init(context.getApplicationContext());
    }

    public void setLogEnabled(boolean enabled) {
        MovieDownloader.getEngine().setLogEnabled(enabled);
    }

    public void addConnectionListener(ConnectionListener listener) {
        EventCenter.getInstance().register("event.service.connect.changed", listener);
    }

    /**
     * The engine gets the context that init passed to AppContext, so init has to run before
     * connect.
     */
    public void connect() {
        if (!isConnected())
            MovieDownloader.getEngine().init(AppContext.getContext());
    }

    public DownloadTask createTask(String url) {
        return new DownloadTaskImpl(url);
    }


    /**
     * Double-checked locking: the volatile field publishes a fully built instance, and each lazy
     * field has its own lock so the two initialisations never wait on each other.
     */
    ApiService getApiService() {
        if (apiService == null) {
            synchronized (API_LOCK) {
                if (apiService == null) {
                    apiService = new ApiServiceImpl();
                }
            }
        }
        return apiService;
    }


    ConnectionState getConnectionState() {
        if (connectionState == null) {
            synchronized (STATE_LOCK) {
                if (connectionState == null) {
                    // The new state object is registered as a connection listener exactly once, at
                    // creation, so it must also implement ConnectionListener or the cast throws.
                    connectionState = new VideoListViewHolder();
                    addConnectionListener((ConnectionListener) connectionState);
                }
            }
        }
        return connectionState;
    }

    public boolean isConnected() {
        return MovieDownloader.getEngine().isConnected();
    }
}
