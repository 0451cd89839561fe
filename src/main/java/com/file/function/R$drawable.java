/*
 * Gives each drawable name a fixed int resource ID, so other code can refer to a drawable through
 * a named constant instead of a bare number. Each field is a public static final int set from a
 * literal, which makes it a compile-time constant: javac copies the number into every class that
 * reads it rather than loading it from here at run time. All values share the top two bytes 0x7f
 * and 0x08 and differ only in the low 16 bits. Those low bits rise by exactly one per field, in
 * the byte-wise text order of the names. Nothing here runs: the class holds only constants, and
 * its private constructor means no instance is ever created.
 */
package com.file.function;

/** @noinspection ALL*/
public final class R$drawable {
    /**
     * Android resource IDs use the layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. Here PP is 0x7f and TT is 0x08 on every line, so only EEEE tells two drawables apart.
     * For a163logo, 0x7f080010 gives an entry index of 0x0010, which is 16. The name sorts before
     * a56logo because the names are compared character by character, and '1' (0x31) is lower than
     * '5' (0x35).
     */
    public static final int a163logo = 0x7f080010;

    /**
     * Text order, not numeric order, places a56logo after a163logo even though 56 is smaller than
     * 163. The first differing character decides, so the digit count plays no part. The value
     * 0x7f080011 is one above the previous field.
     */
    public static final int a56logo = 0x7f080011;

    /**
     * The abc_-prefixed run starts here at entry 0x12 and runs without a gap through
     * abc_vector_test at 0x60. Lowercase 'b' (0x62) sorts after every digit, so every a-plus-digit
     * name comes before this run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080012;

    public static final int abc_action_bar_item_background_material = 0x7f080013;

    public static final int abc_btn_borderless_material = 0x7f080014;

    public static final int abc_btn_check_material = 0x7f080015;

    /**
     * A name that is a full prefix of another sorts first. abc_btn_check_material (0x15) therefore
     * comes before abc_btn_check_material_anim (0x16), and both come before
     * abc_btn_check_to_on_mtrl_000 (0x17), because 'm' is lower than 't'.
     */
    public static final int abc_btn_check_material_anim = 0x7f080016;

    /**
     * The suffixes _000 and _015 here are both three digits long, so their text order matches
     * their numeric order: 0x17 for _000 and 0x18 for _015.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080017;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080018;

    public static final int abc_btn_colored_material = 0x7f080019;

    public static final int abc_btn_default_mtrl_shape = 0x7f08001a;

    public static final int abc_btn_radio_material = 0x7f08001b;

    public static final int abc_btn_radio_material_anim = 0x7f08001c;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001d;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001e;

    /**
     * The five-digit suffixes 00001 and 00012 are zero-padded to the same width, so text order
     * matches numeric order again, giving 0x1f and then 0x20. Without the padding, a suffix such
     * as 12 would still sort before 2.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001f;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080020;

    public static final int abc_cab_background_internal_bg = 0x7f080021;

    public static final int abc_cab_background_top_material = 0x7f080022;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080023;

    public static final int abc_control_background_material = 0x7f080024;

    public static final int abc_dialog_material_background = 0x7f080025;

    public static final int abc_edit_text_material = 0x7f080026;

    /**
     * Every reference written as R$drawable.abc_ic_ab_back_material in another class is compiled
     * to the literal 0x7f080027. Editing this line changes only classes compiled after the edit;
     * classes compiled earlier keep the old number until they are rebuilt.
     */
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

    /**
     * Long names do not change how IDs are assigned. This entry and its _light partner are
     * adjacent only because their names share every character up to dark/light, and 'd' sorts
     * before 'l'. That puts this one at 0x3c and the other at 0x3d.
     */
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
     * abc_vector_test is the last abc_ entry at 0x60. The next name, alarm, gets 0x61 because "ab"
     * sorts before "al"; the abc_ run is a consequence of the ordering, not a separate block.
     */
    public static final int abc_vector_test = 0x7f080060;

    /**
     * Because every field is a compile-time constant, a switch statement can use these names as
     * case labels, for example case R$drawable.alarm. That works only because the values are
     * constants, and it also needs every value to be distinct. Each value here is unique, so no
     * two labels collide.
     */
    public static final int alarm = 0x7f080061;

    public static final int alpha_ba = 0x7f080062;

    public static final int anim_pause_play_video = 0x7f080063;

    public static final int anim_play_pause_video = 0x7f080064;

    public static final int aqylogo = 0x7f080065;

    public static final int area_shape = 0x7f080066;

    /**
     * avd_hide_password (0x67) and avd_show_password (0x68) differ only at 'h' versus 's'. They
     * sit next to each other because no other name fits between them.
     */
    public static final int avd_hide_password = 0x7f080067;

    public static final int avd_show_password = 0x7f080068;

    public static final int axb = 0x7f080069;

    public static final int back_round_shape = 0x7f08006a;

    public static final int background_circle = 0x7f08006b;

    /**
     * 'a' (0x61) sorts below every later letter, so baseline_chevron_right (0x6c) comes before
     * baseline_sd_card_24 (0x6d). The trailing 24 has no effect, because the names already differ
     * at 'c' versus 's'.
     */
    public static final int baseline_chevron_right = 0x7f08006c;

    public static final int baseline_sd_card_24 = 0x7f08006d;

    public static final int bg_bottom_line_gray = 0x7f08006e;

    public static final int bg_frame = 0x7f08006f;

    public static final int bg_gradient_shape = 0x7f080070;

    public static final int bg_lelink_screen = 0x7f080071;

    public static final int bg_shape_ad_round_corner = 0x7f080072;

    public static final int bg_shape_area_gray = 0x7f080073;

    public static final int bg_shape_detail_title_round = 0x7f080074;

    public static final int bg_shape_round_corner = 0x7f080075;

    public static final int black_bg = 0x7f080076;

    public static final int border = 0x7f080077;

    public static final int bottom_btn_shape = 0x7f080078;

    public static final int bottom_sheet_green_line = 0x7f080079;

    public static final int bottom_sheet_small_line = 0x7f08007a;

    public static final int bottombar_icon_timeline_nor = 0x7f08007b;

    public static final int brvah_sample_footer_loading = 0x7f08007c;

    public static final int brvah_sample_footer_loading_progress = 0x7f08007d;

    public static final int bt_border_focus = 0x7f08007e;

    public static final int bt_border_unfocus = 0x7f08007f;

    public static final int bt_play_shape_drawable = 0x7f080080;

    public static final int bt_play_shape_focus_drawable = 0x7f080081;

    public static final int bt_play_shape_unfocus_drawable = 0x7f080082;

    public static final int bt_res_chose_focus = 0x7f080083;

    public static final int bt_res_chose_unfocus = 0x7f080084;

    public static final int bt_shape = 0x7f080085;

    public static final int bt_text_bgshape = 0x7f080086;

    /**
     * btn_bg_type_3 to btn_bg_type_7 hold five consecutive values, 0x87 to 0x8b. In this table
     * btn_bg_type_3 + n equals btn_bg_type_(3+n) for n from 0 to 4, for example 0x7f080087 + 2 =
     * 0x7f080089 = btn_bg_type_5. That holds only while no new name sorts into the run.
     */
    public static final int btn_bg_type_3 = 0x7f080087;

    public static final int btn_bg_type_4 = 0x7f080088;

    public static final int btn_bg_type_5 = 0x7f080089;

    public static final int btn_bg_type_6 = 0x7f08008a;

    public static final int btn_bg_type_7 = 0x7f08008b;

    /**
     * The _checked_ and _unchecked_ pairs alternate here because text order compares the whole
     * name. btn_checkbox_checked_mtrl (0x8c) precedes
     * btn_checkbox_checked_to_unchecked_mtrl_animation (0x8d), since 'm' sorts before 't'.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08008c;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008d;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08008e;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008f;

    public static final int btn_radio_off_mtrl = 0x7f080090;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080091;

    public static final int btn_radio_on_mtrl = 0x7f080092;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080093;

    public static final int button_tab_focus = 0x7f080094;

    /**
     * The names from bys to byz differ only in their last letter and take eight consecutive
     * values, 0x95 to 0x9c. Their order follows that final letter, from s through z.
     */
    public static final int bys = 0x7f080095;

    public static final int byt = 0x7f080096;

    public static final int byu = 0x7f080097;

    public static final int byv = 0x7f080098;

    public static final int byw = 0x7f080099;

    public static final int byx = 0x7f08009a;

    public static final int byy = 0x7f08009b;

    public static final int byz = 0x7f08009c;

    public static final int card_share_bg = 0x7f08009d;

    /**
     * cast_gradient (0x9e) precedes cast_shap (0x9f), since 'g' sorts before 's'. cat (0xa0)
     * follows both, since "cas" sorts before "cat" at the third character.
     */
    public static final int cast_gradient = 0x7f08009e;

    public static final int cast_shap = 0x7f08009f;

    public static final int cat = 0x7f0800a0;

    public static final int cate_pressed_tab_shape = 0x7f0800a1;

    public static final int center_tab_white_shape = 0x7f0800a2;

    /**
     * checkbg at 0xa3 sorts before chose_item_selector, since 'e' sorts below 'o'. The chose_
     * names after it run from 0xa4 to 0xa7 in plain letter order.
     */
    public static final int checkbg = 0x7f0800a3;

    public static final int chose_item_selector = 0x7f0800a4;

    public static final int chose_mv_shape_border = 0x7f0800a5;

    public static final int chose_mv_shape_border_selected = 0x7f0800a6;

    public static final int chose_selector = 0x7f0800a7;

    public static final int close_shape = 0x7f0800a8;

    public static final int conf_common_cell_new_icon = 0x7f0800a9;

    public static final int desc_bg_shape = 0x7f0800aa;

    /**
     * desc_bg_shape (0xaa) is a prefix of desc_bg_shape2 (0xab), so the shorter name takes the
     * lower value.
     */
    public static final int desc_bg_shape2 = 0x7f0800ab;

    public static final int design_fab_background = 0x7f0800ac;

    public static final int design_ic_visibility = 0x7f0800ad;

    public static final int design_ic_visibility_off = 0x7f0800ae;

    public static final int design_password_eye = 0x7f0800af;

    public static final int design_snackbar_background = 0x7f0800b0;

    public static final int dialog_bg_type_10 = 0x7f0800b1;

    public static final int dialog_item_bg_selector_white_left_bottom = 0x7f0800b2;

    public static final int dialog_item_bg_selector_white_left_right_bottom = 0x7f0800b3;

    public static final int dialog_item_bg_selector_white_right_bottom = 0x7f0800b4;

    public static final int digg_user = 0x7f0800b5;

    /**
     * The base name dkplayer_ic_action_battery (0xb6) is a prefix of all nine suffixed names, so
     * it comes first. The suffixes _10 to _90 are all two digits, so text order matches numeric
     * order: dkplayer_ic_action_battery + n equals the _n0 entry for n from 1 to 9. For example,
     * 0xb6 + 4 = 0xba = dkplayer_ic_action_battery_40.
     */
    public static final int dkplayer_ic_action_battery = 0x7f0800b6;

    public static final int dkplayer_ic_action_battery_10 = 0x7f0800b7;

    public static final int dkplayer_ic_action_battery_20 = 0x7f0800b8;

    public static final int dkplayer_ic_action_battery_30 = 0x7f0800b9;

    public static final int dkplayer_ic_action_battery_40 = 0x7f0800ba;

    public static final int dkplayer_ic_action_battery_50 = 0x7f0800bb;

    public static final int dkplayer_ic_action_battery_60 = 0x7f0800bc;

    public static final int dkplayer_ic_action_battery_70 = 0x7f0800bd;

    public static final int dkplayer_ic_action_battery_80 = 0x7f0800be;

    public static final int dkplayer_ic_action_battery_90 = 0x7f0800bf;

    /**
     * dl_center_empty (0xc0) precedes dlan_bag (0xc1) because '_' is 0x5F, below 'a' at 0x61. An
     * underscore sorts before any lowercase letter but after any digit.
     */
    public static final int dl_center_empty = 0x7f0800c0;

    public static final int dlan_bag = 0x7f0800c1;

    public static final int dlan_cast = 0x7f0800c2;

    public static final int dlan_pic = 0x7f0800c3;

    public static final int dlan_pic_dark = 0x7f0800c4;

    public static final int dlan_s_icon = 0x7f0800c5;

    public static final int dot = 0x7f0800c6;

    public static final int down_bt_bg = 0x7f0800c7;

    public static final int down_center = 0x7f0800c8;

    public static final int down_shape = 0x7f0800c9;

    /**
     * The download_item_ names interleave pause, play and resume by text order.
     * download_item_pause_icon (0xca) precedes its _press_style2 variant (0xcb), since the shorter
     * name is a prefix of the longer.
     */
    public static final int download_item_pause_icon = 0x7f0800ca;

    public static final int download_item_pause_icon_press_style2 = 0x7f0800cb;

    public static final int download_item_play_icon_press_style2 = 0x7f0800cc;

    public static final int download_item_resume_icon = 0x7f0800cd;

    public static final int download_item_resume_icon_press_style2 = 0x7f0800ce;

    public static final int download_item_tag_play = 0x7f0800cf;

    public static final int drag_item_decoration = 0x7f0800d0;

    public static final int edit_hint_shap = 0x7f0800d1;

    public static final int edit_rule_bg = 0x7f0800d2;

    public static final int edit_shape = 0x7f0800d3;

    /**
     * empty_his_holder (0xd4), empty_holder (0xd5) and empty_plan_holder (0xd6) sort by the letter
     * after empty_: 'h' then 'i' decides the first pair, and 'p' places the third.
     */
    public static final int empty_his_holder = 0x7f0800d4;

    public static final int empty_holder = 0x7f0800d5;

    public static final int empty_plan_holder = 0x7f0800d6;

    public static final int favor = 0x7f0800d7;

    public static final int flo = 0x7f0800d8;

    public static final int float_mode_pic = 0x7f0800d9;

    public static final int float_s_icon = 0x7f0800da;

    public static final int flow_tag_bg = 0x7f0800db;

    public static final int fullscreen_favority_normal = 0x7f0800dc;

    public static final int gdt_ic_express_pause = 0x7f0800dd;

    public static final int gdt_ic_express_play = 0x7f0800de;

    public static final int gradation_black = 0x7f0800df;

    public static final int gray_line = 0x7f0800e0;

    public static final int grid_item_decor = 0x7f0800e1;

    public static final int helper = 0x7f0800e2;

    public static final int home_banner_gredient_shape = 0x7f0800e3;

    public static final int home_block_gredient_shape = 0x7f0800e4;

    public static final int horizontal_line = 0x7f0800e5;

    public static final int hunantvlogo = 0x7f0800e6;

    /**
     * The long ic_ run starts here at 0xe7 and ends with ic_zxmovie at 0x1f3. Every name in it
     * sorts by the characters after ic_.
     */
    public static final int ic_ad_rm = 0x7f0800e7;

    public static final int ic_all_svg = 0x7f0800e8;

    public static final int ic_apk = 0x7f0800e9;

    public static final int ic_arrow_down = 0x7f0800ea;

    /**
     * ic_arrow_down (0xea) is a prefix of ic_arrow_down_24dp (0xeb), so it comes first.
     * ic_arrow_drop_down_white_24dp (0xec) follows because "dr" sorts after "do".
     */
    public static final int ic_arrow_down_24dp = 0x7f0800eb;

    public static final int ic_arrow_drop_down_white_24dp = 0x7f0800ec;

    public static final int ic_attention = 0x7f0800ed;

    public static final int ic_baseline_cast_connected_24 = 0x7f0800ee;

    public static final int ic_baseline_star_24 = 0x7f0800ef;

    public static final int ic_baseline_star_24_bg = 0x7f0800f0;

    public static final int ic_baseline_star_half_24 = 0x7f0800f1;

    public static final int ic_bianji = 0x7f0800f2;

    public static final int ic_biaoqian = 0x7f0800f3;

    public static final int ic_bofang_left = 0x7f0800f4;

    public static final int ic_bt_icon_down = 0x7f0800f5;

    public static final int ic_bt_icon_play = 0x7f0800f6;

    public static final int ic_bticon = 0x7f0800f7;

    public static final int ic_cache = 0x7f0800f8;

    public static final int ic_cache_down = 0x7f0800f9;

    public static final int ic_cast_24dp = 0x7f0800fa;

    public static final int ic_cast_mode = 0x7f0800fb;

    public static final int ic_cast_svg = 0x7f0800fc;

    /**
     * ic_cates0_svg_unfocus (0xfd) sorts before ic_cates_svg (0xfe) because '0' (0x30) is below
     * '_' (0x5F). In this table, a digit at the point where two names split always places that
     * name before the underscore variant.
     */
    public static final int ic_cates0_svg_unfocus = 0x7f0800fd;

    public static final int ic_cates_svg = 0x7f0800fe;

    public static final int ic_cates_svg_unfocus = 0x7f0800ff;

    /**
     * The entry index moves from 0x00ff on ic_cates_svg_unfocus to 0x0100 here. The carry stays
     * inside the 16-bit entry field, so the type byte remains 0x08: 0x7f0800ff + 1 = 0x7f080100.
     */
    public static final int ic_check_false = 0x7f080100;

    public static final int ic_check_true = 0x7f080101;

    public static final int ic_checked = 0x7f080102;

    public static final int ic_chevron_right_white_24dp = 0x7f080103;

    public static final int ic_clear_set = 0x7f080104;

    public static final int ic_clock_black_24dp = 0x7f080105;

    public static final int ic_close = 0x7f080106;

    public static final int ic_close_black_24dp = 0x7f080107;

    public static final int ic_close_btn_svg = 0x7f080108;

    public static final int ic_code_svg = 0x7f080109;

    public static final int ic_codec = 0x7f08010a;

    public static final int ic_codec_set = 0x7f08010b;

    public static final int ic_content_copy_black_24dp = 0x7f08010c;

    public static final int ic_copy_link = 0x7f08010d;

    public static final int ic_cug_svg = 0x7f08010e;

    public static final int ic_cygn__dbsx = 0x7f08010f;

    public static final int ic_dashboard_black_24dp = 0x7f080110;

    public static final int ic_debug = 0x7f080111;

    public static final int ic_detail_download = 0x7f080112;

    public static final int ic_detail_download_error = 0x7f080113;

    public static final int ic_detail_download_finish = 0x7f080114;

    public static final int ic_detail_fav = 0x7f080115;

    /**
     * ic_detail_fav (0x115) is a prefix of ic_detail_favor (0x116), so the shorter name gets the
     * lower value.
     */
    public static final int ic_detail_favor = 0x7f080116;

    public static final int ic_detail_history = 0x7f080117;

    public static final int ic_detail_parsemanage = 0x7f080118;

    public static final int ic_detail_share = 0x7f080119;

    public static final int ic_device = 0x7f08011a;

    public static final int ic_dianshi_2 = 0x7f08011b;

    public static final int ic_div_svg = 0x7f08011c;

    public static final int ic_dl_folder_style1 = 0x7f08011d;

    public static final int ic_dl_folder_style2 = 0x7f08011e;

    public static final int ic_dl_folder_thumb = 0x7f08011f;

    public static final int ic_dl_magnet_place_holder = 0x7f080120;

    public static final int ic_dl_rar = 0x7f080121;

    public static final int ic_dl_torrent = 0x7f080122;

    public static final int ic_dl_torrent_bt = 0x7f080123;

    public static final int ic_dl_video_thumb = 0x7f080124;

    public static final int ic_dlan_ssvg = 0x7f080125;

    public static final int ic_dlan_svg = 0x7f080126;

    public static final int ic_doc = 0x7f080127;

    public static final int ic_docx_svg = 0x7f080128;

    public static final int ic_done_24dp = 0x7f080129;

    public static final int ic_down_svg = 0x7f08012a;

    public static final int ic_download = 0x7f08012b;

    public static final int ic_edit_svg = 0x7f08012c;

    public static final int ic_edit_svgs = 0x7f08012d;

    public static final int ic_empty_elec = 0x7f08012e;

    public static final int ic_enter_full = 0x7f08012f;

    public static final int ic_excel = 0x7f080130;

    public static final int ic_exe = 0x7f080131;

    public static final int ic_exit_full = 0x7f080132;

    public static final int ic_fast_svg = 0x7f080133;

    public static final int ic_fav_selected = 0x7f080134;

    public static final int ic_fav_svg = 0x7f080135;

    public static final int ic_favor = 0x7f080136;

    public static final int ic_favorite_black_24dp = 0x7f080137;

    public static final int ic_favorite_border_black_24dp = 0x7f080138;

    public static final int ic_fenxiang_ = 0x7f080139;

    public static final int ic_file_24dp = 0x7f08013a;

    public static final int ic_file_bak = 0x7f08013b;

    public static final int ic_file_holder = 0x7f08013c;

    public static final int ic_file_open = 0x7f08013d;

    public static final int ic_file_play_svg = 0x7f08013e;

    /**
     * ic_find0_svg_unfocus (0x13f) is placed ahead of ic_find_home_svg (0x140) and ic_find_svg
     * (0x142) by the same digit-before-underscore rule as the ic_cates0 entry.
     */
    public static final int ic_find0_svg_unfocus = 0x7f08013f;

    public static final int ic_find_home_svg = 0x7f080140;

    public static final int ic_find_mange = 0x7f080141;

    public static final int ic_find_svg = 0x7f080142;

    public static final int ic_find_svg_unfocus = 0x7f080143;

    public static final int ic_flash = 0x7f080144;

    public static final int ic_floder = 0x7f080145;

    public static final int ic_forward_img = 0x7f080146;

    public static final int ic_forward_svg = 0x7f080147;

    public static final int ic_full = 0x7f080148;

    public static final int ic_gif = 0x7f080149;

    public static final int ic_goback_svg = 0x7f08014a;

    public static final int ic_group_more = 0x7f08014b;

    public static final int ic_help = 0x7f08014c;

    public static final int ic_help_svg = 0x7f08014d;

    public static final int ic_his = 0x7f08014e;

    public static final int ic_his_green = 0x7f08014f;

    public static final int ic_history = 0x7f080150;

    public static final int ic_holder_video = 0x7f080151;

    public static final int ic_home_black_24dp = 0x7f080152;

    public static final int ic_home_svg = 0x7f080153;

    /**
     * The focus and unfocus names here are ordered by the characters that come before those words.
     * ic_hot_focus (0x154) and ic_hot_home_focus (0x155) are split at 'f' versus 'h', which places
     * ic_hot_unfocus last at 0x157.
     */
    public static final int ic_hot_focus = 0x7f080154;

    public static final int ic_hot_home_focus = 0x7f080155;

    public static final int ic_hot_home_unfocus = 0x7f080156;

    public static final int ic_hot_unfocus = 0x7f080157;

    public static final int ic_icon_du = 0x7f080158;

    public static final int ic_icon_find = 0x7f080159;

    public static final int ic_icon_svg_play = 0x7f08015a;

    public static final int ic_jiaobiao = 0x7f08015b;

    public static final int ic_jietu = 0x7f08015c;

    public static final int ic_keyboard_black_24dp = 0x7f08015d;

    public static final int ic_launcher_background = 0x7f08015e;

    public static final int ic_launcher_foreground = 0x7f08015f;

    public static final int ic_left_back = 0x7f080160;

    public static final int ic_left_back_dark = 0x7f080161;

    public static final int ic_lianjie = 0x7f080162;

    public static final int ic_light_svg = 0x7f080163;

    public static final int ic_line_svg = 0x7f080164;

    public static final int ic_line_svg_focus = 0x7f080165;

    public static final int ic_lock = 0x7f080166;

    public static final int ic_manage = 0x7f080167;

    public static final int ic_more = 0x7f080168;

    public static final int ic_more_arrow = 0x7f080169;

    public static final int ic_more_sec = 0x7f08016a;

    public static final int ic_more_svg = 0x7f08016b;

    public static final int ic_mtrl_checked_circle = 0x7f08016c;

    public static final int ic_mtrl_chip_checked_black = 0x7f08016d;

    public static final int ic_mtrl_chip_checked_circle = 0x7f08016e;

    public static final int ic_mtrl_chip_close_circle = 0x7f08016f;

    public static final int ic_music = 0x7f080170;

    public static final int ic_next_1 = 0x7f080171;

    public static final int ic_notifications_black_24dp = 0x7f080172;

    public static final int ic_offline_bt_focus = 0x7f080173;

    public static final int ic_offline_bt_unfocus = 0x7f080174;

    public static final int ic_offline_fucus = 0x7f080175;

    public static final int ic_parse = 0x7f080176;

    public static final int ic_parse_light = 0x7f080177;

    public static final int ic_parse_normal = 0x7f080178;

    public static final int ic_parse_svg = 0x7f080179;

    public static final int ic_pause_24dp = 0x7f08017a;

    public static final int ic_pause_circle_outline_24dp = 0x7f08017b;

    public static final int ic_pause_img = 0x7f08017c;

    /**
     * ic_pause_player (0x17d) precedes ic_pause_svg (0x17e), since 'p' sorts below 's'.
     * ic_pay_arrow_down (0x17f) follows both, because "pau" sorts before "pay".
     */
    public static final int ic_pause_player = 0x7f08017d;

    public static final int ic_pause_svg = 0x7f08017e;

    public static final int ic_pay_arrow_down = 0x7f08017f;

    public static final int ic_photo_camera_white_24dp = 0x7f080180;

    public static final int ic_pic = 0x7f080181;

    public static final int ic_picture = 0x7f080182;

    public static final int ic_play_arrow_24dp = 0x7f080183;

    public static final int ic_play_btn_svg = 0x7f080184;

    public static final int ic_play_btn_svg_nor = 0x7f080185;

    public static final int ic_play_circle_outline_24dp = 0x7f080186;

    public static final int ic_play_expand = 0x7f080187;

    public static final int ic_play_fab_svg = 0x7f080188;

    public static final int ic_play_img = 0x7f080189;

    public static final int ic_play_set = 0x7f08018a;

    public static final int ic_play_svg = 0x7f08018b;

    public static final int ic_player_setting = 0x7f08018c;

    public static final int ic_playing_ld = 0x7f08018d;

    public static final int ic_portrait_scale = 0x7f08018e;

    public static final int ic_ppt = 0x7f08018f;

    public static final int ic_previous_img = 0x7f080190;

    public static final int ic_qq = 0x7f080191;

    public static final int ic_rar = 0x7f080192;

    public static final int ic_rating_star_border = 0x7f080193;

    public static final int ic_rating_star_solid = 0x7f080194;

    public static final int ic_recommend = 0x7f080195;

    public static final int ic_refresh = 0x7f080196;

    public static final int ic_refresh_24 = 0x7f080197;

    public static final int ic_refresh_svg = 0x7f080198;

    public static final int ic_report = 0x7f080199;

    public static final int ic_revert = 0x7f08019a;

    public static final int ic_revert2 = 0x7f08019b;

    public static final int ic_rotate = 0x7f08019c;

    public static final int ic_rotate_vertical_svg = 0x7f08019d;

    public static final int ic_round_fast_forward = 0x7f08019e;

    public static final int ic_round_fast_rewind = 0x7f08019f;

    public static final int ic_run = 0x7f0801a0;

    public static final int ic_save_black_24dp = 0x7f0801a1;

    public static final int ic_scan = 0x7f0801a2;

    public static final int ic_screen_portrait = 0x7f0801a3;

    public static final int ic_screen_rotate_svg = 0x7f0801a4;

    public static final int ic_search2_svg = 0x7f0801a5;

    public static final int ic_searchcard_svg = 0x7f0801a6;

    public static final int ic_seri2_more = 0x7f0801a7;

    public static final int ic_seri_more = 0x7f0801a8;

    public static final int ic_set_more_w = 0x7f0801a9;

    public static final int ic_set_svg = 0x7f0801aa;

    public static final int ic_settings_black_24dp = 0x7f0801ab;

    public static final int ic_settings_white_24dp = 0x7f0801ac;

    public static final int ic_shanchu = 0x7f0801ad;

    public static final int ic_share = 0x7f0801ae;

    /**
     * ic_share_black_224dp (0x1af) precedes ic_share_black_24dp (0x1b0). The names match up to
     * "_2", then '2' is compared with '4'. The 224 and 24 are never read as numbers.
     */
    public static final int ic_share_black_224dp = 0x7f0801af;

    public static final int ic_share_black_24dp = 0x7f0801b0;

    public static final int ic_show_more = 0x7f0801b1;

    public static final int ic_skip_next_24dp = 0x7f0801b2;

    public static final int ic_skip_previous_24dp = 0x7f0801b3;

    public static final int ic_slow_svg = 0x7f0801b4;

    public static final int ic_sort = 0x7f0801b5;

    public static final int ic_sort_svg_style_1 = 0x7f0801b6;

    public static final int ic_sort_svg_style_2 = 0x7f0801b7;

    public static final int ic_sort_white_24dp = 0x7f0801b8;

    public static final int ic_sousuo = 0x7f0801b9;

    public static final int ic_src_manage_svg = 0x7f0801ba;

    public static final int ic_stop_24dp = 0x7f0801bb;

    public static final int ic_stop_black_24dp = 0x7f0801bc;

    public static final int ic_sub_focus = 0x7f0801bd;

    public static final int ic_sub_unfocus = 0x7f0801be;

    public static final int ic_subtile_svg = 0x7f0801bf;

    public static final int ic_succeed = 0x7f0801c0;

    public static final int ic_svg_clear_search = 0x7f0801c1;

    public static final int ic_svg_follow = 0x7f0801c2;

    public static final int ic_svg_go = 0x7f0801c3;

    public static final int ic_svg_html = 0x7f0801c4;

    public static final int ic_svg_json = 0x7f0801c5;

    public static final int ic_svg_plus = 0x7f0801c6;

    public static final int ic_svg_plus_dark = 0x7f0801c7;

    public static final int ic_svg_qingkong = 0x7f0801c8;

    public static final int ic_svg_search = 0x7f0801c9;

    public static final int ic_svg_star = 0x7f0801ca;

    /**
     * ic_svg_switch_more (0x1cb) precedes ic_switch (0x1cc), since "sv" sorts before "sw". Here
     * the underscore plays no part.
     */
    public static final int ic_svg_switch_more = 0x7f0801cb;

    public static final int ic_switch = 0x7f0801cc;

    public static final int ic_tag_add_svg = 0x7f0801cd;

    public static final int ic_tag_svg = 0x7f0801ce;

    public static final int ic_tag_svg_his = 0x7f0801cf;

    public static final int ic_text_bg_shape = 0x7f0801d0;

    public static final int ic_tips = 0x7f0801d1;

    public static final int ic_tsb_cache = 0x7f0801d2;

    public static final int ic_txt = 0x7f0801d3;

    public static final int ic_type_manage = 0x7f0801d4;

    public static final int ic_type_manage_alpha = 0x7f0801d5;

    public static final int ic_unknow = 0x7f0801d6;

    public static final int ic_unlock = 0x7f0801d7;

    public static final int ic_update = 0x7f0801d8;

    public static final int ic_urlicon = 0x7f0801d9;

    public static final int ic_user_center_download_manage = 0x7f0801da;

    public static final int ic_user_focus = 0x7f0801db;

    public static final int ic_user_unfocus = 0x7f0801dc;

    public static final int ic_users0_svg_unfocus = 0x7f0801dd;

    public static final int ic_users_svg = 0x7f0801de;

    public static final int ic_users_svg_unfocus = 0x7f0801df;

    public static final int ic_v_more = 0x7f0801e0;

    public static final int ic_video = 0x7f0801e1;

    public static final int ic_volume_minus = 0x7f0801e2;

    public static final int ic_volume_off_24dp = 0x7f0801e3;

    public static final int ic_volume_plus = 0x7f0801e4;

    public static final int ic_volume_up_24dp = 0x7f0801e5;

    public static final int ic_web = 0x7f0801e6;

    public static final int ic_web_clear_svg = 0x7f0801e7;

    public static final int ic_web_exit_svg = 0x7f0801e8;

    public static final int ic_web_service_noti = 0x7f0801e9;

    public static final int ic_web_set_svg = 0x7f0801ea;

    public static final int ic_web_share_svg = 0x7f0801eb;

    public static final int ic_web_share_svg_white = 0x7f0801ec;

    public static final int ic_weibo = 0x7f0801ed;

    public static final int ic_weixin = 0x7f0801ee;

    public static final int ic_weixin_circle = 0x7f0801ef;

    public static final int ic_xiazai = 0x7f0801f0;

    public static final int ic_xiazai_5 = 0x7f0801f1;

    public static final int ic_yinpin = 0x7f0801f2;

    /**
     * ic_zxmovie (0x1f3) ends the ic_ run. The following name, icon, gets 0x1f4 because the third
     * character '_' (0x5F) is below 'o' (0x6F). For that reason every ic_ name precedes icon and
     * the icon_ names.
     */
    public static final int ic_zxmovie = 0x7f0801f3;

    public static final int icon = 0x7f0801f4;

    public static final int icon_home_tv1 = 0x7f0801f5;

    /**
     * icon_pre (0x1f6) is a prefix of icon_pre2 (0x1f7), so the shorter name gets the lower value.
     */
    public static final int icon_pre = 0x7f0801f6;

    public static final int icon_pre2 = 0x7f0801f7;

    public static final int input_bg_selector = 0x7f0801f8;

    public static final int input_border_shape = 0x7f0801f9;

    /**
     * isb_indicator_rounded_corners (0x1fa) and isb_indicator_square_corners (0x1fb) split at 'r'
     * versus 's'. Both come after the input_ names, since "is" sorts after "in".
     */
    public static final int isb_indicator_rounded_corners = 0x7f0801fa;

    public static final int isb_indicator_square_corners = 0x7f0801fb;

    public static final int item_bg_shape = 0x7f0801fc;

    public static final int item_border = 0x7f0801fd;

    public static final int item_dark_tag_shape = 0x7f0801fe;

    public static final int item_gradient_shape = 0x7f0801ff;

    public static final int item_normal_bg = 0x7f080200;

    public static final int item_press_bg = 0x7f080201;

    public static final int item_pressed = 0x7f080202;

    public static final int item_right_corner_shape = 0x7f080203;

    public static final int item_shader_bottom = 0x7f080204;

    public static final int item_tag_shape = 0x7f080205;

    public static final int letvlogo = 0x7f080206;

    public static final int light_orange_button_round = 0x7f080207;

    public static final int line_bt_focus = 0x7f080208;

    public static final int line_bt_selected = 0x7f080209;

    public static final int line_bt_shape = 0x7f08020a;

    public static final int line_bt_unfocus = 0x7f08020b;

    /**
     * list_bg_darkshap (0x20c) precedes list_bg_shap (0x20d), since 'd' sorts below 's'.
     * list_btn_shap and list_btn_shapf follow, with the prefix rule putting the shorter of those
     * two first.
     */
    public static final int list_bg_darkshap = 0x7f08020c;

    public static final int list_bg_shap = 0x7f08020d;

    public static final int list_btn_shap = 0x7f08020e;

    public static final int list_btn_shapf = 0x7f08020f;

    public static final int list_gre_shap = 0x7f080210;

    public static final int list_reverbg_shap = 0x7f080211;

    /**
     * loading (0x212) is a prefix of every loading name, so it gets the lowest value of the group.
     * loading00 to loading29 follow at 0x213 to 0x230. Because every suffix is two digits,
     * loading00 + n equals loadingNN for n from 0 to 29; for example, 0x213 + 5 = 0x218 =
     * loading05.
     */
    public static final int loading = 0x7f080212;

    public static final int loading00 = 0x7f080213;

    public static final int loading01 = 0x7f080214;

    public static final int loading02 = 0x7f080215;

    public static final int loading03 = 0x7f080216;

    public static final int loading04 = 0x7f080217;

    public static final int loading05 = 0x7f080218;

    public static final int loading06 = 0x7f080219;

    public static final int loading07 = 0x7f08021a;

    public static final int loading08 = 0x7f08021b;

    public static final int loading09 = 0x7f08021c;

    public static final int loading10 = 0x7f08021d;

    public static final int loading11 = 0x7f08021e;

    public static final int loading12 = 0x7f08021f;

    public static final int loading13 = 0x7f080220;

    public static final int loading14 = 0x7f080221;

    public static final int loading15 = 0x7f080222;

    public static final int loading16 = 0x7f080223;

    public static final int loading17 = 0x7f080224;

    public static final int loading18 = 0x7f080225;

    public static final int loading19 = 0x7f080226;

    public static final int loading20 = 0x7f080227;

    public static final int loading21 = 0x7f080228;

    public static final int loading22 = 0x7f080229;

    public static final int loading23 = 0x7f08022a;

    public static final int loading24 = 0x7f08022b;

    public static final int loading25 = 0x7f08022c;

    public static final int loading26 = 0x7f08022d;

    public static final int loading27 = 0x7f08022e;

    public static final int loading28 = 0x7f08022f;

    /**
     * loading29 at 0x230 is the last two-digit frame. The next name, loading_1, sorts after it
     * because '_' (0x5F) is above every digit, even though '_' sorts below every letter.
     */
    public static final int loading29 = 0x7f080230;

    /**
     * loading_1 to loading_4 take 0x231 to 0x234. loading_pg (0x235) follows, since '4' sorts
     * below 'p'. That means loading_1 + 4 does not give a fifth numbered frame.
     */
    public static final int loading_1 = 0x7f080231;

    public static final int loading_2 = 0x7f080232;

    public static final int loading_3 = 0x7f080233;

    public static final int loading_4 = 0x7f080234;

    public static final int loading_pg = 0x7f080235;

    /**
     * loading_s0000 to loading_s0017 are zero-padded to four digits, so text order matches numeric
     * order: loading_s0000 + n equals loading_s00NN for n from 0 to 17. For example, 0x236 + 17 =
     * 0x247 = loading_s0017. loading_up (0x248) follows, because 's' sorts below 'u'.
     */
    public static final int loading_s0000 = 0x7f080236;

    public static final int loading_s0001 = 0x7f080237;

    public static final int loading_s0002 = 0x7f080238;

    public static final int loading_s0003 = 0x7f080239;

    public static final int loading_s0004 = 0x7f08023a;

    public static final int loading_s0005 = 0x7f08023b;

    public static final int loading_s0006 = 0x7f08023c;

    public static final int loading_s0007 = 0x7f08023d;

    public static final int loading_s0008 = 0x7f08023e;

    public static final int loading_s0009 = 0x7f08023f;

    public static final int loading_s0010 = 0x7f080240;

    public static final int loading_s0011 = 0x7f080241;

    public static final int loading_s0012 = 0x7f080242;

    public static final int loading_s0013 = 0x7f080243;

    public static final int loading_s0014 = 0x7f080244;

    public static final int loading_s0015 = 0x7f080245;

    public static final int loading_s0016 = 0x7f080246;

    public static final int loading_s0017 = 0x7f080247;

    public static final int loading_up = 0x7f080248;

    public static final int mask_shape = 0x7f080249;

    /**
     * The material_ names sort after mask_shape (0x249), since "mas" sorts before "mat". They take
     * 0x24a to 0x253, ordered by the text after material_ic_.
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

    /**
     * mtrl_ names start here at 0x254. "mt" sorts after "ma", so they follow the material_ group
     * even though the two prefixes look alike.
     */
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

    public static final int nim_empty = 0x7f08025f;

    /**
     * notification_action_background (0x260) starts the notification_ names. notification_bg
     * (0x261) is a prefix of notification_bg_low and notification_bg_normal, so it comes before
     * both.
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

    public static final int null_page_draw = 0x7f08026c;

    public static final int ocr_result_image_default_resource = 0x7f08026d;

    public static final int oval_red = 0x7f08026e;

    public static final int overlay_black = 0x7f08026f;

    public static final int parse_line_statu = 0x7f080270;

    public static final int parse_statu = 0x7f080271;

    public static final int photo_title_more_normal = 0x7f080272;

    /**
     * place_holder_gray (0x273) is a prefix of place_holder_gray0 (0x274), so the shorter name
     * takes the lower value.
     */
    public static final int place_holder_gray = 0x7f080273;

    public static final int place_holder_gray0 = 0x7f080274;

    /**
     * play_a_bt_focus (0x275) precedes play_all_bt_shape (0x277) because '_' sorts below 'l'.
     * play_a_bt_unfocus therefore lands between them at 0x276.
     */
    public static final int play_a_bt_focus = 0x7f080275;

    public static final int play_a_bt_unfocus = 0x7f080276;

    public static final int play_all_bt_shape = 0x7f080277;

    public static final int play_bt_focus = 0x7f080278;

    public static final int play_bt_selected = 0x7f080279;

    public static final int play_bt_shape = 0x7f08027a;

    public static final int play_bt_unfocus = 0x7f08027b;

    public static final int player_battery_level = 0x7f08027c;

    public static final int player_dark_shape = 0x7f08027d;

    public static final int playon = 0x7f08027e;

    public static final int preference_list_divider_material = 0x7f08027f;

    public static final int preview_shape = 0x7f080280;

    public static final int progress_star_shape = 0x7f080281;

    public static final int publish_video_icon = 0x7f080282;

    public static final int qqlogo = 0x7f080283;

    public static final int qr_image_holder = 0x7f080284;

    public static final int rd_shadow = 0x7f080285;

    public static final int record_normal_shape = 0x7f080286;

    public static final int record_selector = 0x7f080287;

    public static final int record_shape = 0x7f080288;

    public static final int remark_shape = 0x7f080289;

    public static final int remove_ad = 0x7f08028a;

    public static final int round_background = 0x7f08028b;

    public static final int rsb_default_thumb = 0x7f08028c;

    public static final int scan_icon_scanline = 0x7f08028d;

    public static final int search_bg = 0x7f08028e;

    public static final int search_online_tab_shape = 0x7f08028f;

    public static final int search_tab_focus = 0x7f080290;

    public static final int search_tab_unfocus = 0x7f080291;

    public static final int selector_item_background_blue = 0x7f080292;

    public static final int selector_seek_bar_thumb = 0x7f080293;

    public static final int serach_bg = 0x7f080294;

    public static final int setting_shape = 0x7f080295;

    public static final int shaixuan_selfmodify_shape = 0x7f080296;

    public static final int shape_btn_border_fc8680 = 0x7f080297;

    public static final int shape_btn_border_ff721e = 0x7f080298;

    public static final int shape_btn_border_white = 0x7f080299;

    public static final int shape_btn_round_42c6a6 = 0x7f08029a;

    public static final int shape_btn_round_4c92f0 = 0x7f08029b;

    public static final int shape_btn_round_e23932 = 0x7f08029c;

    public static final int shape_btn_round_fe8b80 = 0x7f08029d;

    public static final int shape_btn_round_ff721e = 0x7f08029e;

    public static final int shape_btn_round_gray = 0x7f08029f;

    /**
     * shape_btn_round_white (0x2a0) precedes shape_button_pure_white30px_normal (0x2a1), since
     * "btn" and "but" split at 't' versus 'u'.
     */
    public static final int shape_btn_round_white = 0x7f0802a0;

    public static final int shape_button_pure_white30px_normal = 0x7f0802a1;

    public static final int shape_controller_bottom_card = 0x7f0802a2;

    public static final int shape_controller_bottom_gradient = 0x7f0802a3;

    public static final int shape_controller_top_gradient = 0x7f0802a4;

    public static final int shape_holder = 0x7f0802a5;

    public static final int shape_next = 0x7f0802a6;

    public static final int shape_round_dot = 0x7f0802a7;

    public static final int shape_round_line = 0x7f0802a8;

    public static final int share_bottom = 0x7f0802a9;

    public static final int share_code = 0x7f0802aa;

    public static final int share_head = 0x7f0802ab;

    public static final int share_ic_task_file_bt = 0x7f0802ac;

    public static final int share_ic_task_file_mp4 = 0x7f0802ad;

    /**
     * The share_qq, share_weibo and share_weichat names pair a _drawable_r form with an _r form.
     * Within each pair, the _drawable_r name comes first, since 'd' sorts below 'r'.
     */
    public static final int share_qq_drawable_r = 0x7f0802ae;

    public static final int share_qq_r = 0x7f0802af;

    public static final int share_weibo_drawable_r = 0x7f0802b0;

    public static final int share_weibo_r = 0x7f0802b1;

    public static final int share_weichat_circle = 0x7f0802b2;

    public static final int share_weichat_drawable_r = 0x7f0802b3;

    public static final int share_weichat_r = 0x7f0802b4;

    /**
     * The four sheet_dialog_*_selector names take 0x2b5 to 0x2b8 in the letter order bottom,
     * center, singleton, top.
     */
    public static final int sheet_dialog_bottom_selector = 0x7f0802b5;

    public static final int sheet_dialog_center_selector = 0x7f0802b6;

    public static final int sheet_dialog_singleton_selector = 0x7f0802b7;

    public static final int sheet_dialog_top_selector = 0x7f0802b8;

    public static final int simple_count_badge_bg = 0x7f0802b9;

    public static final int sohulogo = 0x7f0802ba;

    public static final int speed_up = 0x7f0802bb;

    public static final int splash_ad_bg_blue_tree = 0x7f0802bc;

    public static final int splash_bg = 0x7f0802bd;

    public static final int splash_d = 0x7f0802be;

    public static final int square_background = 0x7f0802bf;

    /**
     * src_0000 to src_0003 take 0x2c0 to 0x2c3, so src_0000 + n equals src_000n for n from 0 to 3.
     * st_1 follows at 0x2c4, since 'r' sorts below 't'.
     */
    public static final int src_0000 = 0x7f0802c0;

    public static final int src_0001 = 0x7f0802c1;

    public static final int src_0002 = 0x7f0802c2;

    public static final int src_0003 = 0x7f0802c3;

    /**
     * st_1 to st_3 take 0x2c4 to 0x2c6, one apart in suffix order.
     */
    public static final int st_1 = 0x7f0802c4;

    public static final int st_2 = 0x7f0802c5;

    public static final int st_3 = 0x7f0802c6;

    public static final int star_img = 0x7f0802c7;

    /**
     * start (0x2c8) follows star_img (0x2c7) because '_' sorts below 't' at the fifth character.
     */
    public static final int start = 0x7f0802c8;

    public static final int state_g = 0x7f0802c9;

    public static final int style_video_player_video_bottom_seekbar = 0x7f0802ca;

    public static final int style_video_player_video_seekbar = 0x7f0802cb;

    public static final int subject_shape = 0x7f0802cc;

    public static final int svg_download = 0x7f0802cd;

    public static final int svg_ic_engin = 0x7f0802ce;

    public static final int tab_dark_shape = 0x7f0802cf;

    public static final int tab_dark_shape_rx = 0x7f0802d0;

    public static final int tab_navi_shape = 0x7f0802d1;

    public static final int tab_text_bgshape = 0x7f0802d2;

    public static final int test_custom_background = 0x7f0802d3;

    public static final int text_bg = 0x7f0802d4;

    public static final int text_bg_light = 0x7f0802d5;

    public static final int text_gradient_bg = 0x7f0802d6;

    public static final int text_gredient = 0x7f0802d7;

    public static final int thumb_default = 0x7f0802d8;

    public static final int time = 0x7f0802d9;

    /**
     * The timg names sort as text, not as numbers: timg1 (0x2da), timg10 to timg15 (0x2db to
     * 0x2e0), then timg2 to timg9 (0x2e1 to 0x2e8). So timg1 + 1 is timg10, not timg2, and timg2
     * has a higher value than timg15.
     */
    public static final int timg1 = 0x7f0802da;

    public static final int timg10 = 0x7f0802db;

    public static final int timg11 = 0x7f0802dc;

    public static final int timg12 = 0x7f0802dd;

    public static final int timg13 = 0x7f0802de;

    public static final int timg14 = 0x7f0802df;

    public static final int timg15 = 0x7f0802e0;

    /**
     * timg2 gets 0x2e1, six above timg1 at 0x2da, because the six names timg10 to timg15 sort
     * between them.
     */
    public static final int timg2 = 0x7f0802e1;

    public static final int timg3 = 0x7f0802e2;

    public static final int timg4 = 0x7f0802e3;

    public static final int timg5 = 0x7f0802e4;

    public static final int timg6 = 0x7f0802e5;

    public static final int timg7 = 0x7f0802e6;

    public static final int timg8 = 0x7f0802e7;

    public static final int timg9 = 0x7f0802e8;

    public static final int tooltip_frame_dark = 0x7f0802e9;

    public static final int tooltip_frame_light = 0x7f0802ea;

    public static final int touch_bg = 0x7f0802eb;

    public static final int tradeplatform_icon_empty = 0x7f0802ec;

    public static final int tradeplatform_main_hall_rank_background_default = 0x7f0802ed;

    public static final int tudoulogo = 0x7f0802ee;

    /**
     * umcsdk_loading (0x2ef) precedes the umeng_ names, since 'c' sorts below 'e' at the third
     * character.
     */
    public static final int umcsdk_loading = 0x7f0802ef;

    public static final int umeng_socialize_share_video = 0x7f0802f0;

    public static final int umeng_socialize_share_web = 0x7f0802f1;

    public static final int umeng_union_close = 0x7f0802f2;

    public static final int umeng_union_mark = 0x7f0802f3;

    /**
     * update_cache_progress (0x2f4) and update_star_progress (0x2f6) are separated by
     * update_seri_shape (0x2f5), because 'c' < 's' and then "se" sorts before "st".
     */
    public static final int update_cache_progress = 0x7f0802f4;

    public static final int update_seri_shape = 0x7f0802f5;

    public static final int update_star_progress = 0x7f0802f6;

    public static final int update_tag_shape = 0x7f0802f7;

    public static final int video_lock = 0x7f0802f8;

    public static final int vm_click_fillet_transparent = 0x7f0802f9;

    public static final int volume_add = 0x7f0802fa;

    public static final int volume_reduce = 0x7f0802fb;

    public static final int white_bt_focus = 0x7f0802fc;

    public static final int white_bt_unfocus = 0x7f0802fd;

    public static final int white_button_selector = 0x7f0802fe;

    public static final int white_line_shape = 0x7f0802ff;

    public static final int white_shape = 0x7f080300;

    /**
     * x5_input_border (0x301) precedes xsub_card_gredient_shape (0x302), since '5' is a digit and
     * every digit sorts below every letter.
     */
    public static final int x5_input_border = 0x7f080301;

    public static final int xsub_card_gredient_shape = 0x7f080302;

    /**
     * yellow_star_disabled, yellow_star_enabled and yellow_star_half take 0x303 to 0x305 in the
     * letter order d, e, h.
     */
    public static final int yellow_star_disabled = 0x7f080303;

    public static final int yellow_star_enabled = 0x7f080304;

    public static final int yellow_star_half = 0x7f080305;

    /**
     * youkulogo ends the table at 0x7f080306. From the first value 0x7f080010, each line adds one,
     * so the entries run 0x10 to 0x306 with no gap and no repeat.
     */
    public static final int youkulogo = 0x7f080306;

    /**
     * The private constructor together with the final class stops any outside code from creating
     * an instance or subclassing. All members are static constants read straight from the class
     * name.
     */
    private R$drawable() {}
}
