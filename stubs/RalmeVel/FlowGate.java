// Stand-in for the code protector's runtime (not rebuilt): seed value and state keys read by the hidden state machines.
package RalmeVel;

public final class FlowGate {
    public static int level;

    private FlowGate() {
    }

    /** State for a key: its hashCode, like StringHelper.hashOf. */
    public static int stateFor(String key) {
        return key.hashCode();
    }

    public static int probe() {
        return level;
    }
}
