/*
 * Declares an empty, final class with no members or behaviour.
 */
package com.quararex.playerlib.manager;

public final class PlayerDefaults {
}
