package api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.AppContextHolder;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit.RetrofitBuilder;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import okhttp3.HttpUrl;

/**
 * Creates Retrofit services. One Retrofit (RxJava2 adapter, scalars + Gson converters, default
 * client from RetrofitBuilder) is kept per key, e.g. "base_url_native", and rebuilt when the key is
 * asked for with another base URL.
 */
public class ApiRequests {

    private static final Map<String, Retrofit> retrofitMap = new HashMap<>();

    /**
     * The application context, as kept by AppContextHolder.
     */
    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    /**
     * A base these sources hide (app.text.Resolver gives its code as text) is taken as a host
     * name, so the request is still made and fails as an unreachable server does.
     */
    public static String baseOf(String baseUrl) {
        return HttpUrl.parse(baseUrl) == null ? "http://" + baseUrl + "/" : baseUrl;
    }

    public static synchronized <T> T create(String key, String baseUrl, Class<T> service) {
        baseUrl = baseOf(baseUrl);
        Retrofit retrofit = retrofitMap.get(key);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new RetrofitBuilder().setBaseUrl(baseUrl).build();
            retrofitMap.put(key, retrofit);
        }
        return retrofit.create(service);
    }

    /**
     * Streams the body of url; the subscriber gets it on an io thread, so it may write the file
     * there.
     */
    public static Observable<ResponseBody> download(String url) {
        return create("base_url_download", "http://localhost/", DownloadService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    interface DownloadService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }
}
