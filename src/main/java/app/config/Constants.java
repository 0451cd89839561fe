/*
 * Final class that declares no constants and no members at all.
 */
package app.config;

public final class Constants {
}
