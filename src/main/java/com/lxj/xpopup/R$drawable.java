/*
 * Holds named int constants, one per drawable resource, so code can pass a symbolic name instead
 * of a raw number to any Android API that takes a drawable resource ID. The class has only static
 * final fields and a private constructor, so nothing is built or changed at run time, and callers
 * just read a field.
 */
package com.lxj.xpopup;

/**
 * Final with only static members, so it serves as a namespace rather than a type to extend or
 * instantiate. Every field is a static final int set from a literal, so Java treats each as a
 * compile-time constant and copies its value into the classes that use it. A changed value here
 * therefore reaches those classes only after they are recompiled too.
 */
public final class R$drawable {
  /**
   * Values strictly increase from this field down to the last one, so no two names share an ID and
   * a value found at run time maps back to at most one name here.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080012;
  
  public static final int abc_action_bar_item_background_material = 0x7f080013;
  
  public static final int abc_btn_borderless_material = 0x7f080014;
  
  public static final int abc_btn_check_material = 0x7f080015;
  
  public static final int abc_btn_check_material_anim = 0x7f080016;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080017;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080018;
  
  public static final int abc_btn_colored_material = 0x7f080019;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08001a;
  
  public static final int abc_btn_radio_material = 0x7f08001b;
  
  public static final int abc_btn_radio_material_anim = 0x7f08001c;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001d;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001e;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001f;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080020;
  
  public static final int abc_cab_background_internal_bg = 0x7f080021;
  
  public static final int abc_cab_background_top_material = 0x7f080022;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080023;
  
  public static final int abc_control_background_material = 0x7f080024;
  
  public static final int abc_dialog_material_background = 0x7f080025;
  
  public static final int abc_edit_text_material = 0x7f080026;
  
  public static final int abc_ic_ab_back_material = 0x7f080027;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080028;
  
  public static final int abc_ic_clear_material = 0x7f080029;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002a;
  
  public static final int abc_ic_go_search_api_material = 0x7f08002b;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002c;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002d;
  
  public static final int abc_ic_menu_overflow_material = 0x7f08002e;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002f;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080030;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080031;
  
  public static final int abc_ic_search_api_material = 0x7f080032;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080033;
  
  public static final int abc_item_background_holo_dark = 0x7f080034;
  
  public static final int abc_item_background_holo_light = 0x7f080035;
  
  public static final int abc_list_divider_material = 0x7f080036;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080037;
  
  public static final int abc_list_focused_holo = 0x7f080038;
  
  public static final int abc_list_longpressed_holo = 0x7f080039;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08003a;
  
  public static final int abc_list_pressed_holo_light = 0x7f08003b;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;
  
  public static final int abc_list_selector_holo_dark = 0x7f080040;
  
  public static final int abc_list_selector_holo_light = 0x7f080041;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080043;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080044;
  
  public static final int abc_ratingbar_material = 0x7f080045;
  
  public static final int abc_ratingbar_small_material = 0x7f080046;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;
  
  public static final int abc_seekbar_thumb_material = 0x7f08004c;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f08004d;
  
  public static final int abc_seekbar_track_material = 0x7f08004e;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080050;
  
  public static final int abc_star_black_48dp = 0x7f080051;
  
  public static final int abc_star_half_black_48dp = 0x7f080052;
  
  public static final int abc_switch_thumb_material = 0x7f080053;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080054;
  
  public static final int abc_tab_indicator_material = 0x7f080055;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080056;
  
  public static final int abc_text_cursor_material = 0x7f080057;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f080058;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080059;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08005a;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005b;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005c;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005d;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005e;
  
  public static final int abc_textfield_search_material = 0x7f08005f;
  
  /**
   * This is the last value in an unbroken run from 0x7f080012, each field one above the previous.
   */
  public static final int abc_vector_test = 0x7f080060;
  
  /**
   * Numbering jumps here from 0x7f080060 to 0x7f080067, and it jumps again before several later
   * groups. An ID therefore cannot be derived from a neighbouring field by adding or subtracting
   * one, so each should be referenced by its field name.
   */
  public static final int avd_hide_password = 0x7f080067;
  
  public static final int avd_show_password = 0x7f080068;
  
  /**
   * The eight btn_ fields that start here take consecutive values from 0x7f08008c to 0x7f080093,
   * with checked, unchecked, on and off states listed beside their animation entries.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08008c;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008d;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08008e;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008f;
  
  public static final int btn_radio_off_mtrl = 0x7f080090;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080091;
  
  public static final int btn_radio_on_mtrl = 0x7f080092;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080093;
  
  /**
   * The five design_ fields take consecutive values from 0x7f0800ac to 0x7f0800b0.
   */
  public static final int design_fab_background = 0x7f0800ac;
  
  public static final int design_ic_visibility = 0x7f0800ad;
  
  public static final int design_ic_visibility_off = 0x7f0800ae;
  
  public static final int design_password_eye = 0x7f0800af;
  
  public static final int design_snackbar_background = 0x7f0800b0;
  
  /**
   * The three ic_ fields here are far apart in value (0x7f080105, 0x7f08015d, 0x7f08016c),
   * although they sit next to each other in the file.
   */
  public static final int ic_clock_black_24dp = 0x7f080105;
  
  public static final int ic_keyboard_black_24dp = 0x7f08015d;
  
  /**
   * From here the four ic_mtrl_ fields are consecutive again, from 0x7f08016c to 0x7f08016f.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08016c;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f08016d;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f08016e;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f08016f;
  
  /**
   * The IDs run without a gap from 0x7f08024a through 0x7f08025e, across the material_, mtrl_ and
   * navigation_ names that follow.
   */
  public static final int material_cursor_drawable = 0x7f08024a;
  
  public static final int material_ic_calendar_black_24dp = 0x7f08024b;
  
  public static final int material_ic_clear_black_24dp = 0x7f08024c;
  
  public static final int material_ic_edit_black_24dp = 0x7f08024d;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08024e;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08024f;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080250;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080251;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080252;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080253;
  
  public static final int mtrl_dialog_background = 0x7f080254;
  
  public static final int mtrl_dropdown_arrow = 0x7f080255;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080256;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080257;
  
  public static final int mtrl_ic_cancel = 0x7f080258;
  
  public static final int mtrl_ic_error = 0x7f080259;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f08025a;
  
  public static final int mtrl_popupmenu_background = 0x7f08025b;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f08025c;
  
  public static final int mtrl_tabs_default_indicator = 0x7f08025d;
  
  public static final int navigation_empty_icon = 0x7f08025e;
  
  /**
   * The notification_ and notify_ fields take consecutive values from 0x7f080260 to 0x7f08026b.
   */
  public static final int notification_action_background = 0x7f080260;
  
  public static final int notification_bg = 0x7f080261;
  
  public static final int notification_bg_low = 0x7f080262;
  
  public static final int notification_bg_low_normal = 0x7f080263;
  
  public static final int notification_bg_low_pressed = 0x7f080264;
  
  public static final int notification_bg_normal = 0x7f080265;
  
  public static final int notification_bg_normal_pressed = 0x7f080266;
  
  public static final int notification_icon_background = 0x7f080267;
  
  public static final int notification_template_icon_bg = 0x7f080268;
  
  public static final int notification_template_icon_low_bg = 0x7f080269;
  
  public static final int notification_tile_bg = 0x7f08026a;
  
  public static final int notify_panel_notification_icon_bg = 0x7f08026b;
  
  /**
   * Like every other field, this one is public and can be read from any package.
   */
  public static final int test_custom_background = 0x7f0802d3;
  
  /**
   * The dark and light tooltip frames hold adjacent values, 0x7f0802e9 and 0x7f0802ea.
   */
  public static final int tooltip_frame_dark = 0x7f0802e9;
  
  public static final int tooltip_frame_light = 0x7f0802ea;
  
  /**
   * Private and empty, so no code outside this class can create an instance, and all access goes
   * through the static fields.
   */
  private R$drawable() {}
}
