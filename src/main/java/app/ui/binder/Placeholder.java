/*
 * Declares an empty class with no state or behaviour of its own.
 */
package app.ui.binder;

public class Placeholder {
}
