package remote;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.network.HttpClientHolder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Follows a share link to the address it finally lands on and hands that address to the callback
 * on the main thread (an empty one when the request fails).
 */
public class ImageLoader {

    public interface Callback {
        void onResult(String url);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void load(String url) {
        Request request = new Request.Builder().url(url).get().build();
        HttpClientHolder.getHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver("");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String finalUrl = response.request().url().toString();
                response.close();
                deliver(finalUrl);
            }
        });
    }

    private void deliver(final String url) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(url);
            }
        });
    }
}
