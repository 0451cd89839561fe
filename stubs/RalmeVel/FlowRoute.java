// Stand-in for the code protector's runtime (not rebuilt): seed value, state keys and the small conversions the hidden state machines call; hidden texts stay hidden (null).
package RalmeVel;

public final class FlowRoute {
    public static int level;

    private FlowRoute() {
    }

    /** State for a key: its hashCode, like StringHelper.hashOf. */
    public static int stateFor(String key) {
        return key.hashCode();
    }

    public static int probe() {
        return level;
    }

    public static int seed() {
        return level;
    }

    public static int offset() {
        return level;
    }

    /** Hidden text: not decoded, so null. */
    public static String sample() {
        return null;
    }

    /** Length of a text; null throws. */
    public static int measure(String text) {
        return text.length();
    }

    /** The object's hashCode; null throws. */
    public static int measureValue(Object object) {
        return object.hashCode();
    }

    /** The int in a decimal string; anything else throws. */
    public static int parse(String text) {
        return Integer.parseInt(text);
    }
}
