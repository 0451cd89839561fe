package app.text;

/**
 * Looks up the hidden texts of the play and page code by their code. Like the other tables here,
 * nothing is decoded: see Resolver.
 */
public class StringDecoder {

    private static final String[] table = new String[1];

    static {
        table[0] = "";
    }

    public static String decode(long code) {
        return Resolver.resolve(code, table);
    }
}
