/*
 * Declares a final class with no fields or methods of its own.
 */
package com.file.function.view.online;

public final class OnlineDetailHelper {
}
