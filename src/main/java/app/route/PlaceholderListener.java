/*
 * Declares an empty interface that requires no methods of implementers.
 */
package app.route;

public interface PlaceholderListener {
}
