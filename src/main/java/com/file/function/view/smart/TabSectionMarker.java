/*
 * Declares an interface with no members, so it adds no behavior.
 */
package com.file.function.view.smart;

public interface TabSectionMarker {
}
