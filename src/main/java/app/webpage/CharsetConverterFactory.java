/*
 * Gives Retrofit a converter for String responses only. The converter reads the whole body,
 * decodes it with the charset picked by charsetOf, and closes the body even when reading fails.
 */
package app.webpage;

import android.text.TextUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns a rule page's response body into text, read in the rule's charset (charCode of the
 * AnalyzeUrl). Without a charset the one named by the response's Content-Type is used, else UTF-8.
 */
public class CharsetConverterFactory extends Converter.Factory {

    private final String charset;

    private CharsetConverterFactory(String charset) {
        this.charset = charset;
    }

    public static CharsetConverterFactory create(String charset) {
        return new CharsetConverterFactory(charset);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit ask the next converter factory, so any return type other
        // than String is left to the other factories.
        if (type != String.class) {
            return null;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws IOException {
                try {
                    return new String(value.bytes(), charsetOf(value));
                } finally {
                    value.close();
                }
            }
        };
    }

    /**
     * The charset is chosen in this order: the factory's charset name, then the Content-Type
     * charset, then UTF-8. For example, with no name and "text/html; charset=gbk", the body is
     * read as GBK. A name the platform does not know makes Charset.forName throw.
     */
    private Charset charsetOf(ResponseBody body) {
        if (!TextUtils.isEmpty(charset)) {
            return Charset.forName(charset);
        }
        MediaType contentType = body.contentType();
        if (contentType != null && contentType.charset() != null) {
            return contentType.charset();
        }
        return Charset.forName("UTF-8");
    }
}
