// Replacement for OkGo (com.lzy.okgo, not served here): only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Request callback: convertResponse runs on the network thread and turns the raw response into
 * T; onSuccess and onError run on the main thread.
 */
public abstract class AbsCallback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    /** Called when the request fails or convertResponse throws; response.getException() says why. */
    public void onError(Response<T> response) {
    }
}
