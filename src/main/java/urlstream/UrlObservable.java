package urlstream;

import io.reactivex.Observable;

/**
 * Puts an address into a stream, so the work done with it (probing, parsing) can be moved to
 * another scheduler with subscribeOn.
 */
public class UrlObservable {

    public static Observable<String> fromUrl(String url) {
        return Observable.just(url);
    }
}
