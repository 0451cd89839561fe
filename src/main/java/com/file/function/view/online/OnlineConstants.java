/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.file.function.view.online;

public final class OnlineConstants {

}
