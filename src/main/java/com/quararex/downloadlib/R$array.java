/*
 * Holds int identifiers for two array resources, 0x7f030007 and 0x7f030008, as constants inlined
 * into callers.
 */
package com.quararex.downloadlib;

public final class R$array {
  public static final int sort_list = 0x7f030007;
  public static final int sort_list_scan = 0x7f030008;
  private R$array() {}
}
