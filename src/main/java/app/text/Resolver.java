package app.text;

/**
 * Looks up the app's hidden texts. Their encoded table is not part of these sources, so nothing is
 * decoded: a code resolves to its own number as text, which keeps distinct codes distinct.
 */
public final class Resolver {
    private Resolver() {
    }

    public static String resolve(long code, String[] table) {
        return String.valueOf(code);
    }
}
