package api;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * GET requests of rule pages; the body comes back as text. Query values arrive already encoded in
 * the rule's charset.
 */
public interface GetApi {

    @GET
    Observable<Response<String>> get(@Url String url, @HeaderMap Map<String, String> headers);

    @GET
    Observable<Response<String>> getWithQuery(@Url String url,
                                              @QueryMap(encoded = true) Map<String, String> queryMap,
                                              @HeaderMap Map<String, String> headers);
}
