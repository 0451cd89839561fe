/*
 * Builds one OkHttpClient and one Retrofit instance when the class first loads, and hands the
 * client to callers through a static getter.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClientHolder {

    /**
     * Protected, so subclasses can synchronize on this same shared monitor.
     */
    protected static final Object lock = new Object();
    private static Retrofit retrofit;
    private static OkHttpClient httpClient;

    static {
        // Connect and read each wait up to 25 seconds before failing, and HTTP redirects are
        // followed; the client is built first because the Retrofit builder below needs it.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(25, TimeUnit.SECONDS)
                .readTimeout(25, TimeUnit.SECONDS)
                .followRedirects(true)

                .build();

        // Reads AppConstants.baseUrl only once, which also forces AppConstants to initialize
        // first; later changes to that field do not reach this instance.
        retrofit = new Retrofit.Builder()
                .baseUrl(api.ApiRequests.baseOf(AppConstants.baseUrl))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Returns the same client object on every call.
     */
    public static OkHttpClient getHttpClient() {
        return httpClient;
    }
}
