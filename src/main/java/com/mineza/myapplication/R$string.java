/*
 * Maps each string name to the int ID that Android text APIs, such as getString or setText with a
 * resource ID, take in place of the text itself; the text does not appear here. The fields are
 * compile-time constants, so the compiler copies each value into the classes that read it, and
 * those classes see a changed value only after recompiling. Names run in ASCII order with rising
 * values, grouped by prefixes such as abc_, agentweb_, download_, material_, mtrl_, srl_ and
 * xpopup_.
 */
package com.mineza.myapplication;

/**
 * The class is final with a private constructor, so it is neither extended nor instantiated, and
 * its fields are read as R$string.name.
 */
public final class R$string {
  /**
   * This is the lowest value here. The 27 abc_ names take consecutive values from 2131820544
   * through abc_toolbar_collapse_description at 2131820570.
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
  
  public static final int abc_toolbar_collapse_description = 2131820570;
  
  /**
   * After a step of 3 from 2131820570 to 2131820573, which leaves two integers that match no field
   * here, the 27 agentweb_ names run consecutively up to 2131820599.
   */
  public static final int agentweb_camera = 2131820573;
  
  public static final int agentweb_cancel = 2131820574;
  
  public static final int agentweb_click_open = 2131820575;
  
  public static final int agentweb_coming_soon_download = 2131820576;
  
  public static final int agentweb_continue = 2131820577;
  
  public static final int agentweb_current_downloaded_length = 2131820578;
  
  public static final int agentweb_current_downloading_progress = 2131820579;
  
  public static final int agentweb_default_page_error = 2131820580;
  
  public static final int agentweb_download = 2131820581;
  
  public static final int agentweb_download_fail = 2131820582;
  
  public static final int agentweb_download_task_has_been_exist = 2131820583;
  
  public static final int agentweb_file_chooser = 2131820584;
  
  public static final int agentweb_file_download = 2131820585;
  
  public static final int agentweb_honeycomblow = 2131820586;
  
  public static final int agentweb_leave = 2131820587;
  
  public static final int agentweb_leave_app_and_go_other_page = 2131820588;
  
  public static final int agentweb_loading = 2131820589;
  
  public static final int agentweb_max_file_length_limit = 2131820590;
  
  public static final int agentweb_message_show_continue = 2131820591;
  
  public static final int agentweb_message_show_ssl_error = 2131820592;
  
  public static final int agentweb_message_show_ssl_expired = 2131820593;
  
  public static final int agentweb_message_show_ssl_hostname_mismatch = 2131820594;
  
  public static final int agentweb_message_show_ssl_not_yet_valid = 2131820595;
  
  public static final int agentweb_message_show_ssl_untrusted = 2131820596;
  
  public static final int agentweb_tips = 2131820597;
  
  public static final int agentweb_title_ssl_error = 2131820598;
  
  public static final int agentweb_trickter = 2131820599;
  
  /**
   * An ID is a handle, not the text. The string behind it is looked up through the platform at run
   * time, so one field can yield different text under different locales or configurations.
   */
  public static final int app_name = 2131820602;
  
  public static final int appbar_scrolling_view_behavior = 2131820603;
  
  public static final int bottom_sheet_behavior = 2131820609;
  
  public static final int bottomsheet_action_expand_halfway = 2131820610;
  
  public static final int character_counter_content_description = 2131820620;
  
  public static final int character_counter_overflowed_content_description = 2131820621;
  
  public static final int character_counter_pattern = 2131820622;
  
  public static final int chip_text = 2131820623;
  
  public static final int clear_text_end_icon_content_description = 2131820625;
  
  public static final int download_click_open = 2131820636;
  
  public static final int download_coming_soon_download = 2131820637;
  
  public static final int download_current_downloaded_length = 2131820638;
  
  public static final int download_current_downloading_progress = 2131820639;
  
  public static final int download_download_fail = 2131820640;
  
  /**
   * download_download_fail (2131820640) and download_file_download (2131820642) differ by 2. The
   * one integer between them belongs to no field here, so the download_ IDs are not one unbroken
   * run, even though no name here sorts between these two.
   */
  public static final int download_file_download = 2131820642;
  
  public static final int download_paused = 2131820643;
  
  public static final int download_tips = 2131820644;
  
  public static final int download_trickter = 2131820645;
  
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
   * The layout class also has a field named material_clock_display_divider, with the different
   * value 2131493208. Same-named fields in different classes are separate constants, so use the
   * class that matches the resource kind the receiving API expects.
   */
  public static final int material_clock_display_divider = 2131820678;
  
  public static final int material_clock_toggle_content_description = 2131820679;
  
  public static final int material_hour_selection = 2131820680;
  
  public static final int material_hour_suffix = 2131820681;
  
  public static final int material_minute_selection = 2131820682;
  
  public static final int material_minute_suffix = 2131820683;
  
  /**
   * The 20 material_ names cover 2131820678 through 2131820697, each one greater than the last.
   */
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
   * The 35 mtrl_ names fill 2131820700 to 2131820734 without a gap.
   */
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
  
  /**
   * The nav_app_bar_ names and no_network_view_hint continue at 2131820735 through 2131820737,
   * directly after the last mtrl_ value.
   */
  public static final int nav_app_bar_navigate_up_description = 2131820735;
  
  public static final int nav_app_bar_open_drawer_description = 2131820736;
  
  public static final int no_network_view_hint = 2131820737;
  
  public static final int password_toggle_content_description = 2131820740;
  
  /**
   * The four path_password_ names hold the consecutive values 2131820741 to 2131820744.
   */
  public static final int path_password_eye = 2131820741;
  
  public static final int path_password_eye_mask_strike_through = 2131820742;
  
  public static final int path_password_eye_mask_visible = 2131820743;
  
  public static final int path_password_strike_through = 2131820744;
  
  public static final int search_menu_title = 2131820754;
  
  /**
   * The value jumps by 31 from search_menu_title (2131820754) to here. The nine srl_ names then
   * run from 2131820785 to 2131820793.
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
   * Here xpopup_ has no leading underscore, so it sorts after every other prefix and ends the
   * file. In the layout class, _xpopup_ sorts first. The six xpopup_ values, 2131820822 to
   * 2131820827, are the highest in this class.
   */
  public static final int xpopup_cancel = 2131820822;
  
  public static final int xpopup_image_not_exist = 2131820823;
  
  public static final int xpopup_ok = 2131820824;
  
  public static final int xpopup_save = 2131820825;
  
  public static final int xpopup_saved_fail = 2131820826;
  
  public static final int xpopup_saved_to_gallery = 2131820827;
  
  /**
   * The constructor is private only to block instantiation; all access is through the static
   * fields.
   */
  private R$string() {}
}
