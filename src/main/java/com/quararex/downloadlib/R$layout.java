/*
 * Maps each layout name to a fixed int resource ID, so code can pick a layout through a named
 * constant instead of a raw number. Every value shares the upper half 0x7f0c and differs only in
 * its low 16 bits. Those low bits rise strictly down the list, so no two fields hold the same ID.
 * The class keeps no state and has no methods, and it is only read through its static fields. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it, and a
 * changed value reaches those callers only once they are recompiled too.
 */
package com.quararex.downloadlib;

/**
 * Declared final, so it cannot be extended. Java accepts the '$' in its name, so other code writes
 * R$layout; writing R.layout would instead look for a member named layout inside a class called R.
 */
public final class R$layout {
    /**
     * The low half starts at 0x0000, so this field is 0x7f0c0000, which prints as 2131492864 when
     * shown as a decimal int, as in logs or stack traces.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0000;
    /**
     * Each step of one in the low half adds one to the decimal value, so this is 2131492865. The
     * 17 _xpopup fields, from here to _xpopup_position_popup_view, run 0x0000 to 0x0010 without a
     * gap.
     */
    public static final int _xpopup_adapter_text_match = 0x7f0c0001;
    public static final int _xpopup_attach_impl_list = 0x7f0c0002;
    public static final int _xpopup_attach_popup_view = 0x7f0c0003;
    public static final int _xpopup_bottom_impl_list = 0x7f0c0004;
    public static final int _xpopup_bottom_popup_view = 0x7f0c0005;
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;
    public static final int _xpopup_center_impl_confirm = 0x7f0c0007;
    public static final int _xpopup_center_impl_list = 0x7f0c0008;
    public static final int _xpopup_center_impl_loading = 0x7f0c0009;
    public static final int _xpopup_center_popup_view = 0x7f0c000a;
    public static final int _xpopup_divider = 0x7f0c000b;
    public static final int _xpopup_drawer_popup_view = 0x7f0c000c;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;
    public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;
    public static final int _xpopup_position_popup_view = 0x7f0c0010;
    /**
     * The underscore-prefixed names come first because '_' sorts before any lowercase letter, and
     * the values follow that order. The 28 abc_ fields carry straight on from 0x0011 to 0x002c in
     * single steps.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0011;
    public static final int abc_action_bar_up_container = 0x7f0c0012;
    public static final int abc_action_menu_item_layout = 0x7f0c0013;
    public static final int abc_action_menu_layout = 0x7f0c0014;
    public static final int abc_action_mode_bar = 0x7f0c0015;
    public static final int abc_action_mode_close_item_material = 0x7f0c0016;
    public static final int abc_activity_chooser_view = 0x7f0c0017;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;
    public static final int abc_alert_dialog_material = 0x7f0c001a;
    public static final int abc_alert_dialog_title_material = 0x7f0c001b;
    public static final int abc_cascading_menu_item_layout = 0x7f0c001c;
    public static final int abc_dialog_title_material = 0x7f0c001d;
    public static final int abc_expanded_menu_layout = 0x7f0c001e;
    public static final int abc_list_menu_item_checkbox = 0x7f0c001f;
    public static final int abc_list_menu_item_icon = 0x7f0c0020;
    public static final int abc_list_menu_item_layout = 0x7f0c0021;
    public static final int abc_list_menu_item_radio = 0x7f0c0022;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;
    public static final int abc_popup_menu_item_layout = 0x7f0c0024;
    public static final int abc_screen_content_include = 0x7f0c0025;
    public static final int abc_screen_simple = 0x7f0c0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;
    public static final int abc_screen_toolbar = 0x7f0c0028;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;
    public static final int abc_search_view = 0x7f0c002a;
    public static final int abc_select_dialog_material = 0x7f0c002b;
    public static final int abc_tooltip = 0x7f0c002c;
    /**
     * From here on the values are not consecutive. abc_tooltip is 0x002c and this field is 0x0034,
     * a step of 8, so one layout's ID must never be derived from a neighbour's by adding or
     * subtracting.
     */
    public static final int activity_dlan_main = 0x7f0c0034;
    public static final int activity_dowload_main = 0x7f0c0035;
    public static final int activity_ijk_and_media_player = 0x7f0c0038;
    public static final int activity_main = 0x7f0c0039;
    public static final int activity_media_play = 0x7f0c003b;
    public static final int activity_pictures_detail = 0x7f0c0043;
    public static final int activity_select_file = 0x7f0c0047;
    public static final int activity_select_file_by_scan = 0x7f0c0048;
    public static final int activity_select_picture = 0x7f0c0049;
    public static final int activity_test = 0x7f0c004d;
    public static final int activity_test_agent_view = 0x7f0c004e;
    public static final int activity_window_switch_play = 0x7f0c005d;
    /**
     * The step from activity_window_switch_play at 0x005d to this field at 0x0062 is 5, giving
     * 2131492864 + 98 = 2131492962 in decimal.
     */
    public static final int agentweb_error_page = 0x7f0c0062;
    public static final int banner_layout = 0x7f0c006a;
    public static final int base_tool_bar_layout = 0x7f0c006f;
    public static final int bread_dark_item = 0x7f0c0072;
    public static final int bread_item = 0x7f0c0073;
    public static final int bread_light_item = 0x7f0c0074;
    public static final int brvah_quick_view_load_more = 0x7f0c0075;
    public static final int bt_more_list_layout = 0x7f0c0076;
    public static final int buket_list_item = 0x7f0c0077;
    public static final int bvp_layout = 0x7f0c0078;
    /**
     * After bvp_layout at 0x0078 the next value is 0x0080, another step of 8, even though the two
     * names sit next to each other in the list.
     */
    public static final int check_bt_layout = 0x7f0c0080;
    public static final int chose_file_by_bottom_view = 0x7f0c0081;
    public static final int chose_file_by_downcenter_view = 0x7f0c0082;
    public static final int console_sheet_layout = 0x7f0c0086;
    public static final int custom_dialog = 0x7f0c008a;
    public static final int delete_alert_layout = 0x7f0c008d;
    /**
     * The 15 design_ fields step by one from 0x008e to 0x009c. They run straight into the seven
     * dialog_ fields at 0x009d to 0x00a3, and then into the two dlan_ fields.
     */
    public static final int design_bottom_navigation_item = 0x7f0c008e;
    public static final int design_bottom_sheet_dialog = 0x7f0c008f;
    public static final int design_layout_snackbar = 0x7f0c0090;
    public static final int design_layout_snackbar_include = 0x7f0c0091;
    public static final int design_layout_tab_icon = 0x7f0c0092;
    public static final int design_layout_tab_text = 0x7f0c0093;
    public static final int design_menu_item_action_area = 0x7f0c0094;
    public static final int design_navigation_item = 0x7f0c0095;
    public static final int design_navigation_item_header = 0x7f0c0096;
    public static final int design_navigation_item_separator = 0x7f0c0097;
    public static final int design_navigation_item_subheader = 0x7f0c0098;
    public static final int design_navigation_menu = 0x7f0c0099;
    public static final int design_navigation_menu_item = 0x7f0c009a;
    public static final int design_text_input_end_icon = 0x7f0c009b;
    public static final int design_text_input_start_icon = 0x7f0c009c;
    public static final int dialog_footer_style_1 = 0x7f0c009d;
    public static final int dialog_footer_style_2 = 0x7f0c009e;
    public static final int dialog_footer_style_3 = 0x7f0c009f;
    public static final int dialog_header_style_1 = 0x7f0c00a0;
    public static final int dialog_header_style_2 = 0x7f0c00a1;
    public static final int dialog_header_style_3 = 0x7f0c00a2;
    public static final int dialog_header_style_default = 0x7f0c00a3;
    /**
     * dialog_ sorts ahead of dlan_ because the second letters compare 'i' before 'l', which is why
     * the dialog_ fields hold the lower values.
     */
    public static final int dlan_notion_layout = 0x7f0c00a4;
    public static final int dlan_ui_device_pop_layout = 0x7f0c00a5;
    public static final int download_layout = 0x7f0c00aa;
    /**
     * download_layout is 0x00aa and this field is 0x00b4, a step of 10.
     */
    public static final int empty_file_list = 0x7f0c00b4;
    public static final int empty_view = 0x7f0c00bb;
    public static final int error_view = 0x7f0c00bc;
    public static final int ess_media_item = 0x7f0c00bd;
    public static final int esv_layout_default = 0x7f0c00bf;
    public static final int fragment_file_type_list = 0x7f0c00ca;
    public static final int fragment_local_content = 0x7f0c00cd;
    public static final int fragment_remote_content = 0x7f0c00d0;
    public static final int import_log_consol_layout = 0x7f0c00db;
    /**
     * The step here is 3, from ess-prefixed and fragment_ values up to 0x00de, and the next field
     * jumps again to 0x00e5.
     */
    public static final int isb_indicator = 0x7f0c00de;
    public static final int item_change_clarity = 0x7f0c00e5;
    public static final int item_common_layout = 0x7f0c00e7;
    public static final int item_device_common_layout = 0x7f0c00e8;
    public static final int item_file_list = 0x7f0c00ee;
    public static final int item_file_list_dark = 0x7f0c00ef;
    public static final int item_file_list_down = 0x7f0c00f0;
    public static final int item_file_select_sdcard = 0x7f0c00f1;
    /**
     * item_file_select_sdcard is 0x00f1 and this field is 0x0107, a step of 22, so these IDs
     * cannot serve as indexes into a dense table.
     */
    public static final int item_lv_pop_category = 0x7f0c0107;
    public static final int item_normal_section = 0x7f0c010c;
    public static final int item_select_sdcard = 0x7f0c011b;
    public static final int item_task_layout = 0x7f0c012f;
    public static final int item_torrent_section = 0x7f0c0133;
    /**
     * The layout_ fields span 0x0137 to 0x0147, but the step from layout_loading_cover at 0x013e
     * to layout_preview_pop at 0x0140 is 2, so they are not one unbroken run.
     */
    public static final int layout_ad_cover = 0x7f0c0137;
    public static final int layout_any_layer = 0x7f0c0138;
    public static final int layout_close_cover = 0x7f0c0139;
    public static final int layout_complete_cover = 0x7f0c013a;
    public static final int layout_controller_cover = 0x7f0c013b;
    public static final int layout_error_cover = 0x7f0c013c;
    public static final int layout_gesture_cover = 0x7f0c013d;
    public static final int layout_loading_cover = 0x7f0c013e;
    public static final int layout_preview_pop = 0x7f0c0140;
    public static final int layout_screen_cover = 0x7f0c0141;
    public static final int layout_serror_cover = 0x7f0c0142;
    public static final int layout_simple_controller_cover = 0x7f0c0143;
    public static final int layout_simple_detail_controller_cover = 0x7f0c0144;
    public static final int layout_small_controller_cover = 0x7f0c0145;
    public static final int layout_sthumb_cover = 0x7f0c0146;
    public static final int layout_thumb_cover = 0x7f0c0147;
    public static final int line_title_layout = 0x7f0c0149;
    public static final int list_layout = 0x7f0c014b;
    public static final int list_tab = 0x7f0c014c;
    /**
     * load_html sorts ahead of the loading_ names because '_' sorts before 'i', and the values
     * keep that order, 0x014d then 0x014e.
     */
    public static final int load_html = 0x7f0c014d;
    public static final int loading_data_layout = 0x7f0c014e;
    public static final int loading_item_layout = 0x7f0c014f;
    public static final int loading_layout = 0x7f0c0150;
    public static final int loading_view = 0x7f0c0151;
    public static final int login_ali_layout = 0x7f0c0152;
    /**
     * The 14 material_ fields step by one from 0x0156 to 0x0163.
     */
    public static final int material_chip_input_combo = 0x7f0c0156;
    public static final int material_clock_display = 0x7f0c0157;
    public static final int material_clock_display_divider = 0x7f0c0158;
    public static final int material_clock_period_toggle = 0x7f0c0159;
    public static final int material_clock_period_toggle_land = 0x7f0c015a;
    public static final int material_clockface_textview = 0x7f0c015b;
    public static final int material_clockface_view = 0x7f0c015c;
    public static final int material_radial_view_group = 0x7f0c015d;
    public static final int material_textinput_timepicker = 0x7f0c015e;
    public static final int material_time_chip = 0x7f0c015f;
    public static final int material_time_input = 0x7f0c0160;
    public static final int material_timepicker = 0x7f0c0161;
    public static final int material_timepicker_dialog = 0x7f0c0162;
    public static final int material_timepicker_textinput_display = 0x7f0c0163;
    public static final int mini_setting_layout = 0x7f0c0165;
    public static final int more_setting_layout = 0x7f0c0166;
    public static final int more_source_layout = 0x7f0c0167;
    /**
     * The 29 mtrl_ fields step by one from 0x0170 to 0x018c, which is 2131493232 to 2131493260 in
     * decimal.
     */
    public static final int mtrl_alert_dialog = 0x7f0c0170;
    public static final int mtrl_alert_dialog_actions = 0x7f0c0171;
    public static final int mtrl_alert_dialog_title = 0x7f0c0172;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c0173;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0174;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0175;
    public static final int mtrl_calendar_day = 0x7f0c0176;
    public static final int mtrl_calendar_day_of_week = 0x7f0c0177;
    public static final int mtrl_calendar_days_of_week = 0x7f0c0178;
    public static final int mtrl_calendar_horizontal = 0x7f0c0179;
    public static final int mtrl_calendar_month = 0x7f0c017a;
    public static final int mtrl_calendar_month_labeled = 0x7f0c017b;
    public static final int mtrl_calendar_month_navigation = 0x7f0c017c;
    public static final int mtrl_calendar_months = 0x7f0c017d;
    public static final int mtrl_calendar_vertical = 0x7f0c017e;
    public static final int mtrl_calendar_year = 0x7f0c017f;
    public static final int mtrl_layout_snackbar = 0x7f0c0180;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0181;
    public static final int mtrl_navigation_rail_item = 0x7f0c0182;
    public static final int mtrl_picker_actions = 0x7f0c0183;
    public static final int mtrl_picker_dialog = 0x7f0c0184;
    public static final int mtrl_picker_fullscreen = 0x7f0c0185;
    public static final int mtrl_picker_header_dialog = 0x7f0c0186;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c0187;
    public static final int mtrl_picker_header_selection_text = 0x7f0c0188;
    public static final int mtrl_picker_header_title_text = 0x7f0c0189;
    public static final int mtrl_picker_header_toggle = 0x7f0c018a;
    public static final int mtrl_picker_text_input_date = 0x7f0c018b;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c018c;
    /**
     * no_network_view follows mtrl_picker_text_input_date_range at 0x018c with a step of 4.
     */
    public static final int no_network_view = 0x7f0c0190;
    /**
     * The 15 notification_ fields step by one from 0x0192 to 0x01a0.
     */
    public static final int notification_action = 0x7f0c0192;
    public static final int notification_action_tombstone = 0x7f0c0193;
    public static final int notification_media_action = 0x7f0c0194;
    public static final int notification_media_cancel_action = 0x7f0c0195;
    public static final int notification_template_big_media = 0x7f0c0196;
    public static final int notification_template_big_media_custom = 0x7f0c0197;
    public static final int notification_template_big_media_narrow = 0x7f0c0198;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c0199;
    public static final int notification_template_custom_big = 0x7f0c019a;
    public static final int notification_template_icon_group = 0x7f0c019b;
    public static final int notification_template_lines_media = 0x7f0c019c;
    public static final int notification_template_media = 0x7f0c019d;
    public static final int notification_template_media_custom = 0x7f0c019e;
    public static final int notification_template_part_chronometer = 0x7f0c019f;
    public static final int notification_template_part_time = 0x7f0c01a0;
    /**
     * The step from notification_template_part_time at 0x01a0 to this field at 0x01af is 15.
     */
    public static final int pager_navigator_layout = 0x7f0c01af;
    public static final int pager_navigator_layout_no_scroll = 0x7f0c01b0;
    public static final int parse_adapter = 0x7f0c01b1;
    public static final int parse_log_consol_layout = 0x7f0c01b2;
    public static final int parse_route_layout = 0x7f0c01b3;
    public static final int play_list_item = 0x7f0c01b5;
    public static final int play_list_item_horizon = 0x7f0c01b6;
    public static final int play_list_layout = 0x7f0c01b7;
    public static final int play_mini_list_layout = 0x7f0c01b8;
    public static final int player_x5_layout = 0x7f0c01ba;
    public static final int pop_layout = 0x7f0c01bc;
    public static final int pop_select_sdcard = 0x7f0c01be;
    /**
     * popspinerview sorts after pop_select_sdcard because '_' comes before 's', and its value
     * 0x01bf is one above.
     */
    public static final int popspinerview = 0x7f0c01bf;
    /**
     * The step from popspinerview at 0x01bf to this field at 0x01d1 is 18.
     */
    public static final int program_item = 0x7f0c01d1;
    /**
     * The step from program_item at 0x01d1 to this field at 0x01eb is 26, the widest gap between
     * neighbours in this class.
     */
    public static final int select_dialog_item_material = 0x7f0c01eb;
    public static final int select_dialog_multichoice_material = 0x7f0c01ec;
    public static final int select_dialog_singlechoice_material = 0x7f0c01ed;
    public static final int seri_all_list_layout = 0x7f0c01ef;
    public static final int setting_layout = 0x7f0c01f0;
    public static final int sheet_dialog = 0x7f0c01f3;
    public static final int srl_classics_footer = 0x7f0c01fb;
    public static final int subt_holder_layout = 0x7f0c0201;
    public static final int subtitle_list_layout = 0x7f0c0202;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0204;
    public static final int task_list_ed = 0x7f0c020e;
    public static final int task_list_ing = 0x7f0c020f;
    /**
     * The bare name test sorts before every longer name that starts with it, so it holds 0x0210.
     * The ten test_ fields after it step by one from 0x0211 to 0x021a.
     */
    public static final int test = 0x7f0c0210;
    public static final int test_action_chip = 0x7f0c0211;
    public static final int test_chip_zero_corner_radius = 0x7f0c0212;
    public static final int test_design_checkbox = 0x7f0c0213;
    public static final int test_design_radiobutton = 0x7f0c0214;
    public static final int test_navigation_bar_item_layout = 0x7f0c0215;
    public static final int test_reflow_chipgroup = 0x7f0c0216;
    public static final int test_toolbar = 0x7f0c0217;
    public static final int test_toolbar_custom_background = 0x7f0c0218;
    public static final int test_toolbar_elevation = 0x7f0c0219;
    public static final int test_toolbar_surface = 0x7f0c021a;
    /**
     * The five text_view_ fields run 0x021b to 0x021f. text_view_without_line_height comes last
     * because '_' sorts before 'o'.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0c021b;
    public static final int text_view_with_line_height_from_layout = 0x7f0c021c;
    public static final int text_view_with_line_height_from_style = 0x7f0c021d;
    public static final int text_view_with_theme_line_height = 0x7f0c021e;
    public static final int text_view_without_line_height = 0x7f0c021f;
    public static final int time_pick_consol_layout = 0x7f0c0220;
    public static final int tmp_web_browser_html = 0x7f0c0221;
    public static final int torrent_item = 0x7f0c0224;
    public static final int torrent_no_check_item = 0x7f0c0225;
    public static final int torrent_single_item = 0x7f0c0226;
    /**
     * torrent_single_item is 0x0226 and this field is 0x022a, a step of 4.
     */
    public static final int view_tab = 0x7f0c022a;
    public static final int vod_play_item = 0x7f0c022d;
    public static final int vod_seri_play_item = 0x7f0c022e;
    public static final int web_browser_html = 0x7f0c022f;
    public static final int web_cross_layout = 0x7f0c0230;
    /**
     * The six wheel_picker_ fields step by one from 0x0234 to 0x0239, with date before datime
     * because 'e' sorts before 'i'.
     */
    public static final int wheel_picker_date = 0x7f0c0234;
    public static final int wheel_picker_datime = 0x7f0c0235;
    public static final int wheel_picker_linkage = 0x7f0c0236;
    public static final int wheel_picker_number = 0x7f0c0237;
    public static final int wheel_picker_option = 0x7f0c0238;
    public static final int wheel_picker_time = 0x7f0c0239;
    /**
     * x5_ sorts before xcast_ because the digit '5' comes before the letter 'c', so this field
     * holds the lower value, 0x023a.
     */
    public static final int x5_web_browser_html = 0x7f0c023a;
    public static final int xcast_ui_device_pop_layout = 0x7f0c023b;
    /**
     * This is the last and highest layout ID, 0x7f0c023c, which is 2131492864 + 572 = 2131493436
     * in decimal. Any value kept within the 0x7f0c upper half stays in this class's range and
     * apart from the other classes' IDs.
     */
    public static final int yunbo_html = 0x7f0c023c;

    /**
     * The constructor is private and empty, so outside code cannot create an instance, and every
     * use goes through the static fields.
     */
    private R$layout() {
    }
}
