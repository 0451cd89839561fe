/*
 * Final holder class for player constants; it declares no members.
 */
package com.file.function.view.x5player;

public final class PlayerConstants {
}
