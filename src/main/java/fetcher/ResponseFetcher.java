package fetcher;

import app.network2.HttpClientProvider;

import io.reactivex.Observable;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks a URL for its answer and emits the answer's Content-Type ("" when none is sent). Only the
 * headers are read, so a large video file is not downloaded.
 */
public class ResponseFetcher {

    public static Observable<String> fetch(String url) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).get().build();
            try (Response response = HttpClientProvider.getNoCacheClient().newCall(request).execute()) {
                String contentType = response.header("Content-Type");
                return contentType == null ? "" : contentType;
            }
        });
    }
}
