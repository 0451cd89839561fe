/*
 * Holds one int constant per layout name, for code that hands a layout to Android resource APIs
 * such as an inflater, which take an int ID rather than a name. Nothing here runs. The fields are
 * static final compile-time constants, so the Java compiler copies each value into every class
 * that reads it, and a changed value reaches those callers only after they are recompiled. Names
 * appear in ASCII order and values rise with them, so the entries of a family such as abc_ or
 * mtrl_ sit together as consecutive values.
 */
package com.mineza.myapplication;

/**
 * The class is final, and its only constructor is private, so it can neither be subclassed nor
 * instantiated; every field is read statically, as R$layout.name.
 */
public final class R$layout {
  /**
   * This is the lowest value in the class. The 17 names starting _xpopup_ take consecutive values
   * from 2131492864 to 2131492880. They come ahead of abc_ because an underscore (95) sorts before
   * any lowercase letter in ASCII.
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
  
  /**
   * The abc_ run picks up directly after the last _xpopup_ value, 2131492880 + 1 = 2131492881, and
   * stays consecutive through abc_tooltip at 2131492908.
   */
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
  
  public static final int abc_tooltip = 2131492908;
  
  /**
   * The sequence jumps here: 2131492921 - 2131492908 = 13, so the 12 integers between abc_tooltip
   * and activity_main belong to no constant in this class. Always read the field instead of
   * computing an ID by adding an offset to a neighbour, because gaps like this make such
   * arithmetic land on values no field here holds.
   */
  public static final int activity_main = 2131492921;
  
  /**
   * Each field is a constant expression, and no two fields in this class share a value, so any of
   * them can serve as a case label in a switch on an int layout ID; two equal values would make
   * that switch fail to compile.
   */
  public static final int agentweb_error_page = 2131492962;
  
  public static final int base_tool_bar_layout = 2131492975;
  
  public static final int bvp_layout = 2131492984;
  
  public static final int console_sheet_layout = 2131492998;
  
  public static final int custom_dialog = 2131493002;
  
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
  
  /**
   * The three dialog_footer_style_ and four dialog_header_style_ names fill seven consecutive
   * values, 2131493021 to 2131493027. The default header comes last because the letter d sorts
   * after the digits 1 to 3.
   */
  public static final int dialog_footer_style_1 = 2131493021;
  
  public static final int dialog_footer_style_2 = 2131493022;
  
  public static final int dialog_footer_style_3 = 2131493023;
  
  public static final int dialog_header_style_1 = 2131493024;
  
  public static final int dialog_header_style_2 = 2131493025;
  
  public static final int dialog_header_style_3 = 2131493026;
  
  public static final int dialog_header_style_default = 2131493027;
  
  /**
   * From dialog_header_style_default at 2131493027 to empty_view at 2131493051 the step is 24, so
   * 23 integers in between match no field here.
   */
  public static final int empty_view = 2131493051;
  
  public static final int error_view = 2131493052;
  
  public static final int esv_layout_default = 2131493055;
  
  public static final int isb_indicator = 2131493086;
  
  public static final int item_lv_pop_category = 2131493127;
  
  /**
   * Values only increase down the file, so comparing two fields from this class gives the same
   * order as comparing their names. For example, layout_any_layer (2131493176) sorts before
   * list_layout (2131493195) and is the smaller number.
   */
  public static final int layout_any_layer = 2131493176;
  
  public static final int list_layout = 2131493195;
  
  public static final int list_tab = 2131493196;
  
  public static final int load_html = 2131493197;
  
  public static final int loading_view = 2131493201;
  
  /**
   * The 14 material_ names run without a gap from 2131493206 to 2131493219, since 2131493219 -
   * 2131493206 + 1 = 14.
   */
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
  
  /**
   * The 29 mtrl_ names likewise hold 2131493232 through 2131493260 with no gap between them.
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
   * The 15 notification_ names occupy 2131493266 to 2131493280, one value apart each.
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
  
  public static final int player_x5_layout = 2131493306;
  
  public static final int pop_layout = 2131493308;
  
  /**
   * popspinerview follows pop_layout because the underscore (95) sorts below s (115), and its
   * value, 2131493311, is correspondingly larger than 2131493308.
   */
  public static final int popspinerview = 2131493311;
  
  public static final int program_item = 2131493329;
  
  public static final int select_dialog_item_material = 2131493355;
  
  public static final int select_dialog_multichoice_material = 2131493356;
  
  public static final int select_dialog_singlechoice_material = 2131493357;
  
  public static final int sheet_dialog = 2131493363;
  
  public static final int srl_classics_footer = 2131493371;
  
  public static final int support_simple_spinner_dropdown_item = 2131493380;
  
  /**
   * Starting at test, the ten test_-prefixed names and the five text_view_ names form one unbroken
   * run of 16 values, 2131493392 through 2131493407.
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
  
  public static final int tmp_web_browser_html = 2131493409;
  
  public static final int view_tab = 2131493418;
  
  public static final int web_browser_html = 2131493423;
  
  public static final int web_cross_layout = 2131493424;
  
  /**
   * The six wheel_picker_ names take 2131493428 to 2131493433. datime sorts after date because i
   * follows e at the first differing character.
   */
  public static final int wheel_picker_date = 2131493428;
  
  public static final int wheel_picker_datime = 2131493429;
  
  public static final int wheel_picker_linkage = 2131493430;
  
  public static final int wheel_picker_number = 2131493431;
  
  public static final int wheel_picker_option = 2131493432;
  
  public static final int wheel_picker_time = 2131493433;
  
  public static final int x5_web_browser_html = 2131493434;
  
  /**
   * This is the highest value in the class. Every layout field lies between 2131492864 and
   * 2131493436, a range below every value in the mipmap, plurals, string and xml classes alongside
   * it.
   */
  public static final int yunbo_html = 2131493436;
  
  /**
   * The constructor is private and empty only so that no instance can be made; nothing needs an
   * object, because every member is static.
   */
  private R$layout() {}
}
