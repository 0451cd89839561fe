package api;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * POST requests of rule pages, as a form or with a ready body; the answer comes back as text.
 */
public interface PostApi {

    @FormUrlEncoded
    @POST
    Observable<Response<String>> postForm(@Url String url,
                                          @FieldMap(encoded = true) Map<String, String> fieldMap,
                                          @HeaderMap Map<String, String> headers);

    @POST
    Observable<Response<String>> postBody(@Url String url,
                                          @Body RequestBody body,
                                          @HeaderMap Map<String, String> headers);
}
