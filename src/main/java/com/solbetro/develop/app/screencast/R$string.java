/*
 * Maps string resource names to int IDs that the platform resolves to text at run time. All of
 * them share the high bits 0x7F11, and the low 16 bits give the entry index, so the first,
 * 2131820544, is 0x7F110000, entry 0. The IDs rise in name order but with gaps. The class carries
 * no state or behavior; only its constants are read.
 */
package com.solbetro.develop.app.screencast;

/**
 * Every field is a compile-time constant, so a caller that names one, for example in a getString
 * call, holds its own copy of the int. After the resource table is rebuilt, those callers must be
 * recompiled to pick up renumbered IDs.
 */
public final class R$string {
    /**
     * Entry 0. This line and the next twenty-six abc_* constants form the unbroken run 0 to 26.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    /**
     * Entry 26, closing that run. The following constant, app_name, is entry 58, a jump of 32.
     */
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * 2131820602 minus 2131820544 is 58, so this ID reads as 0x7F11003A.
     */
    public static final int app_name = 2131820602;
    public static final int appbar_scrolling_view_behavior = 2131820603;
    public static final int bottom_sheet_behavior = 2131820609;
    public static final int bottomsheet_action_expand_halfway = 2131820610;
    /**
     * The character_counter_* strings take entries 76, 77 and 78 in name order, since
     * content_description sorts before overflowed and pattern.
     */
    public static final int character_counter_content_description = 2131820620;
    public static final int character_counter_overflowed_content_description = 2131820621;
    public static final int character_counter_pattern = 2131820622;
    public static final int chip_text = 2131820623;
    public static final int clear_text_end_icon_content_description = 2131820625;
    /**
     * Entry 85, so the ID is 0x7F110055.
     */
    public static final int current_cast_content = 2131820629;
    /**
     * The download_* constants run from entry 92 here to 101 at download_trickter.
     */
    public static final int download_click_open = 2131820636;
    public static final int download_coming_soon_download = 2131820637;
    public static final int download_current_downloaded_length = 2131820638;
    public static final int download_current_downloading_progress = 2131820639;
    public static final int download_download_fail = 2131820640;
    /**
     * Entry 98. download_download_fail just above is 96, so entry 97 is skipped inside this run,
     * and a loop over 92 to 101 would reach a value that no constant here names.
     */
    public static final int download_file_download = 2131820642;
    public static final int download_paused = 2131820643;
    public static final int download_tips = 2131820644;
    public static final int download_trickter = 2131820645;
    /**
     * Entry 103. error_view_hint is 105 and no_network_view_hint is 193, so these three hints,
     * like the layouts of matching names, are spread apart.
     */
    public static final int empty_view_hint = 2131820647;
    public static final int error_icon_content_description = 2131820648;
    public static final int error_view_hint = 2131820649;
    public static final int exposed_dropdown_menu_content_description = 2131820660;
    public static final int fab_transformation_scrim_behavior = 2131820661;
    public static final int fab_transformation_sheet_behavior = 2131820662;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820668;
    public static final int icon_content_description = 2131820672;
    public static final int item_view_role_description = 2131820677;
    /**
     * 2131820678, entry 134 (0x86), names a string. The R$layout constant of the same name is a
     * different value with a different type byte, so the two cannot be swapped.
     */
    public static final int material_clock_display_divider = 2131820678;
    public static final int material_clock_toggle_content_description = 2131820679;
    public static final int material_hour_selection = 2131820680;
    public static final int material_hour_suffix = 2131820681;
    public static final int material_minute_selection = 2131820682;
    public static final int material_minute_suffix = 2131820683;
    public static final int material_motion_easing_accelerated = 2131820684;
    public static final int material_motion_easing_decelerated = 2131820685;
    public static final int material_motion_easing_emphasized = 2131820686;
    public static final int material_motion_easing_linear = 2131820687;
    public static final int material_motion_easing_standard = 2131820688;
    public static final int material_slider_range_end = 2131820689;
    public static final int material_slider_range_start = 2131820690;
    public static final int material_timepicker_am = 2131820691;
    public static final int material_timepicker_clock_mode_description = 2131820692;
    public static final int material_timepicker_hour = 2131820693;
    public static final int material_timepicker_minute = 2131820694;
    public static final int material_timepicker_pm = 2131820695;
    public static final int material_timepicker_select_time = 2131820696;
    public static final int material_timepicker_text_input_mode_description = 2131820697;
    /**
     * Entry 154, giving 0x7F11009A.
     */
    public static final int menu_screen_cast = 2131820698;
    public static final int mtrl_badge_numberless_content_description = 2131820700;
    public static final int mtrl_chip_close_icon_content_description = 2131820701;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820702;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820703;
    public static final int mtrl_picker_a11y_next_month = 2131820704;
    public static final int mtrl_picker_a11y_prev_month = 2131820705;
    public static final int mtrl_picker_announce_current_selection = 2131820706;
    public static final int mtrl_picker_cancel = 2131820707;
    public static final int mtrl_picker_confirm = 2131820708;
    public static final int mtrl_picker_date_header_selected = 2131820709;
    public static final int mtrl_picker_date_header_title = 2131820710;
    public static final int mtrl_picker_date_header_unselected = 2131820711;
    public static final int mtrl_picker_day_of_week_column_header = 2131820712;
    public static final int mtrl_picker_invalid_format = 2131820713;
    public static final int mtrl_picker_invalid_format_example = 2131820714;
    public static final int mtrl_picker_invalid_format_use = 2131820715;
    public static final int mtrl_picker_invalid_range = 2131820716;
    public static final int mtrl_picker_navigate_to_year_description = 2131820717;
    public static final int mtrl_picker_out_of_range = 2131820718;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820719;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820720;
    public static final int mtrl_picker_range_header_selected = 2131820721;
    public static final int mtrl_picker_range_header_title = 2131820722;
    public static final int mtrl_picker_range_header_unselected = 2131820723;
    public static final int mtrl_picker_save = 2131820724;
    public static final int mtrl_picker_text_input_date_hint = 2131820725;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820726;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820727;
    public static final int mtrl_picker_text_input_day_abbr = 2131820728;
    public static final int mtrl_picker_text_input_month_abbr = 2131820729;
    public static final int mtrl_picker_text_input_year_abbr = 2131820730;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820731;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820732;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820733;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820734;
    public static final int nav_app_bar_navigate_up_description = 2131820735;
    public static final int nav_app_bar_open_drawer_description = 2131820736;
    public static final int no_network_view_hint = 2131820737;
    public static final int password_toggle_content_description = 2131820740;
    /**
     * path_password_eye and the three path_password_* constants after it are consecutive, entries
     * 197 to 200.
     */
    public static final int path_password_eye = 2131820741;
    public static final int path_password_eye_mask_strike_through = 2131820742;
    public static final int path_password_eye_mask_visible = 2131820743;
    public static final int path_password_strike_through = 2131820744;
    public static final int search_menu_title = 2131820754;
    /**
     * The nine srl_* strings take the unbroken block 241 to 249, ending at srl_footer_release.
     */
    public static final int srl_component_falsify = 2131820785;
    public static final int srl_content_empty = 2131820786;
    public static final int srl_footer_failed = 2131820787;
    public static final int srl_footer_finish = 2131820788;
    public static final int srl_footer_loading = 2131820789;
    public static final int srl_footer_nothing = 2131820790;
    public static final int srl_footer_pulling = 2131820791;
    public static final int srl_footer_refreshing = 2131820792;
    public static final int srl_footer_release = 2131820793;
    public static final int status_bar_notification_info_overflow = 2131820802;
    /**
     * Entry 268. Past 255 the index uses both bytes of the low half, so the ID is 0x7F11010C.
     */
    public static final int title_cast_control = 2131820812;
    /**
     * The six xpopup_* strings hold entries 278 to 283.
     */
    public static final int xpopup_cancel = 2131820822;
    public static final int xpopup_image_not_exist = 2131820823;
    public static final int xpopup_ok = 2131820824;
    public static final int xpopup_save = 2131820825;
    public static final int xpopup_saved_fail = 2131820826;
    /**
     * Entry 283 (0x11B), the highest string ID here.
     */
    public static final int xpopup_saved_to_gallery = 2131820827;

    /**
     * Private and empty, so the class cannot be instantiated from outside; every member is static,
     * so no instance is needed.
     */
    private R$string() {
    }
}
