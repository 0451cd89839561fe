/*
 * A single int ID, 2131755008, for a plurals resource; the class cannot be instantiated.
 */
package com.mineza.myapplication;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755008;
  
  private R$plurals() {}
}
