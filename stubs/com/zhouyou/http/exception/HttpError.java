// Replacement for RxEasyHttp (com.zhouyou.http, not served here): only the members this app calls.
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * A failed request as handed to callbacks: a code saying what went wrong, and the message.
 */
public class HttpError extends Exception {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    private final int code;

    public HttpError(Throwable cause, int code) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
    }

    public HttpError(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Maps any failure to an HttpError; an HttpError passes through unchanged. */
    public static HttpError handle(Throwable e) {
        if (e instanceof HttpError) return (HttpError) e;
        if (e instanceof HttpException) {
            return new HttpError(e, ((HttpException) e).code());
        }
        if (e instanceof JsonParseException) {
            return new HttpError(e, PARSE_ERROR);
        }
        if (e instanceof SocketTimeoutException) return new HttpError(e, TIMEOUT_ERROR);
        if (e instanceof ConnectException || e instanceof UnknownHostException) return new HttpError(e, NETWORK_ERROR);
        if (e instanceof SSLException) return new HttpError(e, SSL_ERROR);
        if (e instanceof InterruptedIOException) return new HttpError(e, TIMEOUT_ERROR);
        return new HttpError(e, UNKNOWN);
    }
}
