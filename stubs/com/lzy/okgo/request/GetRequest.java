// Replacement for OkGo (com.lzy.okgo, not served here): only the members this app calls.
package com.lzy.okgo.request;

import okhttp3.HttpUrl;

/**
 * A GET request: parameters go into the URL query.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder, HttpUrl url) {
        HttpUrl.Builder urlBuilder = url.newBuilder();
        appendQuery(urlBuilder, params);
        return builder.url(urlBuilder.build()).get().build();
    }
}
