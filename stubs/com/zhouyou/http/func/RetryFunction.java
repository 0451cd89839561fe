// Replacement for RxEasyHttp (com.zhouyou.http, not served here): only the members this app calls.
package com.zhouyou.http.func;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * For retryWhen: retries network failures (connect, timeout, unknown host) up to count times,
 * waiting delay ms before the first retry and increaseDelay ms more before each later one. Other
 * failures, and the last one, are passed on.
 */
public class RetryFunction implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int count;
    private final long delay;
    private final long increaseDelay;

    public RetryFunction(int count, int delay, int increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
    }

    private static boolean isRetryable(Throwable e) {
        return e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException
                || e instanceof InterruptedIOException;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> errors) {
        final int[] attempt = {0};
        return errors.flatMap(error -> {
            if (!isRetryable(error) || attempt[0] >= count) {
                return Observable.error(error);
            }
            long wait = delay + increaseDelay * attempt[0];
            attempt[0]++;
            return Observable.timer(Math.max(0, wait), TimeUnit.MILLISECONDS);
        });
    }
}
