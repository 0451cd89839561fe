/*
 * Strips any text before the first opening brace of a Kalle response body, then parses the rest
 * with a shared Gson into the success type.
 */
package app.network2;

import com.google.gson.Gson;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

public class JsonPrefixResponseConverter implements Converter {

    private static final Gson gson = new Gson();

    @Override
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception {
        String originJson = response.body().string();
        // For xyz{"a":1} the index is 3 and parsing starts at the brace; a body with no brace
        // gives -1, and substring then throws.
        int index = originJson.indexOf("{");
        String cleanJson = originJson.substring(index);
        Object o = gson.fromJson(cleanJson, succeed);
        return SimpleResponse.<S, F>newBuilder()
                .code(response.code())
                .headers(response.headers())
                .fromCache(fromCache)
                .succeed((S) o)
                .build();
    }
}
