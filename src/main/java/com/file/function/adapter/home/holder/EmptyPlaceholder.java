/*
 * A marker type with no fields or behaviour.
 */
package com.file.function.adapter.home.holder;

public class EmptyPlaceholder {
}
