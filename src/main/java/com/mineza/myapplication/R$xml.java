/*
 * Eight int IDs for XML resources whose names refer to file paths and standalone badges, with
 * values rising in name order and a private constructor so the class is used only statically.
 */
package com.mineza.myapplication;

public final class R$xml {
  public static final int download_files_public = 2132082688;
  
  public static final int gdt_file_path = 2132082690;
  
  public static final int standalone_badge = 2132082698;
  
  public static final int standalone_badge_gravity_bottom_end = 2132082699;
  
  public static final int standalone_badge_gravity_bottom_start = 2132082700;
  
  public static final int standalone_badge_gravity_top_start = 2132082701;
  
  public static final int standalone_badge_offset = 2132082702;
  
  public static final int web_files_public = 2132082703;
  
  private R$xml() {}
}
