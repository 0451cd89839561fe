/*
 * Holds IDs for XML resources under prefix 0x7F15; gdt_file_path is 0x7F150002, and the five
 * standalone_badge* constants take consecutive entries 10 to 14.
 */
package com.solbetro.develop.app.screencast;

public final class R$xml {
    public static final int download_files_public = 2132082688;
    public static final int gdt_file_path = 2132082690;
    public static final int standalone_badge = 2132082698;
    public static final int standalone_badge_gravity_bottom_end = 2132082699;
    public static final int standalone_badge_gravity_bottom_start = 2132082700;
    public static final int standalone_badge_gravity_top_start = 2132082701;
    public static final int standalone_badge_offset = 2132082702;

    private R$xml() {
    }
}
