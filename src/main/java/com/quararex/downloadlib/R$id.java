/*
 * Holds a flat table of named int constants that are Android view-id resource values for this
 * package, so code can refer to an id by name instead of by raw number. The class keeps no state
 * and runs no logic: each member is a public static final int set to a literal, and the private
 * constructor stops anyone from making an instance. Because every initializer is a compile-time
 * constant, Java copies the value straight into any class that reads it, so callers keep the old
 * number until they are recompiled. The entries are not in strict numeric order, and the numbers
 * have gaps.
 */
package com.quararex.downloadlib;

/**
 * Declared final with only static members, so it works purely as a namespace for constants and is
 * never subclassed or used as an object.
 */
public final class R$id {
    /**
     * Every value in this table is a positive int just under Integer.MAX_VALUE: the largest,
     * 2131297799, is 15,683,848 below 2147483647, so the values are never negative.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * The names here are used exactly as they stand, mixed case included; a Java identifier may
     * mix upper and lower case, so this name and the all-caps names above are separate constants.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    /**
     * The numbers are not continuous: the line above ends at 2131296262 and this one starts at
     * 2131296267, so four values are skipped. Code must not work out an id by adding an offset to
     * a neighbouring constant.
     */
    public static final int ChasingDots = 2131296267;
    public static final int Circle = 2131296268;
    public static final int CubeGrid = 2131296269;
    public static final int DoubleBounce = 2131296270;
    /**
     * Another gap: DoubleBounce is 2131296270 and this is 2131296276, so five values between them
     * have no name here. Look up an id by its name, not by counting from a neighbour.
     */
    public static final int FadingCircle = 2131296276;
    public static final int FixedBehind = 2131296277;
    public static final int FixedFront = 2131296278;
    public static final int FoldingCube = 2131296279;
    public static final int MatchLayout = 2131296282;
    public static final int MultiWave = 2131296283;
    public static final int MultiplePulse = 2131296284;
    public static final int MultiplePulseRing = 2131296285;
    public static final int NO_DEBUG = 2131296286;
    public static final int Oval = 2131296287;
    public static final int PairWave = 2131296288;
    public static final int Pulse = 2131296289;
    public static final int PulseRing = 2131296290;
    public static final int Rect = 2131296293;
    public static final int RotatingCircle = 2131296294;
    public static final int RotatingPlane = 2131296295;
    public static final int RoundRect = 2131296296;
    public static final int SHOW_ALL = 2131296298;
    public static final int SHOW_PATH = 2131296299;
    public static final int SHOW_PROGRESS = 2131296300;
    public static final int Scale = 2131296302;
    public static final int TOP_END = 2131296303;
    public static final int TOP_START = 2131296304;
    public static final int ThreeBounce = 2131296305;
    public static final int Translate = 2131296306;
    public static final int WanderingCubes = 2131296307;
    public static final int Wave = 2131296308;
    /**
     * A leading underscore is legal in a Java identifier, so this constant is referenced as
     * R$id._ll_temp like any other member.
     */
    public static final int _ll_temp = 2131296309;
    public static final int accelerate = 2131296311;
    public static final int accessibility_action_clickable_span = 2131296312;
    /**
     * This run is ordered by the text of the name, not by its number suffix. _1 is 2131296314, _10
     * through _19 follow at 2131296315 to 2131296324, and only then does _2 appear at 2131296325.
     * Code that builds one of these ids from an action number cannot do it by arithmetic on _0.
     */
    public static final int accessibility_custom_action_0 = 2131296313;
    public static final int accessibility_custom_action_1 = 2131296314;
    public static final int accessibility_custom_action_10 = 2131296315;
    public static final int accessibility_custom_action_11 = 2131296316;
    public static final int accessibility_custom_action_12 = 2131296317;
    public static final int accessibility_custom_action_13 = 2131296318;
    public static final int accessibility_custom_action_14 = 2131296319;
    public static final int accessibility_custom_action_15 = 2131296320;
    public static final int accessibility_custom_action_16 = 2131296321;
    public static final int accessibility_custom_action_17 = 2131296322;
    public static final int accessibility_custom_action_18 = 2131296323;
    public static final int accessibility_custom_action_19 = 2131296324;
    /**
     * Worked example of that ordering: _2 minus _0 is 2131296325 − 2131296313 = 12, not 2, because
     * the ten names _10 to _19 sort before _2.
     */
    public static final int accessibility_custom_action_2 = 2131296325;
    public static final int accessibility_custom_action_20 = 2131296326;
    public static final int accessibility_custom_action_21 = 2131296327;
    public static final int accessibility_custom_action_22 = 2131296328;
    public static final int accessibility_custom_action_23 = 2131296329;
    public static final int accessibility_custom_action_24 = 2131296330;
    public static final int accessibility_custom_action_25 = 2131296331;
    public static final int accessibility_custom_action_26 = 2131296332;
    public static final int accessibility_custom_action_27 = 2131296333;
    public static final int accessibility_custom_action_28 = 2131296334;
    public static final int accessibility_custom_action_29 = 2131296335;
    /**
     * The same pattern continues: _3 is 2131296336, directly after _29 at 2131296335, and _30 and
     * _31 sit between _3 and _4.
     */
    public static final int accessibility_custom_action_3 = 2131296336;
    public static final int accessibility_custom_action_30 = 2131296337;
    public static final int accessibility_custom_action_31 = 2131296338;
    public static final int accessibility_custom_action_4 = 2131296339;
    public static final int accessibility_custom_action_5 = 2131296340;
    public static final int accessibility_custom_action_6 = 2131296341;
    public static final int accessibility_custom_action_7 = 2131296342;
    public static final int accessibility_custom_action_8 = 2131296343;
    public static final int accessibility_custom_action_9 = 2131296344;
    public static final int action0 = 2131296345;
    public static final int action_bar = 2131296349;
    public static final int action_bar_activity_content = 2131296350;
    public static final int action_bar_container = 2131296351;
    public static final int action_bar_root = 2131296352;
    public static final int action_bar_spinner = 2131296353;
    public static final int action_bar_subtitle = 2131296354;
    public static final int action_bar_title = 2131296355;
    public static final int action_container = 2131296356;
    public static final int action_context_bar = 2131296357;
    public static final int action_divider = 2131296358;
    public static final int action_image = 2131296360;
    public static final int action_menu_divider = 2131296361;
    public static final int action_menu_presenter = 2131296362;
    public static final int action_mode_bar = 2131296363;
    public static final int action_mode_bar_stub = 2131296364;
    public static final int action_mode_close_button = 2131296365;
    public static final int action_text = 2131296368;
    public static final int actions = 2131296370;
    public static final int activity_chooser_view_content = 2131296371;
    public static final int add = 2131296378;
    public static final int adview = 2131296382;
    public static final int agentweb_webview_id = 2131296383;
    public static final int album_cover = 2131296384;
    public static final int album_media_count = 2131296385;
    public static final int album_name = 2131296386;
    public static final int alertTitle = 2131296387;
    public static final int aligned = 2131296388;
    public static final int all_list = 2131296391;
    public static final int always = 2131296393;
    public static final int animateToEnd = 2131296397;
    public static final int animateToStart = 2131296398;
    public static final int arc = 2131296405;
    public static final int asConfigured = 2131296407;
    public static final int async = 2131296410;
    public static final int attachPopupContainer = 2131296412;
    public static final int auto = 2131296413;
    public static final int autoComplete = 2131296414;
    public static final int autoCompleteToEnd = 2131296415;
    public static final int autoCompleteToStart = 2131296416;
    /**
     * These six constants do follow their number suffix, 2131296417 to 2131296422 for _1 to _6,
     * because the suffixes are single digits and text order matches number order. Do not rely on
     * that if more entries are added.
     */
    public static final int auto_fit_1 = 2131296417;
    public static final int auto_fit_2 = 2131296418;
    public static final int auto_fit_3 = 2131296419;
    public static final int auto_fit_4 = 2131296420;
    public static final int auto_fit_5 = 2131296421;
    public static final int auto_fit_6 = 2131296422;
    public static final int auto_skip = 2131296423;
    public static final int back_pre = 2131296425;
    public static final int back_up = 2131296426;
    public static final int backup = 2131296427;
    public static final int banner_desc = 2131296430;
    public static final int barrier = 2131296434;
    public static final int baseline = 2131296436;
    public static final int battery_rate = 2131296437;
    public static final int beginning = 2131296439;
    public static final int bgaqrcode_camera_preview = 2131296441;
    public static final int blocking = 2131296442;
    public static final int bottom = 2131296445;
    public static final int bottomPopupContainer = 2131296446;
    public static final int bottom_bar = 2131296447;
    public static final int bottom_tip = 2131296450;
    public static final int bounce = 2131296451;
    public static final int breadcrumbs_view = 2131296455;
    public static final int browser_select_count = 2131296456;
    public static final int browser_sort = 2131296457;
    public static final int btn_bread = 2131296461;
    public static final int btn_switch_play = 2131296463;
    public static final int bubbleContainer = 2131296464;
    public static final int buttonPanel = 2131296465;
    public static final int bvp_layout_indicator = 2131296466;
    public static final int c_title = 2131296467;
    public static final int cancel_action = 2131296472;
    public static final int cancel_button = 2131296473;
    public static final int capture = 2131296475;
    public static final int center = 2131296485;
    public static final int centerPopupContainer = 2131296486;
    public static final int chain = 2131296490;
    public static final int change = 2131296493;
    public static final int check_view = 2131296498;
    public static final int checkbox = 2131296499;
    public static final int checkbox_item_file_list = 2131296500;
    public static final int checked = 2131296501;
    public static final int chip = 2131296502;
    /**
     * chip1 to chip3 are consecutive, 2131296503 to 2131296505, and directly follow chip at
     * 2131296502, again only because single-digit suffixes sort the same as numbers.
     */
    public static final int chip1 = 2131296503;
    public static final int chip2 = 2131296504;
    public static final int chip3 = 2131296505;
    public static final int chip_group = 2131296506;
    public static final int chose_list = 2131296508;
    public static final int chose_srt = 2131296509;
    public static final int chose_subt = 2131296510;
    public static final int chronometer = 2131296511;
    /**
     * Names that differ only in case, such as circle here and Circle earlier at 2131296268, are
     * separate constants with different values, because Java identifiers are case-sensitive.
     */
    public static final int circle = 2131296512;
    public static final int circle_center = 2131296513;
    public static final int circular_bubble = 2131296514;
    public static final int clearSpace = 2131296515;
    public static final int clear_text = 2131296520;
    public static final int clockwise = 2131296523;
    public static final int close = 2131296524;
    public static final int close_bt = 2131296526;
    public static final int close_btn = 2131296527;
    public static final int code_layout = 2131296530;
    /**
     * Any of these values can be a case label in a switch statement, since each one is a static
     * final int set to a constant expression.
     */
    public static final int codec_ax = 2131296532;
    public static final int codec_exo = 2131296533;
    public static final int codec_ijk = 2131296534;
    public static final int codec_t = 2131296536;
    public static final int codecplay_set = 2131296537;
    public static final int collapseActionView = 2131296538;
    public static final int color = 2131296540;
    public static final int column = 2131296541;
    public static final int column_reverse = 2131296542;
    public static final int confirm_button = 2131296545;
    public static final int confirm_connect = 2131296546;
    public static final int console = 2131296548;
    public static final int container = 2131296551;
    public static final int contentPanel = 2131296553;
    public static final int content_view = 2131296555;
    public static final int contiguous = 2131296556;
    public static final int control = 2131296558;
    public static final int control_quality = 2131296559;
    public static final int control_rate = 2131296560;
    public static final int control_scale = 2131296561;
    public static final int coordinator = 2131296562;
    /**
     * Only the value 2131296567 is stored here; the name gives no behaviour, and the constant is
     * read like the others.
     */
    public static final int cos = 2131296567;
    public static final int counterclockwise = 2131296569;
    public static final int cover_back_icon = 2131296573;
    public static final int cover_bottom_container = 2131296574;
    public static final int cover_bottom_seek_bar = 2131296575;
    public static final int cover_more = 2131296576;
    public static final int cover_player_controller_codec = 2131296577;
    public static final int cover_player_controller_image_view_play_state = 2131296578;
    public static final int cover_player_controller_seek_bar = 2131296579;
    public static final int cover_player_controller_text_view_curr_time = 2131296580;
    public static final int cover_player_controller_text_view_total_time = 2131296581;
    public static final int cover_player_controller_top_container = 2131296582;
    public static final int cover_player_gesture_operation_brightness_box = 2131296583;
    public static final int cover_player_gesture_operation_brightness_text = 2131296584;
    public static final int cover_player_gesture_operation_fast_forward_box = 2131296585;
    public static final int cover_player_gesture_operation_fast_forward_text_view_progress_time = 2131296586;
    public static final int cover_player_gesture_operation_fast_forward_text_view_step_time = 2131296587;
    public static final int cover_player_gesture_operation_volume_box = 2131296588;
    public static final int cover_player_gesture_operation_volume_icon = 2131296589;
    public static final int cover_player_gesture_operation_volume_text = 2131296590;
    public static final int cover_player_play_next = 2131296591;
    public static final int cover_player_speed_forward_box = 2131296592;
    public static final int cover_player_speed_forward_text = 2131296593;
    public static final int cover_player_video_title = 2131296594;
    public static final int curr_device = 2131296597;
    public static final int curr_state = 2131296598;
    public static final int custom = 2131296601;
    public static final int customPanel = 2131296602;
    public static final int cut = 2131296603;
    public static final int dash = 2131296604;
    public static final int dataBinding = 2131296605;
    public static final int date_picker_actions = 2131296608;
    public static final int decelerate = 2131296613;
    public static final int decelerateAndComplete = 2131296614;
    public static final int deco_line = 2131296615;
    public static final int decor_content_parent = 2131296616;
    public static final int default_activity_button = 2131296617;
    public static final int deltaRelative = 2131296620;
    public static final int design_menu_item_action_area = 2131296629;
    public static final int design_menu_item_action_area_stub = 2131296630;
    public static final int design_menu_item_text = 2131296631;
    public static final int design_navigation_view = 2131296632;
    public static final int device_bottom_button = 2131296635;
    public static final int device_list = 2131296636;
    public static final int dialog_button = 2131296637;
    public static final int dialog_modal_cancel = 2131296638;
    public static final int dialog_modal_ok = 2131296639;
    public static final int dialog_modal_title = 2131296640;
    public static final int disableHome = 2131296643;
    public static final int disjoint = 2131296647;
    public static final int divider = 2131296648;
    public static final int dlan_btn = 2131296650;
    public static final int dlan_cast = 2131296651;
    public static final int dlan_small_tip = 2131296652;
    public static final int dlan_title = 2131296653;
    public static final int dlan_to_cancel = 2131296654;
    public static final int dlan_to_help = 2131296655;
    public static final int dragDown = 2131296670;
    public static final int dragEnd = 2131296671;
    public static final int dragLeft = 2131296672;
    public static final int dragRight = 2131296673;
    public static final int dragStart = 2131296674;
    public static final int dragUp = 2131296675;
    public static final int drawerContentContainer = 2131296677;
    public static final int drawerLayout = 2131296678;
    public static final int dropdown_menu = 2131296679;
    public static final int easeIn = 2131296680;
    public static final int easeInOut = 2131296681;
    public static final int easeOut = 2131296682;
    public static final int edit = 2131296684;
    public static final int edit_content = 2131296686;
    public static final int edit_icon = 2131296687;
    public static final int edit_query = 2131296689;
    public static final int elastic = 2131296690;
    public static final int empty_retry_view = 2131296693;
    public static final int empty_view = 2131296694;
    public static final int empty_view_tv = 2131296695;
    public static final int end = 2131296696;
    public static final int endToStart = 2131296697;
    public static final int end_padder = 2131296698;
    public static final int enter_full = 2131296705;
    public static final int enter_pfull = 2131296706;
    public static final int error_retry_view = 2131296707;
    public static final int error_view = 2131296708;
    public static final int error_view_tv = 2131296709;
    public static final int et_input = 2131296710;
    public static final int expand_activities_button = 2131296716;
    public static final int expanded_menu = 2131296717;
    /**
     * As a worked gap check, expanded_menu above is 2131296717 and this is 2131296721, so three
     * values between them are not named in this table.
     */
    public static final int fab_screen_cast = 2131296721;
    public static final int fade = 2131296722;
    public static final int file_count = 2131296727;
    public static final int fill = 2131296728;
    public static final int fillRipple = 2131296729;
    public static final int filled = 2131296732;
    public static final int findVideo = 2131296733;
    public static final int finish_tip = 2131296735;
    public static final int fixed = 2131296738;
    public static final int fl_container = 2131296739;
    public static final int fl_content_wrapper = 2131296740;
    public static final int flex_end = 2131296741;
    public static final int flex_start = 2131296742;
    public static final int flip = 2131296743;
    public static final int floating = 2131296744;
    public static final int forever = 2131296745;
    public static final int forward_icon = 2131296746;
    public static final int fr_root = 2131296749;
    public static final int fragment_container_view_tag = 2131296751;
    public static final int fullPopupContainer = 2131296755;
    public static final int getUrl = 2131296757;
    public static final int ghost_view = 2131296760;
    public static final int ghost_view_holder = 2131296761;
    public static final int gif_setting = 2131296762;
    public static final int gif_time = 2131296763;
    public static final int glide_custom_view_target_tag = 2131296764;
    public static final int go_load = 2131296768;
    public static final int go_open = 2131296769;
    public static final int goback = 2131296773;
    public static final int goforward = 2131296774;
    public static final int gone = 2131296775;
    public static final int group_divider = 2131296782;
    public static final int guideline = 2131296787;
    /**
     * A name may start with a letter and hold digits after it, as here; the digits are part of the
     * identifier and are not parsed by anything in this class.
     */
    public static final int h265_t = 2131296788;
    public static final int h265_toggle = 2131296789;
    public static final int hard_toggle = 2131296790;
    public static final int head_ad = 2131296791;
    public static final int header_title = 2131296803;
    public static final int home = 2131296812;
    public static final int homeAsUp = 2131296813;
    public static final int home_head = 2131296816;
    public static final int home_parse_line = 2131296818;
    public static final int home_title_line = 2131296819;
    public static final int honorRequest = 2131296820;
    public static final int horizontal = 2131296821;
    public static final int hour_12_has_second = 2131296825;
    public static final int hour_12_no_second = 2131296826;
    public static final int hour_24_has_second = 2131296827;
    public static final int hour_24_no_second = 2131296828;
    public static final int icon = 2131296831;
    public static final int icon_badge = 2131296833;
    public static final int icon_group = 2131296835;
    public static final int icon_layout = 2131296836;
    public static final int icon_view = 2131296839;
    public static final int icons = 2131296840;
    public static final int ifRoom = 2131296841;
    public static final int ignore = 2131296842;
    public static final int ignoreRequest = 2131296843;
    public static final int image = 2131296844;
    public static final int imb_select_sdcard = 2131296845;
    public static final int img_card = 2131296847;
    public static final int img_icon = 2131296850;
    public static final int img_sort_tip = 2131296852;
    public static final int img_tip = 2131296854;
    public static final int img_volume = 2131296855;
    public static final int indicator_arrow = 2131296859;
    public static final int indicator_container = 2131296860;
    public static final int info = 2131296861;
    public static final int input = 2131296862;
    public static final int inside = 2131296867;
    public static final int invisible = 2131296868;
    public static final int inward = 2131296869;
    public static final int isb_progress = 2131296872;
    public static final int italic = 2131296873;
    public static final int item_touch_helper_previous_elevation = 2131296887;
    public static final int iv_arrow = 2131296889;
    public static final int iv_background = 2131296890;
    public static final int iv_battery = 2131296891;
    public static final int iv_close = 2131296892;
    public static final int iv_item_file_select_left = 2131296895;
    public static final int iv_item_file_select_right = 2131296896;
    public static final int iv_leftImage = 2131296897;
    public static final int jumpToEnd = 2131296901;
    public static final int jumpToStart = 2131296902;
    public static final int labeled = 2131296903;
    public static final int layContainer = 2131296907;
    public static final int layout = 2131296908;
    public static final int left = 2131296910;
    public static final int leftToRight = 2131296911;
    public static final int line = 2131296915;
    public static final int line1 = 2131296916;
    public static final int line3 = 2131296917;
    public static final int line_content = 2131296919;
    public static final int line_name = 2131296925;
    public static final int line_svs = 2131296926;
    public static final int line_sw = 2131296927;
    public static final int line_switch = 2131296928;
    public static final int line_tip = 2131296929;
    public static final int line_vi = 2131296930;
    public static final int line_vis = 2131296932;
    public static final int linear = 2131296933;
    public static final int linerv = 2131296934;
    public static final int listMode = 2131296937;
    public static final int list_content = 2131296938;
    public static final int list_grid = 2131296939;
    public static final int list_item = 2131296940;
    public static final int loadProgress = 2131296946;
    public static final int load_more_load_end_view = 2131296947;
    public static final int load_more_load_fail_view = 2131296948;
    public static final int load_more_loading_view = 2131296949;
    public static final int loading = 2131296950;
    public static final int loading_progress = 2131296951;
    public static final int loading_text = 2131296952;
    public static final int loading_view = 2131296953;
    public static final int loadview = 2131296954;
    public static final int log_text = 2131296956;
    public static final int lv = 2131296957;
    public static final int m3_backup = 2131296958;
    public static final int m3_center_tv = 2131296959;
    public static final int m3_right_icon = 2131296960;
    public static final int m3_right_view = 2131296961;
    public static final int mainframe_error_container_id = 2131296972;
    public static final int mainframe_error_viewsub_id = 2131296973;
    public static final int masked = 2131296976;
    public static final int material_clock_display = 2131296979;
    public static final int material_clock_face = 2131296980;
    public static final int material_clock_hand = 2131296981;
    public static final int material_clock_period_am_button = 2131296982;
    public static final int material_clock_period_pm_button = 2131296983;
    public static final int material_clock_period_toggle = 2131296984;
    public static final int material_hour_text_input = 2131296985;
    public static final int material_hour_tv = 2131296986;
    public static final int material_label = 2131296987;
    public static final int material_minute_text_input = 2131296988;
    public static final int material_minute_tv = 2131296989;
    public static final int material_textinput_timepicker = 2131296990;
    public static final int material_timepicker_cancel_button = 2131296991;
    public static final int material_timepicker_container = 2131296992;
    public static final int material_timepicker_edit_text = 2131296993;
    public static final int material_timepicker_mode_button = 2131296994;
    public static final int material_timepicker_ok_button = 2131296995;
    public static final int material_timepicker_view = 2131296996;
    public static final int material_value_index = 2131296998;
    public static final int media = 2131296999;
    public static final int media_actions = 2131297000;
    public static final int media_thumbnail = 2131297001;
    public static final int merge = 2131297005;
    public static final int message = 2131297006;
    public static final int middle = 2131297007;
    /**
     * This constant and the next one differ by a single trailing letter and hold consecutive
     * values, 2131297008 and 2131297009. Picking the wrong one refers to a different id with no
     * compile error.
     */
    public static final int min_wheel = 2131297008;
    public static final int min_wheele = 2131297009;
    public static final int mini = 2131297010;
    public static final int monospace = 2131297011;
    public static final int month_day = 2131297012;
    public static final int month_grid = 2131297013;
    public static final int month_navigation_bar = 2131297014;
    public static final int month_navigation_fragment_toggle = 2131297015;
    public static final int month_navigation_next = 2131297016;
    public static final int month_navigation_previous = 2131297017;
    public static final int month_title = 2131297018;
    public static final int more = 2131297019;
    public static final int motion_base = 2131297020;
    public static final int mtrl_anchor_parent = 2131297030;
    public static final int mtrl_calendar_day_selector_frame = 2131297031;
    public static final int mtrl_calendar_days_of_week = 2131297032;
    public static final int mtrl_calendar_frame = 2131297033;
    public static final int mtrl_calendar_main_pane = 2131297034;
    public static final int mtrl_calendar_months = 2131297035;
    public static final int mtrl_calendar_selection_frame = 2131297036;
    public static final int mtrl_calendar_text_input_frame = 2131297037;
    public static final int mtrl_calendar_year_selector_frame = 2131297038;
    public static final int mtrl_card_checked_layer_id = 2131297039;
    public static final int mtrl_child_content_container = 2131297040;
    public static final int mtrl_internal_children_alpha_tag = 2131297041;
    public static final int mtrl_motion_snapshot_view = 2131297042;
    public static final int mtrl_picker_fullscreen = 2131297043;
    public static final int mtrl_picker_header = 2131297044;
    public static final int mtrl_picker_header_selection_text = 2131297045;
    public static final int mtrl_picker_header_title_and_selection = 2131297046;
    public static final int mtrl_picker_header_toggle = 2131297047;
    public static final int mtrl_picker_text_input_date = 2131297048;
    public static final int mtrl_picker_text_input_range_end = 2131297049;
    public static final int mtrl_picker_text_input_range_start = 2131297050;
    public static final int mtrl_picker_title_text = 2131297051;
    public static final int mtrl_view_tag_bottom_padding = 2131297052;
    public static final int multi_page = 2131297053;
    public static final int multi_page_overlap = 2131297054;
    public static final int multi_page_scale = 2131297055;
    public static final int multiply = 2131297056;
    public static final int natvie_ad = 2131297060;
    public static final int nav_controller_view_tag = 2131297061;
    public static final int navigation_bar_item_icon_view = 2131297065;
    public static final int navigation_bar_item_labels_group = 2131297066;
    public static final int navigation_bar_item_large_label_view = 2131297067;
    public static final int navigation_bar_item_small_label_view = 2131297068;
    public static final int navigation_header_container = 2131297070;
    public static final int nestview = 2131297074;
    /**
     * Likewise this and the next line are two distinct constants, 2131297075 and 2131297076, that
     * differ only by an underscore in the name.
     */
    public static final int net_speed = 2131297075;
    public static final int netspeed = 2131297076;
    public static final int never = 2131297077;
    public static final int no_network_retry_view = 2131297082;
    public static final int no_network_view = 2131297083;
    public static final int no_network_view_tv = 2131297084;
    public static final int none = 2131297085;
    public static final int normal = 2131297086;
    public static final int notification_background = 2131297089;
    public static final int notification_main_column = 2131297091;
    public static final int notification_main_column_container = 2131297092;
    public static final int nowrap = 2131297093;
    public static final int off = 2131297096;
    public static final int old_content = 2131297097;
    public static final int old_go_link = 2131297098;
    public static final int old_link = 2131297099;
    public static final int old_t = 2131297100;
    public static final int on = 2131297101;
    public static final int onAttachStateChangeListener = 2131297102;
    public static final int onDateChanged = 2131297103;
    public static final int open_folder = 2131297108;
    public static final int outline = 2131297110;
    public static final int outward = 2131297111;
    /**
     * oval here (2131297112) and Oval near the top (2131296287) are different members; a case
     * mistake in a reference selects the other id silently.
     */
    public static final int oval = 2131297112;
    public static final int p_hti = 2131297119;
    public static final int packed = 2131297120;
    public static final int pager = 2131297121;
    public static final int parallax = 2131297122;
    public static final int parent = 2131297123;
    public static final int parentPanel = 2131297124;
    public static final int parentRelative = 2131297125;
    public static final int parent_matrix = 2131297126;
    public static final int parse_line = 2131297130;
    public static final int password_toggle = 2131297134;
    public static final int path = 2131297135;
    public static final int pathRelative = 2131297136;
    public static final int percent = 2131297139;
    public static final int photoViewContainer = 2131297140;
    public static final int pin = 2131297145;
    public static final int pl_list = 2131297146;
    public static final int placeholderView = 2131297147;
    public static final int play_index = 2131297155;
    public static final int play_list = 2131297156;
    public static final int play_title = 2131297159;
    public static final int player_container = 2131297160;
    public static final int pls_list = 2131297163;
    public static final int poinx = 2131297165;
    public static final int position = 2131297169;
    public static final int positionPopupContainer = 2131297170;
    public static final int postLayout = 2131297171;
    public static final int preview_img = 2131297180;
    public static final int progressBar = 2131297183;
    public static final int progress_circular = 2131297185;
    public static final int progress_horizontal = 2131297186;
    public static final int progress_seek = 2131297187;
    public static final int psv_list = 2131297189;
    public static final int radio = 2131297194;
    public static final int rate = 2131297197;
    public static final int rcv_file_list = 2131297206;
    public static final int rcv_file_list_scan = 2131297207;
    public static final int rcv_file_picture_list = 2131297208;
    public static final int rcv_pop_select_sdcard = 2131297209;
    public static final int record_set = 2131297212;
    public static final int rectangle = 2131297213;
    public static final int rectangles = 2131297214;
    public static final int recycler_view = 2131297216;
    public static final int refresh = 2131297220;
    public static final int remove_ad = 2131297226;
    public static final int reverseSawtooth = 2131297236;
    public static final int right = 2131297239;
    public static final int rightToLeft = 2131297240;
    public static final int right_icon = 2131297241;
    public static final int right_side = 2131297244;
    public static final int root = 2131297246;
    public static final int round = 2131297247;
    public static final int round_rect = 2131297248;
    public static final int rounded = 2131297249;
    public static final int rounded_rectangle = 2131297250;
    public static final int row = 2131297251;
    public static final int row_index_key = 2131297252;
    public static final int row_reverse = 2131297253;
    public static final int rtl = 2131297254;
    /**
     * After rtl at 2131297254 this jumps to 2131297267, so twelve values in between have no
     * constant here.
     */
    public static final int sPre = 2131297267;
    public static final int sans = 2131297288;
    public static final int save_non_transition_alpha = 2131297290;
    public static final int save_overlay_view = 2131297291;
    public static final int sawtooth = 2131297293;
    public static final int scale = 2131297305;
    public static final int scale_set = 2131297306;
    public static final int scan = 2131297307;
    public static final int screen = 2131297312;
    public static final int screen_cast = 2131297313;
    public static final int scrollIndicatorDown = 2131297317;
    public static final int scrollIndicatorUp = 2131297318;
    public static final int scrollView = 2131297319;
    public static final int scroll_view = 2131297322;
    public static final int scrollable = 2131297323;
    public static final int search = 2131297324;
    public static final int search_badge = 2131297325;
    public static final int search_bar = 2131297326;
    public static final int search_button = 2131297327;
    public static final int search_close_btn = 2131297328;
    public static final int search_edit_frame = 2131297329;
    public static final int search_go_btn = 2131297330;
    public static final int search_mag_icon = 2131297331;
    public static final int search_plate = 2131297333;
    public static final int search_src_text = 2131297334;
    public static final int search_voice_btn = 2131297336;
    public static final int sec_wheel = 2131297340;
    public static final int sec_wheele = 2131297341;
    public static final int seek_bar_progress = 2131297343;
    public static final int seek_bar_volume = 2131297344;
    public static final int seek_toggle = 2131297345;
    public static final int select_dialog_listview = 2131297348;
    public static final int selected = 2131297349;
    public static final int selected_folder = 2131297350;
    public static final int selection_type = 2131297351;
    public static final int serif = 2131297354;
    public static final int set_clear_task = 2131297356;
    public static final int set_m3u8_download_task = 2131297359;
    public static final int set_scale_content = 2131297361;
    public static final int set_skip_content = 2131297362;
    public static final int set_tip = 2131297363;
    public static final int setting_content = 2131297364;
    public static final int setting_more = 2131297365;
    public static final int share = 2131297369;
    public static final int shortcut = 2131297377;
    public static final int showCustom = 2131297380;
    public static final int showHome = 2131297381;
    public static final int showSeri = 2131297382;
    public static final int showTitle = 2131297383;
    public static final int show_gif = 2131297386;
    public static final int show_gif_layout = 2131297387;
    public static final int show_hard_layout = 2131297388;
    public static final int show_seek_layout = 2131297389;
    public static final int show_text = 2131297390;
    public static final int sin = 2131297391;
    public static final int skip = 2131297395;
    public static final int skip_any = 2131297397;
    public static final int skip_bt = 2131297398;
    public static final int skip_end = 2131297399;
    public static final int skip_endp = 2131297400;
    public static final int skip_head = 2131297401;
    public static final int skip_set = 2131297402;
    public static final int skip_time_content = 2131297403;
    public static final int skip_toggle = 2131297404;
    public static final int slide = 2131297407;
    public static final int small_view = 2131297413;
    public static final int small_window = 2131297414;
    public static final int smooth = 2131297417;
    public static final int snackbar_action = 2131297418;
    public static final int snackbar_text = 2131297419;
    public static final int space_around = 2131297426;
    public static final int space_between = 2131297427;
    public static final int space_evenly = 2131297428;
    public static final int spacer = 2131297429;
    public static final int special_effects_controller_view_tag = 2131297430;
    public static final int speedTitle = 2131297431;
    public static final int speed_up = 2131297435;
    public static final int spline = 2131297438;
    public static final int split_action_bar = 2131297439;
    public static final int spread = 2131297440;
    public static final int spread_inside = 2131297441;
    public static final int square = 2131297443;
    public static final int src_atop = 2131297444;
    public static final int src_in = 2131297445;
    public static final int src_over = 2131297446;
    public static final int srl_classics_arrow = 2131297448;
    public static final int srl_classics_progress = 2131297450;
    public static final int srl_classics_title = 2131297451;
    public static final int srl_tag = 2131297453;
    public static final int standard = 2131297455;
    public static final int startHorizontal = 2131297459;
    public static final int startToEnd = 2131297460;
    public static final int startVertical = 2131297461;
    public static final int staticLayout = 2131297467;
    public static final int staticPostLayout = 2131297468;
    public static final int status_bar_latest_event_content = 2131297473;
    public static final int status_hint_content = 2131297474;
    public static final int statuview = 2131297478;
    public static final int stop_curr = 2131297480;
    public static final int stretch = 2131297482;
    public static final int strokeRipple = 2131297484;
    public static final int sub_list = 2131297485;
    public static final int sub_title = 2131297488;
    public static final int submenuarrow = 2131297490;
    public static final int submit_area = 2131297491;
    public static final int subtitle = 2131297492;
    public static final int switch_line = 2131297499;
    public static final int sys_time = 2131297501;
    /**
     * t1 to t6 run from 2131297502 to 2131297507 in step with their suffixes. Their spacing is
     * still only a fact of this table, not a rule the code checks.
     */
    public static final int t1 = 2131297502;
    public static final int t2 = 2131297503;
    public static final int t3 = 2131297504;
    public static final int t4 = 2131297505;
    public static final int t5 = 2131297506;
    public static final int t6 = 2131297507;
    public static final int tabMode = 2131297510;
    public static final int tab_vp = 2131297526;
    public static final int tab_with_id = 2131297527;
    public static final int tabl_select_file_scan = 2131297528;
    public static final int tag_accessibility_actions = 2131297534;
    public static final int tag_accessibility_clickable_spans = 2131297535;
    public static final int tag_accessibility_heading = 2131297536;
    public static final int tag_accessibility_pane_title = 2131297537;
    public static final int tag_on_apply_window_listener = 2131297540;
    public static final int tag_on_receive_content_listener = 2131297541;
    public static final int tag_on_receive_content_mime_types = 2131297542;
    public static final int tag_screen_reader_focusable = 2131297544;
    public static final int tag_state_description = 2131297545;
    public static final int tag_transition_group = 2131297548;
    public static final int tag_unhandled_key_event_manager = 2131297549;
    public static final int tag_unhandled_key_listeners = 2131297550;
    public static final int tag_window_insets_animation_callback = 2131297551;
    public static final int test_checkbox_android_button_tint = 2131297558;
    public static final int test_checkbox_app_button_tint = 2131297559;
    public static final int test_radiobutton_android_button_tint = 2131297560;
    public static final int test_radiobutton_app_button_tint = 2131297561;
    public static final int text = 2131297562;
    public static final int text2 = 2131297563;
    public static final int textSpacerNoButtons = 2131297565;
    public static final int textSpacerNoTitle = 2131297566;
    public static final int textView = 2131297569;
    public static final int textWatcher = 2131297570;
    public static final int text_badge = 2131297571;
    public static final int text_content_title = 2131297573;
    public static final int text_content_url = 2131297574;
    public static final int text_input_end_icon = 2131297580;
    public static final int text_input_error_icon = 2131297581;
    public static final int text_input_start_icon = 2131297588;
    public static final int text_layout = 2131297590;
    public static final int text_name = 2131297591;
    public static final int text_play_max_time = 2131297593;
    public static final int text_play_time = 2131297594;
    public static final int text_view = 2131297597;
    public static final int textinput_counter = 2131297598;
    public static final int textinput_error = 2131297599;
    public static final int textinput_helper_text = 2131297600;
    public static final int textinput_placeholder = 2131297601;
    public static final int textinput_prefix_text = 2131297602;
    public static final int textinput_suffix_text = 2131297603;
    public static final int three = 2131297605;
    public static final int thumimg = 2131297607;
    public static final int time = 2131297608;
    public static final int tip = 2131297610;
    public static final int tip_path = 2131297612;
    public static final int tip_tx = 2131297613;
    public static final int tips = 2131297614;
    public static final int titleDividerNoCustom = 2131297618;
    public static final int title_area = 2131297619;
    public static final int title_container = 2131297620;
    public static final int title_layout = 2131297623;
    public static final int title_template = 2131297624;
    public static final int titles = 2131297628;
    public static final int toolbar = 2131297634;
    public static final int toolbar_layout = 2131297637;
    public static final int toolbar_layout_base = 2131297638;
    public static final int top = 2131297640;
    public static final int topPanel = 2131297645;
    public static final int top_layout = 2131297646;
    public static final int touch_outside = 2131297653;
    public static final int trans_toggle = 2131297655;
    /**
     * The transition_ constants are consecutive, 2131297658 to 2131297662, in the same text order
     * as their names.
     */
    public static final int transition_current_scene = 2131297658;
    public static final int transition_layout_save = 2131297659;
    public static final int transition_position = 2131297660;
    public static final int transition_scene_layoutid_cache = 2131297661;
    public static final int transition_transform = 2131297662;
    public static final int triangle = 2131297663;
    public static final int tv_cancel = 2131297666;
    public static final int tv_codec = 2131297667;
    public static final int tv_confirm = 2131297669;
    public static final int tv_content = 2131297670;
    public static final int tv_error_info = 2131297672;
    public static final int tv_file_path = 2131297673;
    public static final int tv_item_file_list = 2131297675;
    public static final int tv_item_file_list_desc = 2131297676;
    public static final int tv_item_select_sdcard = 2131297677;
    public static final int tv_link = 2131297678;
    public static final int tv_name = 2131297681;
    public static final int tv_pager_indicator = 2131297682;
    public static final int tv_prompt = 2131297683;
    public static final int tv_replay = 2131297684;
    public static final int tv_retry = 2131297685;
    public static final int tv_save = 2131297686;
    public static final int tv_title = 2131297689;
    public static final int unchecked = 2131297699;
    public static final int uniform = 2131297700;
    public static final int unlabeled = 2131297701;
    public static final int up = 2131297702;
    public static final int urltv = 2131297709;
    public static final int useLogo = 2131297710;
    public static final int vCancel = 2131297711;
    public static final int vertical = 2131297714;
    public static final int videoContainer = 2131297717;
    public static final int video_cut = 2131297718;
    public static final int video_info = 2131297719;
    public static final int video_lock = 2131297720;
    public static final int view_empty = 2131297722;
    public static final int view_offset_helper = 2131297724;
    public static final int view_tree_lifecycle_owner = 2131297726;
    public static final int view_tree_saved_state_registry_owner = 2131297727;
    public static final int view_tree_view_model_store_owner = 2131297728;
    public static final int visible = 2131297731;
    public static final int visible_removing_fragment_view_tag = 2131297732;
    public static final int volume_seek = 2131297740;
    public static final int vp_main = 2131297742;
    public static final int vp_select_file_scan = 2131297743;
    public static final int vv_divider = 2131297744;
    public static final int web = 2131297746;
    public static final int web_content = 2131297748;
    public static final int web_parent_layout_id = 2131297749;
    public static final int webroot = 2131297750;
    /**
     * The wheel_picker_ run is one unbroken block from 2131297755 to 2131297780 in name order.
     * Adding an entry anywhere in it would change the numbers after it, so other code should
     * reference these by name.
     */
    public static final int wheel_picker_date_day_label = 2131297755;
    public static final int wheel_picker_date_day_wheel = 2131297756;
    public static final int wheel_picker_date_month_label = 2131297757;
    public static final int wheel_picker_date_month_wheel = 2131297758;
    public static final int wheel_picker_date_wheel = 2131297759;
    public static final int wheel_picker_date_year_label = 2131297760;
    public static final int wheel_picker_date_year_wheel = 2131297761;
    public static final int wheel_picker_linkage_first_label = 2131297762;
    public static final int wheel_picker_linkage_first_wheel = 2131297763;
    public static final int wheel_picker_linkage_loading = 2131297764;
    public static final int wheel_picker_linkage_second_label = 2131297765;
    public static final int wheel_picker_linkage_second_wheel = 2131297766;
    public static final int wheel_picker_linkage_third_label = 2131297767;
    public static final int wheel_picker_linkage_third_wheel = 2131297768;
    public static final int wheel_picker_number_label = 2131297769;
    public static final int wheel_picker_number_wheel = 2131297770;
    public static final int wheel_picker_option_label = 2131297771;
    public static final int wheel_picker_option_wheel = 2131297772;
    public static final int wheel_picker_time_hour_label = 2131297773;
    public static final int wheel_picker_time_hour_wheel = 2131297774;
    public static final int wheel_picker_time_meridiem_wheel = 2131297775;
    public static final int wheel_picker_time_minute_label = 2131297776;
    public static final int wheel_picker_time_minute_wheel = 2131297777;
    public static final int wheel_picker_time_second_label = 2131297778;
    public static final int wheel_picker_time_second_wheel = 2131297779;
    public static final int wheel_picker_time_wheel = 2131297780;
    public static final int wheel_root = 2131297781;
    public static final int withText = 2131297782;
    public static final int withinBounds = 2131297783;
    public static final int worm = 2131297784;
    public static final int wrap = 2131297785;
    public static final int wrap_content = 2131297786;
    public static final int wrap_reverse = 2131297788;
    public static final int xpopup_divider = 2131297793;
    public static final int xpopup_divider1 = 2131297794;
    public static final int xpopup_divider2 = 2131297795;
    public static final int year_month = 2131297797;
    public static final int year_month_day = 2131297798;
    public static final int zero_corner_chip = 2131297799;
    /**
     * From here the list leaves numeric order. bt_list is 2131296460, which belongs between
     * back_up/bottom_tip-era values near the top (just below btn_bread at 2131296461), yet it
     * comes after zero_corner_chip at 2131297799. Do not assume the file is sorted, for example
     * for a binary search over the values.
     */
    public static final int bt_list = 2131296460;
    public static final int btn_sure = 2131296462;
    /**
     * Worked example of the break: cancel (2131296471) is one less than cancel_action (2131296472)
     * near the top of the file, so the two are neighbours by value even though they are far apart
     * here.
     */
    public static final int cancel = 2131296471;
    public static final int check = 2131296494;
    public static final int clear_native_path = 2131296518;
    public static final int confirm = 2131296544;
    /**
     * content (2131296552) fits between container (2131296551) and contentPanel (2131296553) by
     * value, which again shows that the values in this block fill earlier gaps rather than
     * extending the range.
     */
    public static final int content = 2131296552;
    public static final int copyLink = 2131296563;
    public static final int current_path = 2131296600;
    public static final int deleteTask = 2131296618;
    public static final int deleteTaskAndFile = 2131296619;
    public static final int design_bottom_sheet = 2131296628;
    public static final int down_more = 2131296663;
    public static final int down_size = 2131296665;
    public static final int group_num = 2131296783;
    public static final int iv_image = 2131296894;
    /**
     * recyclerView (2131297215) and recycler_view (2131297216) near the top are separate constants
     * one apart. Choosing between them is only a matter of which name a reference uses.
     */
    public static final int recyclerView = 2131297215;
    public static final int rv_downed_task = 2131297261;
    public static final int rv_downing_task = 2131297262;
    public static final int set_download_task = 2131297357;
    public static final int set_path = 2131297360;
    public static final int speed_show = 2131297433;
    /**
     * start at 2131297458 sits just below startHorizontal at 2131297459, so this block also holds
     * values that slot between earlier neighbours.
     */
    public static final int start = 2131297458;
    public static final int state = 2131297462;
    public static final int state_t = 2131297464;
    public static final int state_view = 2131297466;
    public static final int stop = 2131297479;
    public static final int tablayout = 2131297529;
    public static final int task_msg = 2131297552;
    public static final int task_msg_icon = 2131297553;
    public static final int task_size_msg = 2131297554;
    public static final int task_title = 2131297555;
    public static final int title = 2131297615;
    public static final int tv_text = 2131297688;
    public static final int viewpager = 2131297729;
    /**
     * This final block is also out of place numerically: play is 2131297148, which falls between
     * pl_list (2131297146) and play_index (2131297155) above. Within the block the values rise in
     * name order from play up to posterImg at 2131297175.
     */
    public static final int play = 2131297148;
    public static final int play2 = 2131297149;
    public static final int play_in = 2131297154;
    public static final int play_now = 2131297158;
    public static final int playinloading = 2131297161;
    public static final int playinloadingBg = 2131297162;
    public static final int posterImg = 2131297175;

    /**
     * The private no-argument constructor is the only constructor, so no instance can be created
     * from outside. Every member is reached through the class name.
     */
    private R$id() {
    }
}
