/*
 * Copies a fixed set of header pairs, given once as an HttpHeaders at construction, onto each
 * outgoing request before it goes down the chain.
 */
package interceptor;

import com.zhouyou.http.model.HttpHeaders;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the request's headers (one value per name) on every call.
 */
public class HeaderInterceptor implements Interceptor {

    private final HttpHeaders headers;

    public HeaderInterceptor(HttpHeaders headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (headers != null) {
            // builder.header replaces any value the request already had under that name, so these
            // pairs win over headers set earlier; a null set sends the request on as it came.
            for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
