/*
 * Switches a request to cache-only when the device reports no connected network. The network is
 * checked afresh on every call through the system connectivity service.
 */
package interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Without a network, asks OkHttp for the cached answer only, however old; with a network the
 * request passes unchanged.
 */
public class OfflineInterceptor implements Interceptor {

    protected final Context context;
    protected final String cacheControlValue;

    public OfflineInterceptor(Context context, String cacheControlValue) {
        this.context = context;
        this.cacheControlValue = cacheControlValue;
    }

    /**
     * With no context or no connectivity service the device counts as online, so requests go out
     * as normal rather than being held to the cache.
     */
    private boolean isNetworkAvailable() {
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isNetworkAvailable()) {
            // If nothing is cached for this request, OkHttp answers with a 504 instead of going to
            // the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
