/*
 * Declares a no-argument, no-result callback that implementers run when notified.
 */
package app.callback;

public interface Callback2 {
    void onCallback();
}
