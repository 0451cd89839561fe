package urlcheck;

import java.util.regex.Pattern;

/**
 * Tells whether an address still carries percent-encoding.
 */
public class UrlEncodingChecker {

    private static final Pattern ESCAPE = Pattern.compile("%[0-9a-fA-F]{2}");

    /** True when the text holds a %XX escape, e.g. "http%3A%2F%2Fa.com" but not "http://a.com". */
    public static boolean isUrlEncoded(String url) {
        return url != null && ESCAPE.matcher(url).find();
    }
}
