/*
 * A single yes-or-no check of whether a gesture may be handled now.
 */
package gesture;

public interface GestureGuard {

    boolean canHandle();
}
