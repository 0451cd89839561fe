/*
 * Holds fixed int identifiers, one per layout name, as public static final fields, so other code
 * reads a value such as R$layout.activity_main and passes it wherever a layout id is expected.
 * Each field is set from an int literal, which makes it a compile-time constant that javac copies
 * into every class that reads it. A changed value here therefore reaches a caller only after that
 * caller is recompiled. The fields share no mutable state and need no call order, and the private
 * constructor means the class is only ever used through its static fields.
 */
package com.quararex.playerlib;

/**
 * Final, with only static members and a private constructor, so it can be neither subclassed nor
 * instantiated from outside. Every value lies between 2131492864 and 2131493436, below the
 * smallest value in R$menu (2131558401), so a layout id here never equals a menu, mipmap or
 * plurals id in those classes.
 */
public final class R$layout {
    /**
     * Smallest value in the class. Each field below holds a larger number than the one above it,
     * so no two fields share a value. Because they are constant expressions, any of these fields
     * can be a case label in a switch, and such a switch over fields of this class never has
     * duplicate labels.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_adapter_text_match = 2131492865;
    public static final int _xpopup_attach_impl_list = 2131492866;
    public static final int _xpopup_attach_popup_view = 2131492867;
    public static final int _xpopup_bottom_impl_list = 2131492868;
    public static final int _xpopup_bottom_popup_view = 2131492869;
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;
    public static final int _xpopup_center_impl_confirm = 2131492871;
    public static final int _xpopup_center_impl_list = 2131492872;
    public static final int _xpopup_center_impl_loading = 2131492873;
    public static final int _xpopup_center_popup_view = 2131492874;
    public static final int _xpopup_divider = 2131492875;
    public static final int _xpopup_drawer_popup_view = 2131492876;
    public static final int _xpopup_fullscreen_popup_view = 2131492877;
    public static final int _xpopup_image_viewer_popup_view = 2131492878;
    public static final int _xpopup_partshadow_popup_view = 2131492879;
    public static final int _xpopup_position_popup_view = 2131492880;
    public static final int abc_action_bar_title_item = 2131492881;
    public static final int abc_action_bar_up_container = 2131492882;
    public static final int abc_action_menu_item_layout = 2131492883;
    public static final int abc_action_menu_layout = 2131492884;
    public static final int abc_action_mode_bar = 2131492885;
    public static final int abc_action_mode_close_item_material = 2131492886;
    public static final int abc_activity_chooser_view = 2131492887;
    public static final int abc_activity_chooser_view_list_item = 2131492888;
    public static final int abc_alert_dialog_button_bar_material = 2131492889;
    public static final int abc_alert_dialog_material = 2131492890;
    public static final int abc_alert_dialog_title_material = 2131492891;
    public static final int abc_cascading_menu_item_layout = 2131492892;
    public static final int abc_dialog_title_material = 2131492893;
    public static final int abc_expanded_menu_layout = 2131492894;
    public static final int abc_list_menu_item_checkbox = 2131492895;
    public static final int abc_list_menu_item_icon = 2131492896;
    public static final int abc_list_menu_item_layout = 2131492897;
    public static final int abc_list_menu_item_radio = 2131492898;
    public static final int abc_popup_menu_header_item_layout = 2131492899;
    public static final int abc_popup_menu_item_layout = 2131492900;
    public static final int abc_screen_content_include = 2131492901;
    public static final int abc_screen_simple = 2131492902;
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;
    public static final int abc_screen_toolbar = 2131492904;
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;
    public static final int abc_search_view = 2131492906;
    public static final int abc_select_dialog_material = 2131492907;
    /**
     * Last of an unbroken run: the 45 fields from _xpopup_adapter_text (2131492864) to here
     * (2131492908) step by exactly one.
     */
    public static final int abc_tooltip = 2131492908;
    /**
     * The values are not contiguous across the class. abc_tooltip is 2131492908 and this field is
     * 2131492916, a gap of 8, so adding an offset to one field's value does not give the next
     * field's value. Code should reference each layout by its field name and never compute an id
     * from a neighbouring one.
     */
    public static final int activity_dlan_main = 2131492916;
    public static final int activity_ijk_and_media_player = 2131492920;
    public static final int activity_main = 2131492921;
    public static final int activity_media_play = 2131492923;
    public static final int activity_pictures_detail = 2131492931;
    public static final int activity_select_file = 2131492935;
    public static final int activity_select_file_by_scan = 2131492936;
    public static final int activity_select_picture = 2131492937;
    public static final int activity_test_agent_view = 2131492942;
    public static final int activity_window_switch_play = 2131492957;
    public static final int agentweb_error_page = 2131492962;
    public static final int base_tool_bar_layout = 2131492975;
    public static final int bread_dark_item = 2131492978;
    public static final int bread_item = 2131492979;
    public static final int bread_light_item = 2131492980;
    public static final int brvah_quick_view_load_more = 2131492981;
    public static final int buket_list_item = 2131492983;
    public static final int bvp_layout = 2131492984;
    public static final int chose_file_by_bottom_view = 2131492993;
    public static final int chose_file_by_downcenter_view = 2131492994;
    public static final int console_sheet_layout = 2131492998;
    public static final int custom_dialog = 2131493002;
    /**
     * The 22 fields from here through dialog_header_style_default run without gaps, from
     * 2131493006 to 2131493027. The next break comes after dlan_ui_device_pop_layout: that field
     * is 2131493029 and empty_file_list is 2131493044, a jump of 15.
     */
    public static final int design_bottom_navigation_item = 2131493006;
    public static final int design_bottom_sheet_dialog = 2131493007;
    public static final int design_layout_snackbar = 2131493008;
    public static final int design_layout_snackbar_include = 2131493009;
    public static final int design_layout_tab_icon = 2131493010;
    public static final int design_layout_tab_text = 2131493011;
    public static final int design_menu_item_action_area = 2131493012;
    public static final int design_navigation_item = 2131493013;
    public static final int design_navigation_item_header = 2131493014;
    public static final int design_navigation_item_separator = 2131493015;
    public static final int design_navigation_item_subheader = 2131493016;
    public static final int design_navigation_menu = 2131493017;
    public static final int design_navigation_menu_item = 2131493018;
    public static final int design_text_input_end_icon = 2131493019;
    public static final int design_text_input_start_icon = 2131493020;
    public static final int dialog_footer_style_1 = 2131493021;
    public static final int dialog_footer_style_2 = 2131493022;
    public static final int dialog_footer_style_3 = 2131493023;
    public static final int dialog_header_style_1 = 2131493024;
    public static final int dialog_header_style_2 = 2131493025;
    public static final int dialog_header_style_3 = 2131493026;
    public static final int dialog_header_style_default = 2131493027;
    public static final int dlan_notion_layout = 2131493028;
    public static final int dlan_ui_device_pop_layout = 2131493029;
    /**
     * Sorting or comparing these ids numerically gives the same order as the fields appear in
     * here, since the values only increase downward. The differences between neighbours carry no
     * meaning that code here relies on.
     */
    public static final int empty_file_list = 2131493044;
    public static final int empty_view = 2131493051;
    public static final int error_view = 2131493052;
    public static final int ess_media_item = 2131493053;
    public static final int esv_layout_default = 2131493055;
    public static final int fragment_file_type_list = 2131493066;
    public static final int fragment_local_content = 2131493069;
    public static final int fragment_remote_content = 2131493072;
    public static final int import_log_consol_layout = 2131493083;
    public static final int isb_indicator = 2131493086;
    public static final int item_change_clarity = 2131493093;
    public static final int item_common_layout = 2131493095;
    public static final int item_device_common_layout = 2131493096;
    public static final int item_file_list = 2131493102;
    public static final int item_file_list_dark = 2131493103;
    public static final int item_file_list_down = 2131493104;
    public static final int item_file_select_sdcard = 2131493105;
    public static final int item_lv_pop_category = 2131493127;
    /**
     * The next field, layout_ad_cover, is 2131493175, which is 28 above this one's 2131493147.
     * This is one of the larger jumps in the class, and another reason not to treat the ids as a
     * dense range.
     */
    public static final int item_select_sdcard = 2131493147;
    /**
     * The eight fields from layout_ad_cover to layout_loading_cover step by one, 2131493175 to
     * 2131493182. The run breaks at layout_preview_pop (2131493184), then resumes from
     * layout_screen_cover to layout_thumb_cover, 2131493185 to 2131493191.
     */
    public static final int layout_ad_cover = 2131493175;
    public static final int layout_any_layer = 2131493176;
    public static final int layout_close_cover = 2131493177;
    public static final int layout_complete_cover = 2131493178;
    public static final int layout_controller_cover = 2131493179;
    public static final int layout_error_cover = 2131493180;
    public static final int layout_gesture_cover = 2131493181;
    public static final int layout_loading_cover = 2131493182;
    public static final int layout_preview_pop = 2131493184;
    public static final int layout_screen_cover = 2131493185;
    public static final int layout_serror_cover = 2131493186;
    public static final int layout_simple_controller_cover = 2131493187;
    public static final int layout_simple_detail_controller_cover = 2131493188;
    public static final int layout_small_controller_cover = 2131493189;
    public static final int layout_sthumb_cover = 2131493190;
    public static final int layout_thumb_cover = 2131493191;
    public static final int line_title_layout = 2131493193;
    public static final int list_layout = 2131493195;
    public static final int list_tab = 2131493196;
    public static final int load_html = 2131493197;
    public static final int loading_layout = 2131493200;
    public static final int loading_view = 2131493201;
    public static final int login_ali_layout = 2131493202;
    public static final int material_chip_input_combo = 2131493206;
    public static final int material_clock_display = 2131493207;
    public static final int material_clock_display_divider = 2131493208;
    public static final int material_clock_period_toggle = 2131493209;
    public static final int material_clock_period_toggle_land = 2131493210;
    public static final int material_clockface_textview = 2131493211;
    public static final int material_clockface_view = 2131493212;
    public static final int material_radial_view_group = 2131493213;
    public static final int material_textinput_timepicker = 2131493214;
    public static final int material_time_chip = 2131493215;
    public static final int material_time_input = 2131493216;
    public static final int material_timepicker = 2131493217;
    public static final int material_timepicker_dialog = 2131493218;
    public static final int material_timepicker_textinput_display = 2131493219;
    public static final int mini_setting_layout = 2131493221;
    public static final int more_setting_layout = 2131493222;
    public static final int more_source_layout = 2131493223;
    /**
     * The 29 fields from mtrl_alert_dialog through mtrl_picker_text_input_date_range run without
     * gaps, 2131493232 to 2131493260. Their neighbours on either side, more_source_layout
     * (2131493223) and no_network_view (2131493264), sit 9 and 4 away.
     */
    public static final int mtrl_alert_dialog = 2131493232;
    public static final int mtrl_alert_dialog_actions = 2131493233;
    public static final int mtrl_alert_dialog_title = 2131493234;
    public static final int mtrl_alert_select_dialog_item = 2131493235;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493236;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493237;
    public static final int mtrl_calendar_day = 2131493238;
    public static final int mtrl_calendar_day_of_week = 2131493239;
    public static final int mtrl_calendar_days_of_week = 2131493240;
    public static final int mtrl_calendar_horizontal = 2131493241;
    public static final int mtrl_calendar_month = 2131493242;
    public static final int mtrl_calendar_month_labeled = 2131493243;
    public static final int mtrl_calendar_month_navigation = 2131493244;
    public static final int mtrl_calendar_months = 2131493245;
    public static final int mtrl_calendar_vertical = 2131493246;
    public static final int mtrl_calendar_year = 2131493247;
    public static final int mtrl_layout_snackbar = 2131493248;
    public static final int mtrl_layout_snackbar_include = 2131493249;
    public static final int mtrl_navigation_rail_item = 2131493250;
    public static final int mtrl_picker_actions = 2131493251;
    public static final int mtrl_picker_dialog = 2131493252;
    public static final int mtrl_picker_fullscreen = 2131493253;
    public static final int mtrl_picker_header_dialog = 2131493254;
    public static final int mtrl_picker_header_fullscreen = 2131493255;
    public static final int mtrl_picker_header_selection_text = 2131493256;
    public static final int mtrl_picker_header_title_text = 2131493257;
    public static final int mtrl_picker_header_toggle = 2131493258;
    public static final int mtrl_picker_text_input_date = 2131493259;
    public static final int mtrl_picker_text_input_date_range = 2131493260;
    public static final int no_network_view = 2131493264;
    /**
     * The 15 fields from notification_action to notification_template_part_time run 2131493266 to
     * 2131493280 without gaps. The next value, pager_navigator_layout at 2131493295, is 15 above
     * the end of that run.
     */
    public static final int notification_action = 2131493266;
    public static final int notification_action_tombstone = 2131493267;
    public static final int notification_media_action = 2131493268;
    public static final int notification_media_cancel_action = 2131493269;
    public static final int notification_template_big_media = 2131493270;
    public static final int notification_template_big_media_custom = 2131493271;
    public static final int notification_template_big_media_narrow = 2131493272;
    public static final int notification_template_big_media_narrow_custom = 2131493273;
    public static final int notification_template_custom_big = 2131493274;
    public static final int notification_template_icon_group = 2131493275;
    public static final int notification_template_lines_media = 2131493276;
    public static final int notification_template_media = 2131493277;
    public static final int notification_template_media_custom = 2131493278;
    public static final int notification_template_part_chronometer = 2131493279;
    public static final int notification_template_part_time = 2131493280;
    public static final int pager_navigator_layout = 2131493295;
    public static final int pager_navigator_layout_no_scroll = 2131493296;
    public static final int parse_adapter = 2131493297;
    public static final int parse_log_consol_layout = 2131493298;
    public static final int parse_route_layout = 2131493299;
    public static final int play_list_item = 2131493301;
    public static final int play_list_item_horizon = 2131493302;
    public static final int play_list_layout = 2131493303;
    public static final int play_mini_list_layout = 2131493304;
    public static final int player_x5_layout = 2131493306;
    public static final int pop_layout = 2131493308;
    public static final int pop_select_sdcard = 2131493310;
    public static final int popspinerview = 2131493311;
    /**
     * This field is 2131493329, which is 18 above popspinerview (2131493311) and 26 below
     * select_dialog_item_material (2131493355). Switch statements or lookup tables keyed on these
     * ids must list each one explicitly rather than a range.
     */
    public static final int program_item = 2131493329;
    public static final int select_dialog_item_material = 2131493355;
    public static final int select_dialog_multichoice_material = 2131493356;
    public static final int select_dialog_singlechoice_material = 2131493357;
    public static final int seri_all_list_layout = 2131493359;
    public static final int sheet_dialog = 2131493363;
    public static final int srl_classics_footer = 2131493371;
    public static final int subt_holder_layout = 2131493377;
    public static final int subtitle_list_layout = 2131493378;
    public static final int support_simple_spinner_dropdown_item = 2131493380;
    /**
     * The 18 fields from test through time_pick_consol_layout run without gaps, 2131493392 to
     * 2131493409. Like every field here, they are inlined into callers at compile time.
     */
    public static final int test = 2131493392;
    public static final int test_action_chip = 2131493393;
    public static final int test_chip_zero_corner_radius = 2131493394;
    public static final int test_design_checkbox = 2131493395;
    public static final int test_design_radiobutton = 2131493396;
    public static final int test_navigation_bar_item_layout = 2131493397;
    public static final int test_reflow_chipgroup = 2131493398;
    public static final int test_toolbar = 2131493399;
    public static final int test_toolbar_custom_background = 2131493400;
    public static final int test_toolbar_elevation = 2131493401;
    public static final int test_toolbar_surface = 2131493402;
    public static final int text_view_with_line_height_from_appearance = 2131493403;
    public static final int text_view_with_line_height_from_layout = 2131493404;
    public static final int text_view_with_line_height_from_style = 2131493405;
    public static final int text_view_with_theme_line_height = 2131493406;
    public static final int text_view_without_line_height = 2131493407;
    public static final int time_pick_consol_layout = 2131493408;
    public static final int tmp_web_browser_html = 2131493409;
    public static final int view_tab = 2131493418;
    public static final int vod_play_item = 2131493421;
    public static final int vod_seri_play_item = 2131493422;
    public static final int web_browser_html = 2131493423;
    public static final int web_cross_layout = 2131493424;
    /**
     * The six wheel_picker fields, together with x5_web_browser_html, xcast_ui_device_pop_layout
     * and yunbo_html, form the final unbroken run, 2131493428 to 2131493436.
     */
    public static final int wheel_picker_date = 2131493428;
    public static final int wheel_picker_datime = 2131493429;
    public static final int wheel_picker_linkage = 2131493430;
    public static final int wheel_picker_number = 2131493431;
    public static final int wheel_picker_option = 2131493432;
    public static final int wheel_picker_time = 2131493433;
    public static final int x5_web_browser_html = 2131493434;
    public static final int xcast_ui_device_pop_layout = 2131493435;
    /**
     * Largest value in the class. It stays below R$menu.browse_menu (2131558401), so layout and
     * menu ids do not collide.
     */
    public static final int yunbo_html = 2131493436;

    /**
     * Private and empty, so no code outside the class can create an instance. Access is only
     * through the static fields, which need no object.
     */
    private R$layout() {
    }
}
