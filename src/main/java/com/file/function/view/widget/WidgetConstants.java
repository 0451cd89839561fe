/*
 * Final holder class for widget constants; it declares no members.
 */
package com.file.function.view.widget;

public final class WidgetConstants {
}
