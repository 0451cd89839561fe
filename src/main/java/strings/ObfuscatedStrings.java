package strings;

import app.text.Resolver;

/**
 * The detail page's hidden texts. Their table is not part of these sources: a code resolves to its
 * own number as text (see app.text.Resolver), so distinct codes stay distinct.
 */
public class ObfuscatedStrings {
    private static final String[] table = new String[0];

    public static String decode(long code) {
        return Resolver.resolve(code, table);
    }
}
