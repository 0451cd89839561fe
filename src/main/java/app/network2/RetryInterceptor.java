/*
 * Retries requests whose response is neither 2xx nor 429, one second apart, then sends once more
 * and returns that result.
 */
package app.network2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    private int maxRetry = 3;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        int tryCount = 0;
        // Three 500 responses give three closed tries and a fourth call after the loop; an
        // IOException from proceed stops retrying at once.
        while (tryCount < maxRetry) {
            try {
                tryCount++;
                response = chain.proceed(request);
                if (response.isSuccessful() || response.code() == 429) {
                    return response;
                } else {
                    response.close();
                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                break;
            }
        }
        return chain.proceed(request); // 默认发送原始请求
    }
}
