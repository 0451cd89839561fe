/*
 * Builds, once when the class loads, an OkHttp client with 7-second connect and read timeouts, the
 * retry interceptor and SslUtils' platform-trust socket factory and verifier. It then builds a
 * Retrofit instance on that client that parses JSON with Gson and returns RxJava 2 types.
 */
package app.network2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static OkHttpClient client;

    private static Retrofit retrofit;
    protected final static Object lock = new Object();

    static {
        //创建OkHttpClient
        client = new OkHttpClient.Builder()
                //设置超时
                .connectTimeout(7, TimeUnit.SECONDS)
                .readTimeout(7, TimeUnit.SECONDS)
                .addInterceptor(new RetryInterceptor())
                .retryOnConnectionFailure(true)
                .sslSocketFactory(SslUtils.createSslSocketFactory())
                .hostnameVerifier(SslUtils.createHostnameVerifier())
                .build();
        //创建Retrofit
        retrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.10/")
                .client(client)
                //添加json转换器
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Returns the same client instance on every call, so callers share its connection pool.
     */
    public static OkHttpClient getClient() {
        return client;
    }

}
