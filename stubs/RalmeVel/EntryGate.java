// Stand-in for the code protector's runtime (not rebuilt): seed value and state keys read by the hidden state machines.
package RalmeVel;

public final class EntryGate {
    public static int entrySeed;

    private EntryGate() {
    }

    /** State for a key: its hashCode, like StringHelper.hashOf. */
    public static int resolveEntry(String key) {
        return key.hashCode();
    }

    public static int probeEntry() {
        return entrySeed;
    }
}
