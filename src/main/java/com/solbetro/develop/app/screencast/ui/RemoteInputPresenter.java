package com.solbetro.develop.app.screencast.ui;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Talks to the TV companion app over HTTP (port 30187): /check answers the TV's name, /input
 * mirrors the typed text, /go starts the search and /clear empties the TV's search box. The
 * callers build the full URLs.
 */
public class RemoteInputPresenter {

    /**
     * The callback gets the device name as the success value, or an exception whose cause is the
     * network error (a SocketTimeoutException when the TV does not answer).
     */
    public void checkConnect(String url, SimpleCallback<String> callback) {
        Kalle.get(url).perform(callback);
    }

    public void inputWd(String url) {
        send(url);
    }

    public void goSearch(String url) {
        send(url);
    }

    public void clearWd(String url) {
        send(url);
    }

    /**
     * Fire and forget: the TV's answer is not needed.
     */
    private void send(String url) {
        Kalle.get(url).perform(new SimpleCallback<String>() {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
            }
        });
    }
}
