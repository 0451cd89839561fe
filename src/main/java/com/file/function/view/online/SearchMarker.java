/*
 * Empty final class with no members, used only as a type.
 */
package com.file.function.view.online;

public final class SearchMarker {
}
