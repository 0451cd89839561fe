/*
 * Turns a long code into text by passing it and a two-slot string table to Resolver.
 */
package app.text;

public class LongTextDecoder {

    private static final String[] table = new String[2];

    static {

        table[0] = "";
        table[1] = "";

    }

    public static String toText(long code) {
        return Resolver.resolve(code, table);
    }

}
