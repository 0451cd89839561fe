package interceptor;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Gives answers that the server marks as not cacheable (or does not mark at all) the request's own
 * Cache-Control value, e.g. "max-age=60", so OkHttp's cache keeps them that long.
 */
public class CacheControlInterceptor implements Interceptor {

    protected final Context context;
    protected final String cacheControlValue;

    public CacheControlInterceptor(Context context, String cacheControlValue) {
        this.context = context;
        this.cacheControlValue = cacheControlValue;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String cacheControl = response.header("Cache-Control");
        if (TextUtils.isEmpty(cacheControl) || cacheControl.contains("no-store") || cacheControl.contains("no-cache")
                || cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControlValue)
                    .build();
        }
        return response;
    }
}
