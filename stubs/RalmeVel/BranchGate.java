// Stand-in for the code protector's runtime (not rebuilt): seed value, state keys and the small conversions the hidden state machines call; hidden texts are not decoded.
package RalmeVel;

public final class BranchGate {
    public static int branchSeed;

    private BranchGate() {
    }

    /** State for a key: its hashCode, like StringHelper.hashOf. */
    public static int resolveBranch(String key) {
        return key.hashCode();
    }

    public static int probeBranch() {
        return branchSeed;
    }

    public static int touchBranch() {
        return branchSeed;
    }

    /** The value as text ("null" for null). */
    public static String convertBranchText(Object object) {
        return String.valueOf(object);
    }

    /** Hidden text in the encoded table: not decoded, so null. */
    public static String decodeBranchText(short[] table, int index, int length, int key) {
        return null;
    }
}
