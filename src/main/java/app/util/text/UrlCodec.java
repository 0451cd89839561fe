/*
 * URL-encodes and decodes strings with a caller-given charset through URLEncoder and URLDecoder,
 * returning the input unchanged when it is null or empty or the charset raises
 * UnsupportedEncodingException.
 */
package app.util.text;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * URL 编码解码
 */
public class UrlCodec {
    public static String decode(String code, String charset) {
        if (StringUtils2.isEmpty(code)) {
            // Null stays null and "" stays "".
            return code;
        }
        try {
            // Decoding turns '+' into a space and %XX sequences into bytes of the charset.
            code = URLDecoder.decode(code, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return code;
    }


    public static String encode(String code, String charset) {
        // Unlike decode, an empty or null charset also returns the text as is.
        if (StringUtils2.isEmpty(charset) || StringUtils2.isEmpty(code)) {
            return code;
        }
        try {
            // Spaces become '+', e.g. "a b&c" gives "a+b%26c".
            code = URLEncoder.encode(code, charset);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return code;
    }

}
