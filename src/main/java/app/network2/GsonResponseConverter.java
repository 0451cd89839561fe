/*
 * Parses a Kalle response body with one shared Gson into the success type and wraps it, with
 * status code, headers and cache flag, in a SimpleResponse.
 */
package app.network2;

import com.google.gson.Gson;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

public class GsonResponseConverter implements Converter {

    private static final Gson gson = new Gson();

    @Override
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception {
        if (response.code() == 418) {
            String code = response.code() + "";
        }
        // The body is parsed as the success type whatever the status code, and the failure side is
        // never set.
        Object o = gson.fromJson(response.body().string(), succeed);
        return SimpleResponse.<S, F>newBuilder()
                .code(response.code())
                .headers(response.headers())
                .fromCache(fromCache)
                .succeed((S) o)
                .build();
    }
}
