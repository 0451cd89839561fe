/*
 * Builds a Retrofit instance from a base URL and an optional client, converter factories and
 * call-adapter factories, each set through chained setters. In build, any part left unset is
 * filled with a default. The default client comes from createHttpClient, which sets 10-second
 * timeouts, uses TLS settings from SslUtils.createDefault and logs requests at body level.
 */
package retrofit;

import gson.GsonProvider;

import log.HttpLogger;

import ssl.SslUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitBuilder {
    private String baseUrl;
    private OkHttpClient client;
    /**
     * A null or empty array in either factory field makes build register the defaults instead.
     */
    private Converter.Factory[] converterFactories;
    private CallAdapter.Factory[] callAdapterFactories;

    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.connectTimeout(10, TimeUnit.SECONDS);

        SslUtils.SslResult sslResult = SslUtils.createDefault();
        // The socket factory and its trust manager come from the same SslResult, so they match the
        // same SSL context.
        builder.sslSocketFactory(sslResult.socketFactory, sslResult.trustManager);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level logs headers and full request and response bodies through HttpLogger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        builder.addInterceptor(loggingInterceptor);

        return builder.build();
    }

    public Retrofit build() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // baseUrl must be set before build, because Retrofit.Builder rejects a null base URL.
        builder.baseUrl(baseUrl);

        if (callAdapterFactories != null && callAdapterFactories.length > 0) {
            for (CallAdapter.Factory callAdapterFactory : callAdapterFactories) {
                builder.addCallAdapterFactory(callAdapterFactory);
            }
        } else {
            // Without explicit adapters, only the RxJava 2 adapter is registered, so service
            // methods can return RxJava 2 types.
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }

        if (converterFactories != null && converterFactories.length > 0) {
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
        } else {
            // Scalars is added before Gson because Retrofit tries converters in order, so String
            // and primitive bodies are handled first and other types fall through to Gson.
            builder.addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()));
        }

        if (client == null) {
            // With no client set, each call to build creates a new OkHttpClient.
            builder.client(createHttpClient());
        } else {
            builder.client(client);
        }

        return builder.build();
    }

    public RetrofitBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Calling with no arguments stores an empty array, which build treats the same as null.
     */
    public RetrofitBuilder setCallAdapterFactories(CallAdapter.Factory... factories) {
        callAdapterFactories = factories;
        return this;
    }

    public RetrofitBuilder setClient(OkHttpClient client) {
        this.client = client;
        return this;
    }

    public RetrofitBuilder setConverterFactories(Converter.Factory... factories) {
        converterFactories = factories;
        return this;
    }

}
