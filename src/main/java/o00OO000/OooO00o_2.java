package o00OO000;

/**
 * Base of the server's list answers: each kind says which fragment type shows it.
 */
public abstract class OooO00o_2 {
    public abstract int getFragmentType();
}
