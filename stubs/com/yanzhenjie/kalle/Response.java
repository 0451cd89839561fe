// Replacement for Kalle (com.yanzhenjie.kalle, not served here): only the members this app calls.
package com.yanzhenjie.kalle;

import okhttp3.Headers;
import okhttp3.ResponseBody;

/**
 * A raw response handed to a Converter: status code, headers and the unread body.
 */
public final class Response {

    private final int code;
    private final Headers headers;
    private final ResponseBody body;

    public Response(int code, Headers headers, ResponseBody body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public Headers headers() {
        return headers;
    }

    public ResponseBody body() {
        return body;
    }
}
