/*
 * Declares a final class that has no fields, methods or constructors of its own.
 */
package com.quararex.playerlib.util;

public final class Constants {
}
