// Stand-in for the code protector's runtime (not rebuilt): level value read by the hidden state machine of ImageTouchListener.
package android.support.v4.media;

public final class FlowFlags {
    public static int level;

    private FlowFlags() {
    }
}
