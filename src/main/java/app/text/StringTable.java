package app.text;

public class StringTable {
    private static final String[] table;
    static {
        table = new String[1];
        table[0] = "";
    }
    public static String lookup(long key) {return Resolver.resolve(key, table);}
}
