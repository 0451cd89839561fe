/*
 * Maps drawable resource names to the integer IDs that Android resource lookups take, with one
 * public static final int per drawable and no behaviour of its own. Code reads a field such as
 * R$drawable.ic_close and passes the number to a platform call that resolves it against the
 * packaged resources, for example Resources.getDrawable. There is no shared state and no call
 * order, because every member is a compile-time constant and the class cannot be instantiated. The
 * values rise with the names in character order. Every one of them lies in the block that starts
 * at 2131230720, which in the standard resource ID layout reads in hex as 0x7F08 followed by a
 * 16-bit entry index.
 */
package com.quararex.playerlib;

/**
 * The class is final and has a private constructor, so it is never subclassed or instantiated and
 * serves only as a namespace. Callers reach every field statically.
 */
public final class R$drawable {
  /**
   * Worked layout: 2131230736 is 0x7F080010. The top byte 0x7F is the package, the next byte 0x08
   * is the resource type, and the low 16 bits give entry 16. Because the field is a constant
   * expression, javac copies this number into each class that reads it, so a changed value only
   * reaches callers that are recompiled.
   */
  public static final int a163logo = 2131230736;
  
  /**
   * a56logo comes after a163logo because names compare character by character and '1' sorts before
   * '5'. Its value is one higher, 2131230737.
   */
  public static final int a56logo = 2131230737;
  
  /**
   * The abc_ names, from here through abc_vector_test, take 79 consecutive values from 2131230738
   * to 2131230816 with no gaps, in name order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230738;
  
  public static final int abc_action_bar_item_background_material = 2131230739;
  
  public static final int abc_btn_borderless_material = 2131230740;
  
  public static final int abc_btn_check_material = 2131230741;
  
  public static final int abc_btn_check_material_anim = 2131230742;
  
  /**
   * The _000 and _015 suffixes are zero-padded, so character order and numeric order agree for
   * this pair. The timg names further down show what happens when suffixes are not padded.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230743;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230744;
  
  public static final int abc_btn_colored_material = 2131230745;
  
  public static final int abc_btn_default_mtrl_shape = 2131230746;
  
  public static final int abc_btn_radio_material = 2131230747;
  
  public static final int abc_btn_radio_material_anim = 2131230748;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230749;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230750;
  
  /**
   * Each constant stands alone: nothing in this class parses a suffix such as _00001 or _00012.
   * The values 2131230751 and 2131230752 are adjacent only because the names sort next to each
   * other.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230751;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230752;
  
  public static final int abc_cab_background_internal_bg = 2131230753;
  
  public static final int abc_cab_background_top_material = 2131230754;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230755;
  
  public static final int abc_control_background_material = 2131230756;
  
  public static final int abc_dialog_material_background = 2131230757;
  
  public static final int abc_edit_text_material = 2131230758;
  
  public static final int abc_ic_ab_back_material = 2131230759;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230760;
  
  public static final int abc_ic_clear_material = 2131230761;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230762;
  
  public static final int abc_ic_go_search_api_material = 2131230763;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230764;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230765;
  
  public static final int abc_ic_menu_overflow_material = 2131230766;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230767;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230768;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230769;
  
  public static final int abc_ic_search_api_material = 2131230770;
  
  public static final int abc_ic_voice_search_api_material = 2131230771;
  
  public static final int abc_item_background_holo_dark = 2131230772;
  
  public static final int abc_item_background_holo_light = 2131230773;
  
  public static final int abc_list_divider_material = 2131230774;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230775;
  
  public static final int abc_list_focused_holo = 2131230776;
  
  public static final int abc_list_longpressed_holo = 2131230777;
  
  public static final int abc_list_pressed_holo_dark = 2131230778;
  
  public static final int abc_list_pressed_holo_light = 2131230779;
  
  /**
   * The _dark and _light variants are separate IDs (2131230780 and 2131230781 here). Picking a
   * theme variant means referencing the other field; no value is computed from a suffix.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230780;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230781;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230782;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230783;
  
  public static final int abc_list_selector_holo_dark = 2131230784;
  
  public static final int abc_list_selector_holo_light = 2131230785;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230786;
  
  public static final int abc_popup_background_mtrl_mult = 2131230787;
  
  public static final int abc_ratingbar_indicator_material = 2131230788;
  
  public static final int abc_ratingbar_material = 2131230789;
  
  public static final int abc_ratingbar_small_material = 2131230790;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230791;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230794;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230795;
  
  public static final int abc_seekbar_thumb_material = 2131230796;
  
  public static final int abc_seekbar_tick_mark_material = 2131230797;
  
  public static final int abc_seekbar_track_material = 2131230798;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230799;
  
  public static final int abc_spinner_textfield_background_material = 2131230800;
  
  public static final int abc_star_black_48dp = 2131230801;
  
  public static final int abc_star_half_black_48dp = 2131230802;
  
  public static final int abc_switch_thumb_material = 2131230803;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230804;
  
  public static final int abc_tab_indicator_material = 2131230805;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230806;
  
  public static final int abc_text_cursor_material = 2131230807;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230808;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230809;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230810;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230811;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230812;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230813;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230814;
  
  public static final int abc_textfield_search_material = 2131230815;
  
  public static final int abc_vector_test = 2131230816;
  
  /**
   * From alarm onward the IDs still rise with the names, but they are not dense everywhere. A
   * neighbour's ID therefore cannot be derived from another field's value.
   */
  public static final int alarm = 2131230817;
  
  public static final int alpha_ba = 2131230818;
  
  /**
   * These two names differ only in word order, and their values, 2131230819 and 2131230820, are
   * distinct. Swapping the two fields in calling code swaps the drawables without any compile
   * error.
   */
  public static final int anim_pause_play_video = 2131230819;
  
  public static final int anim_play_pause_video = 2131230820;
  
  public static final int aqylogo = 2131230821;
  
  public static final int area_shape = 2131230822;
  
  /**
   * The hide and show pair sits at 2131230823 and 2131230824. The next field jumps to 2131230828,
   * a step of 4, which is the first break in the sequence.
   */
  public static final int avd_hide_password = 2131230823;
  
  public static final int avd_show_password = 2131230824;
  
  /**
   * Field names use lower case, digits and underscores, the form of a resource file name. Each
   * field carries the exact name that a string lookup through the platform's getIdentifier would
   * need.
   */
  public static final int baseline_chevron_right = 2131230828;
  
  public static final int baseline_sd_card_24 = 2131230829;
  
  public static final int bg_bottom_line_gray = 2131230830;
  
  public static final int bg_lelink_screen = 2131230833;
  
  public static final int black_bg = 2131230838;
  
  public static final int border = 2131230839;
  
  public static final int bottom_btn_shape = 2131230840;
  
  public static final int bottom_sheet_green_line = 2131230841;
  
  public static final int bottom_sheet_small_line = 2131230842;
  
  /**
   * These two sit at 2131230844 and 2131230845. The steps before and after them are 2 (from
   * 2131230842) and 3 (to 2131230848), so sharing a prefix does not make names adjacent to the
   * fields around them.
   */
  public static final int brvah_sample_footer_loading = 2131230844;
  
  public static final int brvah_sample_footer_loading_progress = 2131230845;
  
  public static final int bt_play_shape_drawable = 2131230848;
  
  public static final int bt_play_shape_focus_drawable = 2131230849;
  
  /**
   * Four checkbox and four radio constants run from 2131230860 to 2131230867 without a gap. The
   * still and _animation forms are separate IDs, so whether an animated drawable is used depends
   * only on which field is passed.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230860;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230861;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230862;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230863;
  
  public static final int btn_radio_off_mtrl = 2131230864;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230865;
  
  public static final int btn_radio_on_mtrl = 2131230866;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230867;
  
  /**
   * These eight names, bys through byz, hold eight consecutive values from 2131230869 to
   * 2131230876, ordered by their last letter.
   */
  public static final int bys = 2131230869;
  
  public static final int byt = 2131230870;
  
  public static final int byu = 2131230871;
  
  public static final int byv = 2131230872;
  
  public static final int byw = 2131230873;
  
  public static final int byx = 2131230874;
  
  public static final int byy = 2131230875;
  
  public static final int byz = 2131230876;
  
  /**
   * cast_gradient and cast_shap are adjacent at 2131230878 and 2131230879. The field names keep
   * the resource names exactly as written, so references must use these spellings.
   */
  public static final int cast_gradient = 2131230878;
  
  public static final int cast_shap = 2131230879;
  
  public static final int checkbg = 2131230883;
  
  public static final int chose_mv_shape_border = 2131230885;
  
  public static final int chose_mv_shape_border_selected = 2131230886;
  
  public static final int chose_selector = 2131230887;
  
  public static final int close_shape = 2131230888;
  
  /**
   * The design_ names from 2131230892 to 2131230896 are dense. The block that follows starts at
   * 2131230902, a step of 6.
   */
  public static final int design_fab_background = 2131230892;
  
  public static final int design_ic_visibility = 2131230893;
  
  public static final int design_ic_visibility_off = 2131230894;
  
  public static final int design_password_eye = 2131230895;
  
  public static final int design_snackbar_background = 2131230896;
  
  /**
   * The plain battery constant, 2131230902, comes before the nine level variants _10 to _90, which
   * run from 2131230903 to 2131230911. With two-digit suffixes, character order and numeric order
   * agree, so in this listing suffix n has the value 2131230902 + n/10. For example, _50 gives
   * 2131230902 + 5 = 2131230907.
   */
  public static final int dkplayer_ic_action_battery = 2131230902;
  
  public static final int dkplayer_ic_action_battery_10 = 2131230903;
  
  public static final int dkplayer_ic_action_battery_20 = 2131230904;
  
  public static final int dkplayer_ic_action_battery_30 = 2131230905;
  
  public static final int dkplayer_ic_action_battery_40 = 2131230906;
  
  public static final int dkplayer_ic_action_battery_50 = 2131230907;
  
  public static final int dkplayer_ic_action_battery_60 = 2131230908;
  
  public static final int dkplayer_ic_action_battery_70 = 2131230909;
  
  public static final int dkplayer_ic_action_battery_80 = 2131230910;
  
  public static final int dkplayer_ic_action_battery_90 = 2131230911;
  
  /**
   * dlan_bag is 2131230913 and dlan_pic is 2131230915, a step of 2. Names with the same prefix are
   * therefore not always adjacent.
   */
  public static final int dlan_bag = 2131230913;
  
  public static final int dlan_pic = 2131230915;
  
  public static final int dlan_pic_dark = 2131230916;
  
  public static final int dlan_s_icon = 2131230917;
  
  public static final int dot = 2131230918;
  
  public static final int edit_shape = 2131230931;
  
  public static final int float_mode_pic = 2131230937;
  
  public static final int float_s_icon = 2131230938;
  
  /**
   * The express pause and play constants are 2131230941 and 2131230942. Like the ic_pause_* and
   * ic_play_* fields below, paired icons are distinct ints, so a toggle must choose one field per
   * state.
   */
  public static final int gdt_ic_express_pause = 2131230941;
  
  public static final int gdt_ic_express_play = 2131230942;
  
  public static final int gradation_black = 2131230943;
  
  public static final int gray_line = 2131230944;
  
  public static final int horizontal_line = 2131230949;
  
  public static final int hunantvlogo = 2131230950;
  
  /**
   * The ic_ names run from 2131230953 (ic_apk) to 2131231219 (ic_zxmovie). That is 118 fields
   * spread over a span of 266 values, so stepping through the range by adding one does not visit
   * these fields in turn.
   */
  public static final int ic_apk = 2131230953;
  
  public static final int ic_arrow_drop_down_white_24dp = 2131230956;
  
  public static final int ic_baseline_cast_connected_24 = 2131230958;
  
  public static final int ic_bofang_left = 2131230964;
  
  public static final int ic_bticon = 2131230967;
  
  public static final int ic_cast_24dp = 2131230970;
  
  public static final int ic_cast_mode = 2131230971;
  
  public static final int ic_check_false = 2131230976;
  
  public static final int ic_check_true = 2131230977;
  
  public static final int ic_chevron_right_white_24dp = 2131230979;
  
  public static final int ic_clock_black_24dp = 2131230981;
  
  public static final int ic_close = 2131230982;
  
  public static final int ic_close_black_24dp = 2131230983;
  
  public static final int ic_close_btn_svg = 2131230984;
  
  public static final int ic_copy_link = 2131230989;
  
  public static final int ic_cug_svg = 2131230990;
  
  public static final int ic_device = 2131231002;
  
  public static final int ic_dianshi_2 = 2131231003;
  
  public static final int ic_dlan_svg = 2131231014;
  
  public static final int ic_doc = 2131231015;
  
  public static final int ic_done_24dp = 2131231017;
  
  public static final int ic_edit_svgs = 2131231021;
  
  public static final int ic_empty_elec = 2131231022;
  
  /**
   * ic_enter_full (2131231023) and ic_exit_full (2131231026) are separated by ic_excel and ic_exe,
   * because "ent" sorts before "exc". Related names need not sit together.
   */
  public static final int ic_enter_full = 2131231023;
  
  public static final int ic_excel = 2131231024;
  
  public static final int ic_exe = 2131231025;
  
  public static final int ic_exit_full = 2131231026;
  
  public static final int ic_file_24dp = 2131231034;
  
  public static final int ic_file_bak = 2131231035;
  
  public static final int ic_file_holder = 2131231036;
  
  public static final int ic_floder = 2131231045;
  
  public static final int ic_forward_img = 2131231046;
  
  public static final int ic_forward_svg = 2131231047;
  
  public static final int ic_full = 2131231048;
  
  public static final int ic_gif = 2131231049;
  
  public static final int ic_goback_svg = 2131231050;
  
  public static final int ic_help = 2131231052;
  
  public static final int ic_help_svg = 2131231053;
  
  public static final int ic_holder_video = 2131231057;
  
  public static final int ic_home_svg = 2131231059;
  
  /**
   * Field names follow resource names exactly. Renaming the underlying resource renames the field,
   * and javac then reports every reference that still uses the old name.
   */
  public static final int ic_jietu = 2131231068;
  
  public static final int ic_keyboard_black_24dp = 2131231069;
  
  public static final int ic_launcher_background = 2131231070;
  
  public static final int ic_launcher_foreground = 2131231071;
  
  public static final int ic_left_back = 2131231072;
  
  public static final int ic_left_back_dark = 2131231073;
  
  public static final int ic_line_svg = 2131231076;
  
  public static final int ic_line_svg_focus = 2131231077;
  
  public static final int ic_lock = 2131231078;
  
  public static final int ic_more_sec = 2131231082;
  
  public static final int ic_more_svg = 2131231083;
  
  /**
   * Four ic_mtrl_ names hold consecutive values from 2131231084 to 2131231087, ordered as
   * checked_circle, chip_checked_black, chip_checked_circle, chip_close_circle.
   */
  public static final int ic_mtrl_checked_circle = 2131231084;
  
  public static final int ic_mtrl_chip_checked_black = 2131231085;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231086;
  
  public static final int ic_mtrl_chip_close_circle = 2131231087;
  
  public static final int ic_music = 2131231088;
  
  public static final int ic_next_1 = 2131231089;
  
  public static final int ic_parse_light = 2131231095;
  
  public static final int ic_parse_normal = 2131231096;
  
  /**
   * Five ic_pause_* constants run from 2131231098 to 2131231102, all distinct. Nothing here ties
   * one of them to a particular view, so the caller decides which one to use.
   */
  public static final int ic_pause_24dp = 2131231098;
  
  public static final int ic_pause_circle_outline_24dp = 2131231099;
  
  public static final int ic_pause_img = 2131231100;
  
  public static final int ic_pause_player = 2131231101;
  
  public static final int ic_pause_svg = 2131231102;
  
  public static final int ic_photo_camera_white_24dp = 2131231104;
  
  public static final int ic_pic = 2131231105;
  
  public static final int ic_picture = 2131231106;
  
  /**
   * The run from 2131231104 to 2131231113 is dense. ic_play_svg then lands on 2131231115, a step
   * of 2 after ic_play_img.
   */
  public static final int ic_play_arrow_24dp = 2131231107;
  
  public static final int ic_play_btn_svg = 2131231108;
  
  public static final int ic_play_btn_svg_nor = 2131231109;
  
  public static final int ic_play_circle_outline_24dp = 2131231110;
  
  public static final int ic_play_expand = 2131231111;
  
  public static final int ic_play_fab_svg = 2131231112;
  
  public static final int ic_play_img = 2131231113;
  
  public static final int ic_play_svg = 2131231115;
  
  public static final int ic_portrait_scale = 2131231118;
  
  public static final int ic_ppt = 2131231119;
  
  public static final int ic_previous_img = 2131231120;
  
  public static final int ic_rar = 2131231122;
  
  public static final int ic_rating_star_border = 2131231123;
  
  public static final int ic_rating_star_solid = 2131231124;
  
  /**
   * ic_refresh_24 and ic_refresh_svg are 2131231127 and 2131231128. The next value, ic_rotate at
   * 2131231132, is a step of 4.
   */
  public static final int ic_refresh_24 = 2131231127;
  
  public static final int ic_refresh_svg = 2131231128;
  
  public static final int ic_rotate = 2131231132;
  
  public static final int ic_rotate_vertical_svg = 2131231133;
  
  /**
   * The fast_forward and fast_rewind pair sits at 2131231134 and 2131231135, between the rotate
   * and scan names purely by character order.
   */
  public static final int ic_round_fast_forward = 2131231134;
  
  public static final int ic_round_fast_rewind = 2131231135;
  
  public static final int ic_scan = 2131231138;
  
  public static final int ic_screen_portrait = 2131231139;
  
  public static final int ic_screen_rotate_svg = 2131231140;
  
  public static final int ic_set_more_w = 2131231145;
  
  public static final int ic_set_svg = 2131231146;
  
  public static final int ic_show_more = 2131231153;
  
  public static final int ic_skip_next_24dp = 2131231154;
  
  public static final int ic_skip_previous_24dp = 2131231155;
  
  public static final int ic_sort_svg_style_1 = 2131231158;
  
  public static final int ic_sort_svg_style_2 = 2131231159;
  
  public static final int ic_sort_white_24dp = 2131231160;
  
  public static final int ic_stop_24dp = 2131231163;
  
  public static final int ic_subtile_svg = 2131231167;
  
  public static final int ic_svg_switch_more = 2131231179;
  
  public static final int ic_text_bg_shape = 2131231184;
  
  public static final int ic_tips = 2131231185;
  
  public static final int ic_txt = 2131231187;
  
  public static final int ic_unknow = 2131231190;
  
  public static final int ic_unlock = 2131231191;
  
  public static final int ic_urlicon = 2131231193;
  
  public static final int ic_v_more = 2131231200;
  
  public static final int ic_video = 2131231201;
  
  public static final int ic_volume_minus = 2131231202;
  
  public static final int ic_volume_off_24dp = 2131231203;
  
  public static final int ic_volume_plus = 2131231204;
  
  public static final int ic_volume_up_24dp = 2131231205;
  
  public static final int ic_web = 2131231206;
  
  public static final int ic_web_share_svg = 2131231211;
  
  public static final int ic_web_share_svg_white = 2131231212;
  
  public static final int ic_yinpin = 2131231218;
  
  public static final int ic_zxmovie = 2131231219;
  
  /**
   * The two indicator corner styles are adjacent at 2131231226 and 2131231227. item_border follows
   * at 2131231229.
   */
  public static final int isb_indicator_rounded_corners = 2131231226;
  
  public static final int isb_indicator_square_corners = 2131231227;
  
  public static final int item_border = 2131231229;
  
  public static final int letvlogo = 2131231238;
  
  /**
   * A dense run of 65 values, from 2131231240 (line_bt_focus) to 2131231304 (loading_up), begins
   * here. Every field in that stretch is exactly one above the previous one.
   */
  public static final int line_bt_focus = 2131231240;
  
  public static final int line_bt_selected = 2131231241;
  
  public static final int line_bt_shape = 2131231242;
  
  public static final int line_bt_unfocus = 2131231243;
  
  public static final int list_bg_darkshap = 2131231244;
  
  public static final int list_bg_shap = 2131231245;
  
  public static final int list_btn_shap = 2131231246;
  
  public static final int list_btn_shapf = 2131231247;
  
  public static final int list_gre_shap = 2131231248;
  
  public static final int list_reverbg_shap = 2131231249;
  
  /**
   * loading is 2131231250, and loading00 to loading29 follow at 2131231251 to 2131231280, one
   * value per name. Because the suffixes are zero-padded, frame n equals loading00 + n here. For
   * example, loading17 is 2131231251 + 17 = 2131231268. Any arithmetic of this kind depends on
   * this exact listing.
   */
  public static final int loading = 2131231250;
  
  public static final int loading00 = 2131231251;
  
  public static final int loading01 = 2131231252;
  
  public static final int loading02 = 2131231253;
  
  public static final int loading03 = 2131231254;
  
  public static final int loading04 = 2131231255;
  
  public static final int loading05 = 2131231256;
  
  public static final int loading06 = 2131231257;
  
  public static final int loading07 = 2131231258;
  
  public static final int loading08 = 2131231259;
  
  public static final int loading09 = 2131231260;
  
  public static final int loading10 = 2131231261;
  
  public static final int loading11 = 2131231262;
  
  public static final int loading12 = 2131231263;
  
  public static final int loading13 = 2131231264;
  
  public static final int loading14 = 2131231265;
  
  public static final int loading15 = 2131231266;
  
  public static final int loading16 = 2131231267;
  
  public static final int loading17 = 2131231268;
  
  public static final int loading18 = 2131231269;
  
  public static final int loading19 = 2131231270;
  
  public static final int loading20 = 2131231271;
  
  public static final int loading21 = 2131231272;
  
  public static final int loading22 = 2131231273;
  
  public static final int loading23 = 2131231274;
  
  public static final int loading24 = 2131231275;
  
  public static final int loading25 = 2131231276;
  
  public static final int loading26 = 2131231277;
  
  public static final int loading27 = 2131231278;
  
  public static final int loading28 = 2131231279;
  
  public static final int loading29 = 2131231280;
  
  /**
   * loading_1 to loading_4 come after loading29 because '_' sorts after every digit. They take
   * 2131231281 to 2131231284.
   */
  public static final int loading_1 = 2131231281;
  
  public static final int loading_2 = 2131231282;
  
  public static final int loading_3 = 2131231283;
  
  public static final int loading_4 = 2131231284;
  
  public static final int loading_pg = 2131231285;
  
  /**
   * The 18 zero-padded frames loading_s0000 to loading_s0017 hold 2131231286 to 2131231303. For
   * example, loading_s0009 is 2131231286 + 9 = 2131231295.
   */
  public static final int loading_s0000 = 2131231286;
  
  public static final int loading_s0001 = 2131231287;
  
  public static final int loading_s0002 = 2131231288;
  
  public static final int loading_s0003 = 2131231289;
  
  public static final int loading_s0004 = 2131231290;
  
  public static final int loading_s0005 = 2131231291;
  
  public static final int loading_s0006 = 2131231292;
  
  public static final int loading_s0007 = 2131231293;
  
  public static final int loading_s0008 = 2131231294;
  
  public static final int loading_s0009 = 2131231295;
  
  public static final int loading_s0010 = 2131231296;
  
  public static final int loading_s0011 = 2131231297;
  
  public static final int loading_s0012 = 2131231298;
  
  public static final int loading_s0013 = 2131231299;
  
  public static final int loading_s0014 = 2131231300;
  
  public static final int loading_s0015 = 2131231301;
  
  public static final int loading_s0016 = 2131231302;
  
  public static final int loading_s0017 = 2131231303;
  
  /**
   * loading_up, at 2131231304, ends the loading names. The next value, material_cursor_drawable at
   * 2131231306, skips one.
   */
  public static final int loading_up = 2131231304;
  
  /**
   * From here through notify_panel_notification_icon_bg, 34 names fill 2131231306 to 2131231339
   * without a gap.
   */
  public static final int material_cursor_drawable = 2131231306;
  
  public static final int material_ic_calendar_black_24dp = 2131231307;
  
  public static final int material_ic_clear_black_24dp = 2131231308;
  
  public static final int material_ic_edit_black_24dp = 2131231309;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231310;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231311;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231312;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231313;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231314;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231315;
  
  /**
   * The mtrl_ names, from 2131231316 to 2131231325, sort after the material_ ones because "mt"
   * sorts after "ma".
   */
  public static final int mtrl_dialog_background = 2131231316;
  
  public static final int mtrl_dropdown_arrow = 2131231317;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231318;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231319;
  
  public static final int mtrl_ic_cancel = 2131231320;
  
  public static final int mtrl_ic_error = 2131231321;
  
  public static final int mtrl_navigation_bar_item_background = 2131231322;
  
  public static final int mtrl_popupmenu_background = 2131231323;
  
  public static final int mtrl_popupmenu_background_dark = 2131231324;
  
  public static final int mtrl_tabs_default_indicator = 2131231325;
  
  public static final int navigation_empty_icon = 2131231326;
  
  public static final int nim_empty = 2131231327;
  
  /**
   * The twelve notification_ and notify_ values, from 2131231328 to 2131231339, are consecutive.
   * The _low, _normal and _pressed forms are separate IDs, not states of one ID.
   */
  public static final int notification_action_background = 2131231328;
  
  public static final int notification_bg = 2131231329;
  
  public static final int notification_bg_low = 2131231330;
  
  public static final int notification_bg_low_normal = 2131231331;
  
  public static final int notification_bg_low_pressed = 2131231332;
  
  public static final int notification_bg_normal = 2131231333;
  
  public static final int notification_bg_normal_pressed = 2131231334;
  
  public static final int notification_icon_background = 2131231335;
  
  public static final int notification_template_icon_bg = 2131231336;
  
  public static final int notification_template_icon_low_bg = 2131231337;
  
  public static final int notification_tile_bg = 2131231338;
  
  public static final int notify_panel_notification_icon_bg = 2131231339;
  
  public static final int parse_line_statu = 2131231344;
  
  public static final int parse_statu = 2131231345;
  
  public static final int place_holder_gray = 2131231347;
  
  public static final int place_holder_gray0 = 2131231348;
  
  /**
   * The four play_bt_ values follow the same focus, selected, shape, unfocus order as the four
   * line_bt_ values above, because both sets sort by the same suffixes.
   */
  public static final int play_bt_focus = 2131231352;
  
  public static final int play_bt_selected = 2131231353;
  
  public static final int play_bt_shape = 2131231354;
  
  public static final int play_bt_unfocus = 2131231355;
  
  /**
   * player_battery_level (2131231356) is a separate ID from the dkplayer battery levels at the top
   * of the listing. Nothing here links them.
   */
  public static final int player_battery_level = 2131231356;
  
  public static final int player_dark_shape = 2131231357;
  
  public static final int playon = 2131231358;
  
  public static final int qqlogo = 2131231363;
  
  public static final int record_normal_shape = 2131231366;
  
  public static final int record_selector = 2131231367;
  
  public static final int record_shape = 2131231368;
  
  public static final int search_bg = 2131231374;
  
  public static final int selector_item_background_blue = 2131231378;
  
  public static final int selector_seek_bar_thumb = 2131231379;
  
  public static final int setting_shape = 2131231381;
  
  public static final int shape_button_pure_white30px_normal = 2131231393;
  
  public static final int shape_controller_bottom_card = 2131231394;
  
  public static final int shape_controller_bottom_gradient = 2131231395;
  
  public static final int shape_controller_top_gradient = 2131231396;
  
  public static final int shape_next = 2131231398;
  
  public static final int shape_round_dot = 2131231399;
  
  public static final int shape_round_line = 2131231400;
  
  /**
   * The four sheet_dialog selectors are consecutive, from 2131231413 to 2131231416, in
   * alphabetical order of the position word: bottom, center, singleton, top.
   */
  public static final int sheet_dialog_bottom_selector = 2131231413;
  
  public static final int sheet_dialog_center_selector = 2131231414;
  
  public static final int sheet_dialog_singleton_selector = 2131231415;
  
  public static final int sheet_dialog_top_selector = 2131231416;
  
  public static final int sohulogo = 2131231418;
  
  public static final int speed_up = 2131231419;
  
  /**
   * src_0000 to src_0003 and st_1 to st_3 together take seven straight values, from 2131231424 to
   * 2131231430. src_ comes before st_ because 'r' sorts before 't'.
   */
  public static final int src_0000 = 2131231424;
  
  public static final int src_0001 = 2131231425;
  
  public static final int src_0002 = 2131231426;
  
  public static final int src_0003 = 2131231427;
  
  public static final int st_1 = 2131231428;
  
  public static final int st_2 = 2131231429;
  
  public static final int st_3 = 2131231430;
  
  public static final int start = 2131231432;
  
  public static final int state_g = 2131231433;
  
  public static final int style_video_player_video_bottom_seekbar = 2131231434;
  
  public static final int style_video_player_video_seekbar = 2131231435;
  
  public static final int tab_dark_shape = 2131231439;
  
  public static final int tab_dark_shape_rx = 2131231440;
  
  public static final int test_custom_background = 2131231443;
  
  public static final int text_bg = 2131231444;
  
  public static final int text_bg_light = 2131231445;
  
  public static final int text_gradient_bg = 2131231446;
  
  public static final int time = 2131231449;
  
  /**
   * The timg names sort as text, not as numbers. timg1 is 2131231450, timg10 to timg15 take
   * 2131231451 to 2131231456, and timg2 only comes at 2131231457. Reaching image n by adding to
   * timg1 gives the wrong drawable for any n of 2 or more; for example, timg1 + 1 is timg10.
   */
  public static final int timg1 = 2131231450;
  
  public static final int timg10 = 2131231451;
  
  public static final int timg11 = 2131231452;
  
  public static final int timg12 = 2131231453;
  
  public static final int timg13 = 2131231454;
  
  public static final int timg14 = 2131231455;
  
  public static final int timg15 = 2131231456;
  
  public static final int timg2 = 2131231457;
  
  public static final int timg3 = 2131231458;
  
  public static final int timg4 = 2131231459;
  
  public static final int timg5 = 2131231460;
  
  public static final int timg6 = 2131231461;
  
  public static final int timg7 = 2131231462;
  
  public static final int timg8 = 2131231463;
  
  public static final int timg9 = 2131231464;
  
  /**
   * The dark and light tooltip frames are 2131231465 and 2131231466. Together with the timg run
   * they form a dense block from 2131231449 (time) to 2131231467 (touch_bg).
   */
  public static final int tooltip_frame_dark = 2131231465;
  
  public static final int tooltip_frame_light = 2131231466;
  
  public static final int touch_bg = 2131231467;
  
  public static final int tudoulogo = 2131231470;
  
  /**
   * umcsdk_loading, at 2131231471, is unrelated to the loading frames above. It only shares part
   * of a name, and its value lies outside their range.
   */
  public static final int umcsdk_loading = 2131231471;
  
  public static final int video_lock = 2131231480;
  
  public static final int vm_click_fillet_transparent = 2131231481;
  
  public static final int volume_add = 2131231482;
  
  public static final int volume_reduce = 2131231483;
  
  public static final int white_line_shape = 2131231487;
  
  /**
   * x5_input_border sorts after white_line_shape because 'x' comes after 'w'. Its value,
   * 2131231489, is a step of 2 after 2131231487.
   */
  public static final int x5_input_border = 2131231489;
  
  /**
   * The last constant, 2131231494, is entry 0x0306 in the standard layout. The entries therefore
   * run from 0x0010 to 0x0306, with 452 fields spread over 759 entry values.
   */
  public static final int youkulogo = 2131231494;
  
  /**
   * The constructor is private and empty, so no instance is ever created. Together with final on
   * the class, this leaves the static fields as the only way to use it.
   */
  private R$drawable() {}
}
