/*
 * Holds a fixed table of named integer identifiers, one public static final int per name, for
 * other code to pass around or compare when it refers to a view or other identified element. The
 * table has no behaviour, state that changes, or methods to call in any order. Entries run in
 * ASCII order of their names, so every upper-case initial comes before any lower-case one. Each
 * value is one greater than the entry above it, so the values are distinct and ascend down the
 * list.
 */
package com.file.function;

/**
 * Every member is a static constant and the only constructor is private. Callers therefore read
 * the fields straight off the class and never create an instance. Because the class is final, no
 * subclass can add members under this type or shadow the names. The dollar sign is an ordinary
 * identifier character in Java, so code elsewhere must spell the type exactly as R$id.
 */
public final class R$id {
  /**
   * Each field is a constant variable under the Java rules: static, final, primitive, and set from
   * a literal. Code that reads one therefore gets the number copied in when that code is compiled,
   * not looked up from this class at run time. Editing a value here changes nothing for callers
   * until they are rebuilt. The same rule lets any of these names appear as a case label in a
   * switch, and it works for any mix of labels because no two values are equal.
   */
  public static final int ALT = 2131296256;

  /**
   * BOTTOM_END sorts before BOTTOM_START because, at the first position where the names differ,
   * 'E' comes before 'S'. The value goes up by one from ALT's.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * This comes after BOTTOM_START, not before it. At the second character, upper-case 'O' (0x4F)
   * sorts below lower-case 'a' (0x61), so any name that stays upper-case longer sorts earlier.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  public static final int CENTER = 2131296263;

  public static final int CENTER_CROP = 2131296264;

  public static final int CENTER_INSIDE = 2131296265;

  /**
   * CTRL follows the three CENTER entries and comes before ChasingDots. At the second character,
   * 'T' (0x54) is below 'h' (0x68), which again reflects code-point order rather than
   * case-insensitive alphabetical order.
   */
  public static final int CTRL = 2131296266;

  public static final int ChasingDots = 2131296267;

  public static final int Circle = 2131296268;

  public static final int CubeGrid = 2131296269;

  public static final int DoubleBounce = 2131296270;

  public static final int FIT_CENTER = 2131296271;

  public static final int FIT_END = 2131296272;

  public static final int FIT_START = 2131296273;

  public static final int FIT_XY = 2131296274;

  public static final int FUNCTION = 2131296275;

  public static final int FadingCircle = 2131296276;

  public static final int FixedBehind = 2131296277;

  public static final int FixedFront = 2131296278;

  public static final int FoldingCube = 2131296279;

  public static final int MATRIX = 2131296280;

  public static final int META = 2131296281;

  public static final int MatchLayout = 2131296282;

  public static final int MultiWave = 2131296283;

  public static final int MultiplePulse = 2131296284;

  public static final int MultiplePulseRing = 2131296285;

  public static final int NO_DEBUG = 2131296286;

  public static final int Oval = 2131296287;

  public static final int PairWave = 2131296288;

  public static final int Pulse = 2131296289;

  public static final int PulseRing = 2131296290;

  public static final int RULE_BOTTOM = 2131296291;

  public static final int RULE_CENTER = 2131296292;

  public static final int Rect = 2131296293;

  public static final int RotatingCircle = 2131296294;

  public static final int RotatingPlane = 2131296295;

  public static final int RoundRect = 2131296296;

  public static final int SHIFT = 2131296297;

  public static final int SHOW_ALL = 2131296298;

  public static final int SHOW_PATH = 2131296299;

  public static final int SHOW_PROGRESS = 2131296300;

  public static final int SYM = 2131296301;

  public static final int Scale = 2131296302;

  public static final int TOP_END = 2131296303;

  public static final int TOP_START = 2131296304;

  public static final int ThreeBounce = 2131296305;

  public static final int Translate = 2131296306;

  public static final int WanderingCubes = 2131296307;

  public static final int Wave = 2131296308;

  /**
   * _ll_temp sits between the last upper-case name, Wave, and the first lower-case one, about. The
   * underscore (0x5F) falls after 'Z' (0x5A) and before 'a' (0x61) in ASCII, so a name that starts
   * with it lands exactly at that boundary.
   */
  public static final int _ll_temp = 2131296309;

  public static final int about = 2131296310;

  public static final int accelerate = 2131296311;

  public static final int accessibility_action_clickable_span = 2131296312;

  /**
   * The numbered accessibility_custom_action names sort as text, not as numbers. Here _0 is
   * followed by _1, then _10 through _19, and only then _2. Comparing "_10" with "_2" character by
   * character, '1' is less than '2' and decides the order before length matters. A caller that
   * wants action 2 must use the name ending in _2, not the one whose value is two above _0.
   */
  public static final int accessibility_custom_action_0 = 2131296313;

  public static final int accessibility_custom_action_1 = 2131296314;

  /**
   * _10 comes directly after _1 because "1" is a prefix of "10", and the shorter string sorts
   * first once the shared prefix is used up. The value is therefore one more than _1's, not ten
   * more than _0's.
   */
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
   * _2 resumes after _19, so its value is 2131296325, twelve above _0 at 2131296313, even though
   * its suffix is only two more. Code that tries to compute one of these numbered identifiers by
   * adding an offset to _0 gets the wrong field.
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
   * The same text ordering puts _3 after _29, and later _30 and _31 appear before _4. The run ends
   * with _9 at 2131296344, which is 31 above _0 and matches the 32 names from _0 to _31.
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

  public static final int actionDown = 2131296346;

  public static final int actionDownUp = 2131296347;

  public static final int actionUp = 2131296348;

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

  /**
   * Names made of several words joined by underscores still sort character by character.
   * action_firstFragment_to_secRootFragment lands between action_divider and action_image because
   * 'f' falls between 'd' and 'i'.
   */
  public static final int action_firstFragment_to_secRootFragment = 2131296359;

  public static final int action_image = 2131296360;

  public static final int action_menu_divider = 2131296361;

  public static final int action_menu_presenter = 2131296362;

  public static final int action_mode_bar = 2131296363;

  public static final int action_mode_bar_stub = 2131296364;

  public static final int action_mode_close_button = 2131296365;

  public static final int action_secondFragment_to_thirdFragment = 2131296366;

  public static final int action_settings = 2131296367;

  public static final int action_text = 2131296368;

  public static final int action_thirdFragment_to_fourthFragment = 2131296369;

  public static final int actions = 2131296370;

  public static final int activity_chooser_view_content = 2131296371;

  public static final int actor_list = 2131296372;

  public static final int actor_title = 2131296373;

  public static final int ad_content = 2131296374;

  public static final int ad_for_me = 2131296375;

  public static final int ad_root = 2131296376;

  public static final int ad_tag = 2131296377;

  public static final int add = 2131296378;

  public static final int add_rl = 2131296379;

  public static final int add_rule = 2131296380;

  public static final int add_view_ll = 2131296381;

  public static final int adview = 2131296382;

  public static final int agentweb_webview_id = 2131296383;

  public static final int album_cover = 2131296384;

  public static final int album_media_count = 2131296385;

  public static final int album_name = 2131296386;

  public static final int alertTitle = 2131296387;

  public static final int aligned = 2131296388;

  public static final int all = 2131296389;

  public static final int allStates = 2131296390;

  public static final int all_list = 2131296391;

  public static final int all_tab_list = 2131296392;

  public static final int always = 2131296393;

  public static final int alwaysHide = 2131296394;

  public static final int alwaysShow = 2131296395;

  public static final int alwaysShowAfterTouch = 2131296396;

  public static final int animateToEnd = 2131296397;

  public static final int animateToStart = 2131296398;

  public static final int antiClockwise = 2131296399;

  public static final int anticipate = 2131296400;

  public static final int app_bar = 2131296401;

  public static final int app_icon = 2131296402;

  public static final int app_toolbar_layout = 2131296403;

  public static final int appbar = 2131296404;

  public static final int arc = 2131296405;

  public static final int area_cat_tab = 2131296406;

  public static final int asConfigured = 2131296407;

  public static final int assist_list = 2131296408;

  public static final int assist_tx = 2131296409;

  public static final int async = 2131296410;

  public static final int atst = 2131296411;

  public static final int attachPopupContainer = 2131296412;

  public static final int auto = 2131296413;

  public static final int autoComplete = 2131296414;

  public static final int autoCompleteToEnd = 2131296415;

  public static final int autoCompleteToStart = 2131296416;

  public static final int auto_fit_1 = 2131296417;

  public static final int auto_fit_2 = 2131296418;

  public static final int auto_fit_3 = 2131296419;

  public static final int auto_fit_4 = 2131296420;

  public static final int auto_fit_5 = 2131296421;

  public static final int auto_fit_6 = 2131296422;

  public static final int auto_skip = 2131296423;

  public static final int back_icon = 2131296424;

  public static final int back_pre = 2131296425;

  public static final int back_up = 2131296426;

  public static final int backup = 2131296427;

  public static final int bak = 2131296428;

  public static final int banner = 2131296429;

  public static final int banner_desc = 2131296430;

  public static final int banner_img2 = 2131296431;

  public static final int bannervp = 2131296432;

  public static final int bar_layout = 2131296433;

  public static final int barrier = 2131296434;

  public static final int base_list = 2131296435;

  public static final int baseline = 2131296436;

  public static final int battery_rate = 2131296437;

  public static final int beginOnFirstDraw = 2131296438;

  public static final int beginning = 2131296439;

  public static final int bestChoice = 2131296440;

  public static final int bgaqrcode_camera_preview = 2131296441;

  public static final int blocking = 2131296442;

  public static final int bold = 2131296443;

  public static final int botips = 2131296444;

  public static final int bottom = 2131296445;

  /**
   * bottomPopupContainer comes before bottom_bar even though both extend bottom. After the shared
   * prefix, upper-case 'P' (0x50) is below the underscore (0x5F), so the camel-case name sorts
   * first: bottom = 2131296445, bottomPopupContainer = 2131296446, bottom_bar = 2131296447.
   */
  public static final int bottomPopupContainer = 2131296446;

  public static final int bottom_bar = 2131296447;

  public static final int bottom_layout = 2131296448;

  public static final int bottom_overlay = 2131296449;

  public static final int bottom_tip = 2131296450;

  public static final int bounce = 2131296451;

  public static final int bounceBoth = 2131296452;

  public static final int bounceEnd = 2131296453;

  public static final int bounceStart = 2131296454;

  public static final int breadcrumbs_view = 2131296455;

  public static final int browser_select_count = 2131296456;

  public static final int browser_sort = 2131296457;

  public static final int bt_icon = 2131296458;

  public static final int bt_layout = 2131296459;

  public static final int bt_list = 2131296460;

  public static final int btn_bread = 2131296461;

  public static final int btn_sure = 2131296462;

  public static final int btn_switch_play = 2131296463;

  public static final int bubbleContainer = 2131296464;

  public static final int buttonPanel = 2131296465;

  public static final int bvp_layout_indicator = 2131296466;

  public static final int c_title = 2131296467;

  public static final int cache = 2131296468;

  public static final int cache_measures = 2131296469;

  public static final int callMeasure = 2131296470;

  public static final int cancel = 2131296471;

  public static final int cancel_action = 2131296472;

  public static final int cancel_button = 2131296473;

  public static final int capp_toolbar_layout = 2131296474;

  public static final int capture = 2131296475;

  public static final int card_content = 2131296476;

  public static final int card_img = 2131296477;

  public static final int card_list = 2131296478;

  public static final int card_root = 2131296479;

  public static final int card_stack_view = 2131296480;

  public static final int carryVelocity = 2131296481;

  public static final int cast = 2131296482;

  public static final int cate_list = 2131296483;

  public static final int catfrag = 2131296484;

  /**
   * This lower-case center is a separate field from CENTER near the top of the class, and the two
   * hold different numbers (2131296485 and 2131296263). Java names are case-sensitive, so mixing
   * them up compiles without complaint but selects another value. The same split exists for Circle
   * and circle, Oval and oval, Scale and scale, and SHOW_ALL and show_all.
   */
  public static final int center = 2131296485;

  /**
   * centerPopupContainer comes before center_horizontal for the same reason as
   * bottomPopupContainer: 'P' sorts below '_' after the shared prefix.
   */
  public static final int centerPopupContainer = 2131296486;

  public static final int center_horizontal = 2131296487;

  public static final int center_tv = 2131296488;

  public static final int center_vertical = 2131296489;

  public static final int chain = 2131296490;

  public static final int chain2 = 2131296491;

  public static final int chains = 2131296492;

  public static final int change = 2131296493;

  public static final int check = 2131296494;

  public static final int check_parse = 2131296495;

  public static final int check_parse_list = 2131296496;

  public static final int check_tip = 2131296497;

  public static final int check_view = 2131296498;

  public static final int checkbox = 2131296499;

  public static final int checkbox_item_file_list = 2131296500;

  public static final int checked = 2131296501;

  public static final int chip = 2131296502;

  public static final int chip1 = 2131296503;

  public static final int chip2 = 2131296504;

  public static final int chip3 = 2131296505;

  public static final int chip_group = 2131296506;

  public static final int chose = 2131296507;

  public static final int chose_list = 2131296508;

  public static final int chose_srt = 2131296509;

  public static final int chose_subt = 2131296510;

  public static final int chronometer = 2131296511;

  public static final int circle = 2131296512;

  public static final int circle_center = 2131296513;

  public static final int circular_bubble = 2131296514;

  public static final int clearSpace = 2131296515;

  public static final int clear_et = 2131296516;

  public static final int clear_history = 2131296517;

  public static final int clear_native_path = 2131296518;

  public static final int clear_now = 2131296519;

  public static final int clear_text = 2131296520;

  public static final int clip_horizontal = 2131296521;

  public static final int clip_vertical = 2131296522;

  public static final int clockwise = 2131296523;

  public static final int close = 2131296524;

  public static final int close_ad = 2131296525;

  public static final int close_bt = 2131296526;

  public static final int close_btn = 2131296527;

  public static final int closest = 2131296528;

  public static final int code_img = 2131296529;

  public static final int code_layout = 2131296530;

  public static final int code_title = 2131296531;

  public static final int codec_ax = 2131296532;

  public static final int codec_exo = 2131296533;

  public static final int codec_ijk = 2131296534;

  public static final int codec_set = 2131296535;

  public static final int codec_t = 2131296536;

  public static final int codecplay_set = 2131296537;

  public static final int collapseActionView = 2131296538;

  public static final int collapse_bar = 2131296539;

  public static final int color = 2131296540;

  public static final int column = 2131296541;

  public static final int column_reverse = 2131296542;

  public static final int common_horizontal_line = 2131296543;

  public static final int confirm = 2131296544;

  public static final int confirm_button = 2131296545;

  public static final int confirm_connect = 2131296546;

  public static final int consol = 2131296547;

  public static final int console = 2131296548;

  public static final int constraint = 2131296549;

  public static final int constraintLayout = 2131296550;

  /**
   * container, content, contentPanel, content_desc and content_view follow strict code-point
   * order. contentPanel precedes content_desc because 'P' (0x50) is below '_' (0x5F), and
   * content_desc precedes content_view because 'd' is below 'v'.
   */
  public static final int container = 2131296551;

  public static final int content = 2131296552;

  public static final int contentPanel = 2131296553;

  public static final int content_desc = 2131296554;

  public static final int content_view = 2131296555;

  public static final int contiguous = 2131296556;

  public static final int continuousVelocity = 2131296557;

  public static final int control = 2131296558;

  public static final int control_quality = 2131296559;

  public static final int control_rate = 2131296560;

  public static final int control_scale = 2131296561;

  public static final int coordinator = 2131296562;

  public static final int copyLink = 2131296563;

  public static final int copyRule = 2131296564;

  public static final int copy_link = 2131296565;

  public static final int copy_title = 2131296566;

  public static final int cos = 2131296567;

  public static final int count = 2131296568;

  public static final int counterclockwise = 2131296569;

  public static final int cover1 = 2131296570;

  public static final int cover2 = 2131296571;

  public static final int cover3 = 2131296572;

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

  public static final int create = 2131296595;

  public static final int create_rule = 2131296596;

  public static final int curr_device = 2131296597;

  public static final int curr_state = 2131296598;

  public static final int currentState = 2131296599;

  public static final int current_path = 2131296600;

  public static final int custom = 2131296601;

  public static final int customPanel = 2131296602;

  public static final int cut = 2131296603;

  public static final int dash = 2131296604;

  public static final int dataBinding = 2131296605;

  public static final int data_list = 2131296606;

  public static final int date = 2131296607;

  public static final int date_picker_actions = 2131296608;

  public static final int debug_btn = 2131296609;

  public static final int debug_content = 2131296610;

  public static final int debug_list = 2131296611;

  public static final int debug_title = 2131296612;

  public static final int decelerate = 2131296613;

  public static final int decelerateAndComplete = 2131296614;

  public static final int deco_line = 2131296615;

  public static final int decor_content_parent = 2131296616;

  public static final int default_activity_button = 2131296617;

  public static final int deleteTask = 2131296618;

  public static final int deleteTaskAndFile = 2131296619;

  public static final int deltaRelative = 2131296620;

  public static final int dependency_ordering = 2131296621;

  public static final int desc = 2131296622;

  public static final int desc_cc = 2131296623;

  public static final int desc_container = 2131296624;

  public static final int desc_content = 2131296625;

  public static final int desc_policy = 2131296626;

  public static final int description = 2131296627;

  public static final int design_bottom_sheet = 2131296628;

  public static final int design_menu_item_action_area = 2131296629;

  public static final int design_menu_item_action_area_stub = 2131296630;

  public static final int design_menu_item_text = 2131296631;

  public static final int design_navigation_view = 2131296632;

  public static final int detail_content = 2131296633;

  public static final int detail_poster = 2131296634;

  public static final int device_bottom_button = 2131296635;

  public static final int device_list = 2131296636;

  public static final int dialog_button = 2131296637;

  public static final int dialog_modal_cancel = 2131296638;

  public static final int dialog_modal_ok = 2131296639;

  public static final int dialog_modal_title = 2131296640;

  public static final int dimensions = 2131296641;

  public static final int direct = 2131296642;

  public static final int disableHome = 2131296643;

  public static final int disableIntraAutoTransition = 2131296644;

  public static final int disablePostScroll = 2131296645;

  public static final int disableScroll = 2131296646;

  public static final int disjoint = 2131296647;

  public static final int divider = 2131296648;

  public static final int dlan = 2131296649;

  public static final int dlan_btn = 2131296650;

  public static final int dlan_cast = 2131296651;

  public static final int dlan_small_tip = 2131296652;

  public static final int dlan_title = 2131296653;

  public static final int dlan_to_cancel = 2131296654;

  public static final int dlan_to_help = 2131296655;

  public static final int donwIconPic = 2131296656;

  public static final int dou_title = 2131296657;

  public static final int down_btn = 2131296658;

  public static final int down_card = 2131296659;

  public static final int down_center = 2131296660;

  public static final int down_icon = 2131296661;

  public static final int down_list = 2131296662;

  public static final int down_more = 2131296663;

  public static final int down_rv_list = 2131296664;

  public static final int down_size = 2131296665;

  public static final int down_title = 2131296666;

  public static final int downtask = 2131296667;

  public static final int dragAnticlockwise = 2131296668;

  public static final int dragClockwise = 2131296669;

  public static final int dragDown = 2131296670;

  public static final int dragEnd = 2131296671;

  public static final int dragLeft = 2131296672;

  public static final int dragRight = 2131296673;

  public static final int dragStart = 2131296674;

  public static final int dragUp = 2131296675;

  public static final int drag_list = 2131296676;

  public static final int drawerContentContainer = 2131296677;

  public static final int drawerLayout = 2131296678;

  public static final int dropdown_menu = 2131296679;

  public static final int easeIn = 2131296680;

  public static final int easeInOut = 2131296681;

  public static final int easeOut = 2131296682;

  public static final int east = 2131296683;

  public static final int edit = 2131296684;

  public static final int edit_card = 2131296685;

  public static final int edit_content = 2131296686;

  public static final int edit_icon = 2131296687;

  public static final int edit_list = 2131296688;

  public static final int edit_query = 2131296689;

  public static final int elastic = 2131296690;

  public static final int empty_content = 2131296691;

  public static final int empty_line = 2131296692;

  public static final int empty_retry_view = 2131296693;

  public static final int empty_view = 2131296694;

  public static final int empty_view_tv = 2131296695;

  public static final int end = 2131296696;

  public static final int endToStart = 2131296697;

  public static final int end_padder = 2131296698;

  public static final int engine_edit = 2131296699;

  public static final int engine_manage = 2131296700;

  public static final int engine_name = 2131296701;

  public static final int engine_statu = 2131296702;

  public static final int enterAlways = 2131296703;

  public static final int enterAlwaysCollapsed = 2131296704;

  public static final int enter_full = 2131296705;

  public static final int enter_pfull = 2131296706;

  public static final int error_retry_view = 2131296707;

  public static final int error_view = 2131296708;

  public static final int error_view_tv = 2131296709;

  public static final int et_input = 2131296710;

  public static final int et_search = 2131296711;

  public static final int exit = 2131296712;

  public static final int exitUntilCollapsed = 2131296713;

  public static final int exit_cancel = 2131296714;

  public static final int exit_now = 2131296715;

  public static final int expand_activities_button = 2131296716;

  public static final int expanded_menu = 2131296717;

  public static final int fab = 2131296718;

  public static final int fab_more = 2131296719;

  public static final int fab_plus = 2131296720;

  public static final int fab_screen_cast = 2131296721;

  public static final int fade = 2131296722;

  public static final int fav_btn = 2131296723;

  public static final int favor = 2131296724;

  public static final int favorate = 2131296725;

  public static final int fileName = 2131296726;

  public static final int file_count = 2131296727;

  public static final int fill = 2131296728;

  public static final int fillRipple = 2131296729;

  public static final int fill_horizontal = 2131296730;

  public static final int fill_vertical = 2131296731;

  public static final int filled = 2131296732;

  public static final int findVideo = 2131296733;

  public static final int find_content = 2131296734;

  public static final int finish_tip = 2131296735;

  public static final int first_fragment = 2131296736;

  public static final int fitToContents = 2131296737;

  public static final int fixed = 2131296738;

  public static final int fl_container = 2131296739;

  public static final int fl_content_wrapper = 2131296740;

  public static final int flex_end = 2131296741;

  public static final int flex_start = 2131296742;

  public static final int flip = 2131296743;

  public static final int floating = 2131296744;

  public static final int forever = 2131296745;

  public static final int forward_icon = 2131296746;

  public static final int fourth_fragment = 2131296747;

  public static final int fq = 2131296748;

  public static final int fr_root = 2131296749;

  public static final int frag_container = 2131296750;

  public static final int fragment_container_view_tag = 2131296751;

  public static final int frg_pager = 2131296752;

  public static final int frost = 2131296753;

  public static final int fry_list = 2131296754;

  public static final int fullPopupContainer = 2131296755;

  public static final int gdt_content = 2131296756;

  public static final int getUrl = 2131296757;

  public static final int get_html = 2131296758;

  public static final int get_more = 2131296759;

  public static final int ghost_view = 2131296760;

  public static final int ghost_view_holder = 2131296761;

  public static final int gif_setting = 2131296762;

  public static final int gif_time = 2131296763;

  public static final int glide_custom_view_target_tag = 2131296764;

  public static final int goTest = 2131296765;

  public static final int go_favor = 2131296766;

  public static final int go_find = 2131296767;

  public static final int go_load = 2131296768;

  public static final int go_open = 2131296769;

  public static final int go_play = 2131296770;

  public static final int go_svg = 2131296771;

  public static final int go_url = 2131296772;

  public static final int goback = 2131296773;

  public static final int goforward = 2131296774;

  public static final int gone = 2131296775;

  public static final int gotest = 2131296776;

  public static final int gourp_tv = 2131296777;

  public static final int gradient_shapeImg = 2131296778;

  public static final int graph = 2131296779;

  public static final int graph_wrap = 2131296780;

  public static final int group = 2131296781;

  public static final int group_divider = 2131296782;

  public static final int group_num = 2131296783;

  public static final int group_tv = 2131296784;

  public static final int grouping = 2131296785;

  public static final int groups = 2131296786;

  public static final int guideline = 2131296787;

  public static final int h265_t = 2131296788;

  public static final int h265_toggle = 2131296789;

  public static final int hard_toggle = 2131296790;

  public static final int head_ad = 2131296791;

  public static final int head_area_year_type = 2131296792;

  public static final int head_arrow = 2131296793;

  public static final int head_content = 2131296794;

  public static final int head_layout = 2131296795;

  public static final int head_manage = 2131296796;

  public static final int head_more = 2131296797;

  public static final int head_pic = 2131296798;

  public static final int head_short_desc = 2131296799;

  public static final int head_title = 2131296800;

  public static final int head_view = 2131296801;

  public static final int header_layout = 2131296802;

  public static final int header_title = 2131296803;

  public static final int help = 2131296804;

  public static final int hideable = 2131296805;

  public static final int his = 2131296806;

  public static final int his_add_time = 2131296807;

  public static final int his_btn = 2131296808;

  public static final int his_card = 2131296809;

  public static final int his_content = 2131296810;

  public static final int holder_root = 2131296811;

  public static final int home = 2131296812;

  public static final int homeAsUp = 2131296813;

  public static final int home_ad = 2131296814;

  public static final int home_feed_list = 2131296815;

  public static final int home_head = 2131296816;

  public static final int home_list = 2131296817;

  public static final int home_parse_line = 2131296818;

  public static final int home_title_line = 2131296819;

  public static final int honorRequest = 2131296820;

  public static final int horizontal = 2131296821;

  public static final int horizontal_only = 2131296822;

  public static final int hot_list = 2131296823;

  public static final int hot_title = 2131296824;

  /**
   * The four hour_ names differ only in their middle tokens, and they sort as text: "12" before
   * "24", and "has" before "no". Each is still one above the one before it.
   */
  public static final int hour_12_has_second = 2131296825;

  public static final int hour_12_no_second = 2131296826;

  public static final int hour_24_has_second = 2131296827;

  public static final int hour_24_no_second = 2131296828;

  public static final int html_btn = 2131296829;

  public static final int html_str = 2131296830;

  public static final int icon = 2131296831;

  public static final int icon_about = 2131296832;

  public static final int icon_badge = 2131296833;

  public static final int icon_frame = 2131296834;

  public static final int icon_group = 2131296835;

  public static final int icon_layout = 2131296836;

  public static final int icon_noti = 2131296837;

  public static final int icon_top_layout = 2131296838;

  public static final int icon_view = 2131296839;

  public static final int icons = 2131296840;

  public static final int ifRoom = 2131296841;

  public static final int ignore = 2131296842;

  public static final int ignoreRequest = 2131296843;

  public static final int image = 2131296844;

  public static final int imb_select_sdcard = 2131296845;

  public static final int imgTitle = 2131296846;

  public static final int img_card = 2131296847;

  public static final int img_content = 2131296848;

  public static final int img_gridient = 2131296849;

  public static final int img_icon = 2131296850;

  public static final int img_poster = 2131296851;

  public static final int img_sort_tip = 2131296852;

  public static final int img_tag = 2131296853;

  public static final int img_tip = 2131296854;

  public static final int img_volume = 2131296855;

  public static final int immediateStop = 2131296856;

  public static final int included = 2131296857;

  public static final int index = 2131296858;

  public static final int indicator_arrow = 2131296859;

  public static final int indicator_container = 2131296860;

  public static final int info = 2131296861;

  public static final int input = 2131296862;

  public static final int input_card = 2131296863;

  public static final int input_rule = 2131296864;

  public static final int input_url = 2131296865;

  public static final int input_wd = 2131296866;

  public static final int inside = 2131296867;

  public static final int invisible = 2131296868;

  public static final int inward = 2131296869;

  public static final int ip_text = 2131296870;

  public static final int isJson = 2131296871;

  public static final int isb_progress = 2131296872;

  public static final int italic = 2131296873;

  public static final int item_control = 2131296874;

  public static final int item_icon = 2131296875;

  public static final int item_image = 2131296876;

  public static final int item_img = 2131296877;

  public static final int item_list = 2131296878;

  public static final int item_online_tab = 2131296879;

  public static final int item_poster = 2131296880;

  public static final int item_r1 = 2131296881;

  public static final int item_r2 = 2131296882;

  public static final int item_r3 = 2131296883;

  public static final int item_score = 2131296884;

  public static final int item_stateview = 2131296885;

  public static final int item_tip = 2131296886;

  public static final int item_touch_helper_previous_elevation = 2131296887;

  public static final int item_update_tag = 2131296888;

  public static final int iv_arrow = 2131296889;

  public static final int iv_background = 2131296890;

  public static final int iv_battery = 2131296891;

  public static final int iv_close = 2131296892;

  public static final int iv_icon = 2131296893;

  public static final int iv_image = 2131296894;

  public static final int iv_item_file_select_left = 2131296895;

  public static final int iv_item_file_select_right = 2131296896;

  public static final int iv_leftImage = 2131296897;

  public static final int json_btn = 2131296898;

  public static final int json_input_key = 2131296899;

  public static final int json_input_layout_wrap = 2131296900;

  public static final int jumpToEnd = 2131296901;

  public static final int jumpToStart = 2131296902;

  public static final int labeled = 2131296903;

  public static final int lan_link = 2131296904;

  public static final int lan_load = 2131296905;

  public static final int lanzou = 2131296906;

  public static final int layContainer = 2131296907;

  public static final int layout = 2131296908;

  public static final int lb_list = 2131296909;

  public static final int left = 2131296910;

  public static final int leftToRight = 2131296911;

  public static final int left_overlay = 2131296912;

  public static final int legacy = 2131296913;

  public static final int like_app = 2131296914;

  public static final int line = 2131296915;

  public static final int line1 = 2131296916;

  public static final int line3 = 2131296917;

  public static final int lineName = 2131296918;

  public static final int line_content = 2131296919;

  public static final int line_desc = 2131296920;

  public static final int line_desc_more = 2131296921;

  public static final int line_detail_poster = 2131296922;

  public static final int line_div = 2131296923;

  public static final int line_list = 2131296924;

  public static final int line_name = 2131296925;

  public static final int line_svs = 2131296926;

  public static final int line_sw = 2131296927;

  public static final int line_switch = 2131296928;

  public static final int line_tip = 2131296929;

  public static final int line_vi = 2131296930;

  public static final int line_view = 2131296931;

  public static final int line_vis = 2131296932;

  public static final int linear = 2131296933;

  public static final int linerv = 2131296934;

  public static final int link_revert = 2131296935;

  public static final int list = 2131296936;

  public static final int listMode = 2131296937;

  public static final int list_content = 2131296938;

  public static final int list_grid = 2131296939;

  public static final int list_item = 2131296940;

  public static final int list_title = 2131296941;

  public static final int live_list = 2131296942;

  public static final int ll = 2131296943;

  public static final int ll_progress = 2131296944;

  public static final int ll_search_layout = 2131296945;

  public static final int loadProgress = 2131296946;

  public static final int load_more_load_end_view = 2131296947;

  public static final int load_more_load_fail_view = 2131296948;

  public static final int load_more_loading_view = 2131296949;

  public static final int loading = 2131296950;

  public static final int loading_progress = 2131296951;

  public static final int loading_text = 2131296952;

  public static final int loading_view = 2131296953;

  public static final int loadview = 2131296954;

  public static final int log = 2131296955;

  public static final int log_text = 2131296956;

  public static final int lv = 2131296957;

  public static final int m3_backup = 2131296958;

  public static final int m3_center_tv = 2131296959;

  public static final int m3_right_icon = 2131296960;

  public static final int m3_right_view = 2131296961;

  public static final int m3u8_item_icon = 2131296962;

  public static final int m3u8_path = 2131296963;

  public static final int m3u8_state = 2131296964;

  public static final int m3u8_title = 2131296965;

  public static final int mViewPager = 2131296966;

  public static final int magic_in = 2131296967;

  public static final int main = 2131296968;

  public static final int main_cat_tab = 2131296969;

  public static final int main_score = 2131296970;

  public static final int main_title = 2131296971;

  public static final int mainframe_error_container_id = 2131296972;

  public static final int mainframe_error_viewsub_id = 2131296973;

  public static final int manage = 2131296974;

  public static final int manage_list = 2131296975;

  public static final int masked = 2131296976;

  public static final int match_constraint = 2131296977;

  public static final int match_parent = 2131296978;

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

  public static final int material_toolbar_layout = 2131296997;

  public static final int material_value_index = 2131296998;

  public static final int media = 2131296999;

  public static final int media_actions = 2131297000;

  public static final int media_thumbnail = 2131297001;

  public static final int menu_copy_text = 2131297002;

  public static final int menu_share_image = 2131297003;

  public static final int menu_share_text = 2131297004;

  public static final int merge = 2131297005;

  public static final int message = 2131297006;

  public static final int middle = 2131297007;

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

  public static final int mov_acotor = 2131297021;

  public static final int mov_mark = 2131297022;

  public static final int mov_name = 2131297023;

  public static final int mov_remark = 2131297024;

  public static final int mov_rv = 2131297025;

  public static final int mov_tag = 2131297026;

  public static final int mov_title = 2131297027;

  public static final int movtitle = 2131297028;

  public static final int msg_point_tv = 2131297029;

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

  public static final int mv_title = 2131297057;

  public static final int mv_update_tag = 2131297058;

  public static final int mvdesc = 2131297059;

  public static final int natvie_ad = 2131297060;

  public static final int nav_controller_view_tag = 2131297061;

  public static final int nav_graph = 2131297062;

  public static final int nav_host_fragment_container = 2131297063;

  public static final int navigationBar = 2131297064;

  public static final int navigation_bar_item_icon_view = 2131297065;

  public static final int navigation_bar_item_labels_group = 2131297066;

  public static final int navigation_bar_item_large_label_view = 2131297067;

  public static final int navigation_bar_item_small_label_view = 2131297068;

  public static final int navigation_dashboard = 2131297069;

  public static final int navigation_header_container = 2131297070;

  public static final int navigation_home = 2131297071;

  public static final int navigation_ll = 2131297072;

  public static final int navigation_notifications = 2131297073;

  public static final int nestview = 2131297074;

  public static final int net_speed = 2131297075;

  public static final int netspeed = 2131297076;

  public static final int never = 2131297077;

  public static final int neverCompleteToEnd = 2131297078;

  public static final int neverCompleteToStart = 2131297079;

  public static final int noScroll = 2131297080;

  public static final int noState = 2131297081;

  public static final int no_network_retry_view = 2131297082;

  public static final int no_network_view = 2131297083;

  public static final int no_network_view_tv = 2131297084;

  public static final int none = 2131297085;

  public static final int normal = 2131297086;

  public static final int normal_list = 2131297087;

  public static final int north = 2131297088;

  public static final int notification_background = 2131297089;

  public static final int notification_bar_image = 2131297090;

  public static final int notification_main_column = 2131297091;

  public static final int notification_main_column_container = 2131297092;

  public static final int nowrap = 2131297093;

  public static final int num = 2131297094;

  public static final int number = 2131297095;

  public static final int off = 2131297096;

  public static final int old_content = 2131297097;

  public static final int old_go_link = 2131297098;

  public static final int old_link = 2131297099;

  public static final int old_t = 2131297100;

  public static final int on = 2131297101;

  public static final int onAttachStateChangeListener = 2131297102;

  public static final int onDateChanged = 2131297103;

  public static final int onInterceptTouchReturnSwipe = 2131297104;

  public static final int online_tab = 2131297105;

  public static final int openLocal = 2131297106;

  public static final int openRule = 2131297107;

  public static final int open_folder = 2131297108;

  public static final int other = 2131297109;

  public static final int outline = 2131297110;

  public static final int outward = 2131297111;

  public static final int oval = 2131297112;

  public static final int overshoot = 2131297113;

  public static final int p1 = 2131297114;

  public static final int p2 = 2131297115;

  public static final int p3 = 2131297116;

  public static final int p4 = 2131297117;

  public static final int p5 = 2131297118;

  public static final int p_hti = 2131297119;

  public static final int packed = 2131297120;

  public static final int pager = 2131297121;

  public static final int parallax = 2131297122;

  public static final int parent = 2131297123;

  public static final int parentPanel = 2131297124;

  public static final int parentRelative = 2131297125;

  public static final int parent_matrix = 2131297126;

  public static final int parseList = 2131297127;

  public static final int parse_btn = 2131297128;

  public static final int parse_consol = 2131297129;

  public static final int parse_line = 2131297130;

  public static final int parse_scroll = 2131297131;

  public static final int parse_set = 2131297132;

  public static final int parser_manage = 2131297133;

  public static final int password_toggle = 2131297134;

  public static final int path = 2131297135;

  public static final int pathRelative = 2131297136;

  public static final int pay_digg = 2131297137;

  public static final int peekHeight = 2131297138;

  public static final int percent = 2131297139;

  public static final int photoViewContainer = 2131297140;

  public static final int photo_list = 2131297141;

  public static final int photo_title = 2131297142;

  public static final int pic_layout = 2131297143;

  public static final int pic_list = 2131297144;

  public static final int pin = 2131297145;

  public static final int pl_list = 2131297146;

  public static final int placeholderView = 2131297147;

  public static final int play = 2131297148;

  public static final int play2 = 2131297149;

  public static final int play_append_list = 2131297150;

  public static final int play_codec = 2131297151;

  public static final int play_group_bt = 2131297152;

  public static final int play_icon = 2131297153;

  public static final int play_in = 2131297154;

  public static final int play_index = 2131297155;

  public static final int play_list = 2131297156;

  public static final int play_list2 = 2131297157;

  public static final int play_now = 2131297158;

  public static final int play_title = 2131297159;

  public static final int player_container = 2131297160;

  public static final int playinloading = 2131297161;

  public static final int playinloadingBg = 2131297162;

  public static final int pls_list = 2131297163;

  public static final int pname = 2131297164;

  public static final int poinx = 2131297165;

  public static final int popList = 2131297166;

  public static final int pop_tip = 2131297167;

  public static final int pop_title = 2131297168;

  public static final int position = 2131297169;

  public static final int positionPopupContainer = 2131297170;

  public static final int postLayout = 2131297171;

  public static final int post_img = 2131297172;

  public static final int post_title = 2131297173;

  public static final int poster = 2131297174;

  public static final int posterImg = 2131297175;

  public static final int poster_border = 2131297176;

  public static final int poster_card = 2131297177;

  public static final int poster_icon = 2131297178;

  public static final int poster_root = 2131297179;

  public static final int preview_img = 2131297180;

  public static final int pro_content = 2131297181;

  public static final int progress = 2131297182;

  public static final int progressBar = 2131297183;

  public static final int progressView = 2131297184;

  public static final int progress_circular = 2131297185;

  public static final int progress_horizontal = 2131297186;

  public static final int progress_seek = 2131297187;

  public static final int progview = 2131297188;

  public static final int psv_list = 2131297189;

  public static final int pullRefresh = 2131297190;

  public static final int pull_refresh = 2131297191;

  public static final int pushrefresh = 2131297192;

  public static final int qcode = 2131297193;

  public static final int radio = 2131297194;

  public static final int range = 2131297195;

  public static final int range_slider = 2131297196;

  public static final int rate = 2131297197;

  public static final int rating = 2131297198;

  public static final int rating_star1 = 2131297199;

  public static final int rating_star2 = 2131297200;

  public static final int rating_star3 = 2131297201;

  public static final int rating_star4 = 2131297202;

  public static final int rating_star5 = 2131297203;

  public static final int ratingview = 2131297204;

  public static final int ratio = 2131297205;

  public static final int rcv_file_list = 2131297206;

  public static final int rcv_file_list_scan = 2131297207;

  public static final int rcv_file_picture_list = 2131297208;

  public static final int rcv_pop_select_sdcard = 2131297209;

  public static final int rec_list = 2131297210;

  public static final int rec_title = 2131297211;

  public static final int record_set = 2131297212;

  public static final int rectangle = 2131297213;

  public static final int rectangles = 2131297214;

  /**
   * recyclerView and recycler_view are distinct fields, 2131297215 and 2131297216, which differ
   * only in camel case versus underscore. The camel-case form sorts first because 'V' (0x56) is
   * below '_' (0x5F). Any code that looks up one of them gets a number the other will never match.
   */
  public static final int recyclerView = 2131297215;

  public static final int recycler_view = 2131297216;

  public static final int red_point = 2131297217;

  public static final int refer_input_key = 2131297218;

  public static final int refer_input_layout_wrap = 2131297219;

  public static final int refresh = 2131297220;

  public static final int refresh_layout = 2131297221;

  public static final int refresh_root = 2131297222;

  public static final int refresht_layout = 2131297223;

  public static final int reload = 2131297224;

  public static final int remark = 2131297225;

  public static final int remove_ad = 2131297226;

  public static final int request_tv = 2131297227;

  public static final int res_consol = 2131297228;

  public static final int res_list = 2131297229;

  public static final int res_out = 2131297230;

  public static final int res_root = 2131297231;

  public static final int res_tv = 2131297232;

  public static final int result_root = 2131297233;

  public static final int result_title = 2131297234;

  public static final int result_url = 2131297235;

  public static final int reverseSawtooth = 2131297236;

  public static final int revert = 2131297237;

  public static final int rgroup = 2131297238;

  public static final int right = 2131297239;

  public static final int rightToLeft = 2131297240;

  public static final int right_icon = 2131297241;

  public static final int right_overlay = 2131297242;

  public static final int right_sec = 2131297243;

  public static final int right_side = 2131297244;

  public static final int right_view = 2131297245;

  public static final int root = 2131297246;

  public static final int round = 2131297247;

  public static final int round_rect = 2131297248;

  public static final int rounded = 2131297249;

  public static final int rounded_rectangle = 2131297250;

  public static final int row = 2131297251;

  public static final int row_index_key = 2131297252;

  public static final int row_reverse = 2131297253;

  public static final int rtl = 2131297254;

  public static final int rule_hint = 2131297255;

  public static final int rule_list = 2131297256;

  public static final int run_result = 2131297257;

  public static final int run_rule = 2131297258;

  public static final int run_t = 2131297259;

  public static final int rv_detail = 2131297260;

  public static final int rv_downed_task = 2131297261;

  public static final int rv_downing_task = 2131297262;

  public static final int rv_favor_list = 2131297263;

  public static final int rv_his_list = 2131297264;

  public static final int rv_subcat_list = 2131297265;

  public static final int rvlist = 2131297266;

  /**
   * The group of names from sPre to sTvVersionName sits before s_full because each has an
   * upper-case second character, and upper case sorts below the underscore. s_remark is then
   * followed by sans: the underscore (0x5F) is below 'a' (0x61), so every s_ name comes before the
   * all-lower-case s names.
   */
  public static final int sPre = 2131297267;

  public static final int sRoot = 2131297268;

  public static final int sScrollView = 2131297269;

  public static final int sTextMessage = 2131297270;

  public static final int sToolbar = 2131297271;

  public static final int sTvBrand = 2131297272;

  public static final int sTvClassName = 2131297273;

  public static final int sTvCpuAbi = 2131297274;

  public static final int sTvExceptionType = 2131297275;

  public static final int sTvFullException = 2131297276;

  public static final int sTvLineNumber = 2131297277;

  public static final int sTvMethodName = 2131297278;

  public static final int sTvModel = 2131297279;

  public static final int sTvMore = 2131297280;

  public static final int sTvTime = 2131297281;

  public static final int sTvVersion = 2131297282;

  public static final int sTvVersionCode = 2131297283;

  public static final int sTvVersionName = 2131297284;

  public static final int s_full = 2131297285;

  public static final int s_line_name = 2131297286;

  public static final int s_remark = 2131297287;

  public static final int sans = 2131297288;

  public static final int save = 2131297289;

  public static final int save_non_transition_alpha = 2131297290;

  public static final int save_overlay_view = 2131297291;

  public static final int save_rule = 2131297292;

  public static final int sawtooth = 2131297293;

  public static final int sb_post_img = 2131297294;

  public static final int sback = 2131297295;

  public static final int sc_desc = 2131297296;

  public static final int sc_favor_img = 2131297297;

  public static final int sc_favor_title = 2131297298;

  public static final int sc_img_content = 2131297299;

  public static final int sc_origin = 2131297300;

  public static final int sc_post_container = 2131297301;

  public static final int sc_post_img = 2131297302;

  public static final int sc_post_title = 2131297303;

  public static final int sc_tag = 2131297304;

  public static final int scale = 2131297305;

  public static final int scale_set = 2131297306;

  public static final int scan = 2131297307;

  public static final int scan_area = 2131297308;

  public static final int score = 2131297309;

  public static final int score_title = 2131297310;

  public static final int scoresort = 2131297311;

  public static final int screen = 2131297312;

  public static final int screen_cast = 2131297313;

  public static final int screen_cut = 2131297314;

  public static final int screen_layot = 2131297315;

  public static final int scroll = 2131297316;

  public static final int scrollIndicatorDown = 2131297317;

  public static final int scrollIndicatorUp = 2131297318;

  public static final int scrollView = 2131297319;

  public static final int scroll_console = 2131297320;

  public static final int scroll_content = 2131297321;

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

  public static final int search_now = 2131297332;

  public static final int search_plate = 2131297333;

  public static final int search_src_text = 2131297334;

  public static final int search_svg = 2131297335;

  public static final int search_voice_btn = 2131297336;

  public static final int sec_tab_vp = 2131297337;

  public static final int sec_tablayout = 2131297338;

  public static final int sec_title = 2131297339;

  public static final int sec_wheel = 2131297340;

  public static final int sec_wheele = 2131297341;

  public static final int second_fragment = 2131297342;

  public static final int seek_bar_progress = 2131297343;

  public static final int seek_bar_volume = 2131297344;

  public static final int seek_toggle = 2131297345;

  public static final int seekbar = 2131297346;

  public static final int seekbar_value = 2131297347;

  public static final int select_dialog_listview = 2131297348;

  public static final int selected = 2131297349;

  public static final int selected_folder = 2131297350;

  public static final int selection_type = 2131297351;

  public static final int self_center = 2131297352;

  public static final int seri_index = 2131297353;

  public static final int serif = 2131297354;

  public static final int set_btn = 2131297355;

  public static final int set_clear_task = 2131297356;

  public static final int set_download_task = 2131297357;

  /**
   * set_layout sorts before set_m3u8_download_task because 'l' is below 'm'. Digits inside a name,
   * as in m3u8, are compared as single characters like any other.
   */
  public static final int set_layout = 2131297358;

  public static final int set_m3u8_download_task = 2131297359;

  public static final int set_path = 2131297360;

  public static final int set_scale_content = 2131297361;

  public static final int set_skip_content = 2131297362;

  public static final int set_tip = 2131297363;

  public static final int setting_content = 2131297364;

  public static final int setting_more = 2131297365;

  public static final int shadow_shape = 2131297366;

  public static final int shape_content = 2131297367;

  public static final int shape_img = 2131297368;

  public static final int share = 2131297369;

  public static final int share_qq = 2131297370;

  public static final int share_weibo = 2131297371;

  public static final int share_weichat = 2131297372;

  public static final int share_weichat_cir = 2131297373;

  public static final int sharedValueSet = 2131297374;

  public static final int sharedValueUnset = 2131297375;

  public static final int shares = 2131297376;

  public static final int shortcut = 2131297377;

  public static final int shortdesc = 2131297378;

  public static final int showContent = 2131297379;

  public static final int showCustom = 2131297380;

  public static final int showHome = 2131297381;

  public static final int showSeri = 2131297382;

  public static final int showTitle = 2131297383;

  public static final int showWhenTouch = 2131297384;

  public static final int show_all = 2131297385;

  public static final int show_gif = 2131297386;

  public static final int show_gif_layout = 2131297387;

  public static final int show_hard_layout = 2131297388;

  public static final int show_seek_layout = 2131297389;

  public static final int show_text = 2131297390;

  public static final int sin = 2131297391;

  public static final int single = 2131297392;

  public static final int siteList = 2131297393;

  public static final int six_list = 2131297394;

  public static final int skip = 2131297395;

  public static final int skipCollapsed = 2131297396;

  public static final int skip_any = 2131297397;

  public static final int skip_bt = 2131297398;

  public static final int skip_end = 2131297399;

  public static final int skip_endp = 2131297400;

  public static final int skip_head = 2131297401;

  public static final int skip_set = 2131297402;

  public static final int skip_time_content = 2131297403;

  public static final int skip_toggle = 2131297404;

  public static final int skip_view = 2131297405;

  public static final int skipped = 2131297406;

  public static final int slide = 2131297407;

  public static final int small_remark = 2131297408;

  public static final int small_tag = 2131297409;

  public static final int small_tip = 2131297410;

  public static final int small_title = 2131297411;

  public static final int small_type = 2131297412;

  public static final int small_view = 2131297413;

  public static final int small_window = 2131297414;

  public static final int small_year = 2131297415;

  public static final int smartRefresh = 2131297416;

  public static final int smooth = 2131297417;

  public static final int snackbar_action = 2131297418;

  public static final int snackbar_text = 2131297419;

  public static final int snap = 2131297420;

  public static final int snapMargins = 2131297421;

  public static final int sort = 2131297422;

  public static final int sort_item = 2131297423;

  public static final int south = 2131297424;

  public static final int space = 2131297425;

  public static final int space_around = 2131297426;

  public static final int space_between = 2131297427;

  public static final int space_evenly = 2131297428;

  public static final int spacer = 2131297429;

  public static final int special_effects_controller_view_tag = 2131297430;

  public static final int speedTitle = 2131297431;

  public static final int speed_desc = 2131297432;

  public static final int speed_show = 2131297433;

  public static final int speed_statu = 2131297434;

  public static final int speed_up = 2131297435;

  public static final int spinner = 2131297436;

  public static final int spinner1 = 2131297437;

  public static final int spline = 2131297438;

  public static final int split_action_bar = 2131297439;

  public static final int spread = 2131297440;

  public static final int spread_inside = 2131297441;

  public static final int spring = 2131297442;

  public static final int square = 2131297443;

  public static final int src_atop = 2131297444;

  public static final int src_in = 2131297445;

  public static final int src_over = 2131297446;

  public static final int sre_list = 2131297447;

  public static final int srl_classics_arrow = 2131297448;

  public static final int srl_classics_center = 2131297449;

  public static final int srl_classics_progress = 2131297450;

  public static final int srl_classics_title = 2131297451;

  public static final int srl_classics_update = 2131297452;

  public static final int srl_tag = 2131297453;

  public static final int ss_card = 2131297454;

  public static final int standard = 2131297455;

  public static final int star_content = 2131297456;

  public static final int star_group = 2131297457;

  public static final int start = 2131297458;

  public static final int startHorizontal = 2131297459;

  public static final int startToEnd = 2131297460;

  public static final int startVertical = 2131297461;

  public static final int state = 2131297462;

  public static final int state_speed = 2131297463;

  public static final int state_t = 2131297464;

  public static final int state_tv = 2131297465;

  public static final int state_view = 2131297466;

  public static final int staticLayout = 2131297467;

  public static final int staticPostLayout = 2131297468;

  public static final int statu_connect = 2131297469;

  public static final int statu_layout = 2131297470;

  public static final int statu_view = 2131297471;

  /**
   * statusView, status_view, statusview and statuview are four separate constants with four
   * different values, 2131297472, 2131297476, 2131297477 and 2131297478. Between them sit
   * status_bar_latest_event_content, status_hint_content and status_tag, because the underscore
   * sorts after upper-case 'V' and before lower-case 'v'. Near-identical spellings select
   * unrelated numbers, so the exact name matters when matching an identifier.
   */
  public static final int statusView = 2131297472;

  public static final int status_bar_latest_event_content = 2131297473;

  public static final int status_hint_content = 2131297474;

  public static final int status_tag = 2131297475;

  public static final int status_view = 2131297476;

  public static final int statusview = 2131297477;

  public static final int statuview = 2131297478;

  public static final int stop = 2131297479;

  public static final int stop_curr = 2131297480;

  public static final int str_preview = 2131297481;

  public static final int stretch = 2131297482;

  public static final int stroke = 2131297483;

  public static final int strokeRipple = 2131297484;

  public static final int sub_list = 2131297485;

  public static final int sub_post_title = 2131297486;

  public static final int sub_s_title = 2131297487;

  public static final int sub_title = 2131297488;

  public static final int sub_web = 2131297489;

  public static final int submenuarrow = 2131297490;

  public static final int submit_area = 2131297491;

  public static final int subtitle = 2131297492;

  public static final int suggContent = 2131297493;

  public static final int suggList = 2131297494;

  public static final int suggword = 2131297495;

  public static final int supportScrollUp = 2131297496;

  public static final int switchWidget = 2131297497;

  public static final int switch_bt = 2131297498;

  public static final int switch_line = 2131297499;

  public static final int sx = 2131297500;

  public static final int sys_time = 2131297501;

  public static final int t1 = 2131297502;

  public static final int t2 = 2131297503;

  public static final int t3 = 2131297504;

  public static final int t4 = 2131297505;

  public static final int t5 = 2131297506;

  public static final int t6 = 2131297507;

  public static final int t_json = 2131297508;

  public static final int t_xml = 2131297509;

  public static final int tabMode = 2131297510;

  public static final int tab_four = 2131297511;

  public static final int tab_icon_iv = 2131297512;

  public static final int tab_item = 2131297513;

  public static final int tab_item_tv = 2131297514;

  public static final int tab_layout = 2131297515;

  public static final int tab_list = 2131297516;

  public static final int tab_one = 2131297517;

  /**
   * The three tab_sort_ names end in the single upper-case letters S, T and U, and they come
   * before tab_text for that reason. They take consecutive values 2131297518 to 2131297520.
   */
  public static final int tab_sort_S = 2131297518;

  public static final int tab_sort_T = 2131297519;

  public static final int tab_sort_U = 2131297520;

  public static final int tab_text = 2131297521;

  public static final int tab_text_tv = 2131297522;

  public static final int tab_three = 2131297523;

  public static final int tab_title = 2131297524;

  public static final int tab_two = 2131297525;

  public static final int tab_vp = 2131297526;

  public static final int tab_with_id = 2131297527;

  public static final int tabl_select_file_scan = 2131297528;

  public static final int tablayout = 2131297529;

  public static final int tag = 2131297530;

  public static final int tagPager = 2131297531;

  public static final int tagTitle = 2131297532;

  public static final int tagUrl = 2131297533;

  public static final int tag_accessibility_actions = 2131297534;

  public static final int tag_accessibility_clickable_spans = 2131297535;

  public static final int tag_accessibility_heading = 2131297536;

  public static final int tag_accessibility_pane_title = 2131297537;

  public static final int tag_layout = 2131297538;

  public static final int tag_list = 2131297539;

  public static final int tag_on_apply_window_listener = 2131297540;

  public static final int tag_on_receive_content_listener = 2131297541;

  public static final int tag_on_receive_content_mime_types = 2131297542;

  public static final int tag_remark = 2131297543;

  public static final int tag_screen_reader_focusable = 2131297544;

  public static final int tag_state_description = 2131297545;

  public static final int tag_tab = 2131297546;

  public static final int tag_text = 2131297547;

  public static final int tag_transition_group = 2131297548;

  public static final int tag_unhandled_key_event_manager = 2131297549;

  public static final int tag_unhandled_key_listeners = 2131297550;

  public static final int tag_window_insets_animation_callback = 2131297551;

  public static final int task_msg = 2131297552;

  public static final int task_msg_icon = 2131297553;

  public static final int task_size_msg = 2131297554;

  public static final int task_title = 2131297555;

  public static final int test = 2131297556;

  public static final int testParse = 2131297557;

  public static final int test_checkbox_android_button_tint = 2131297558;

  public static final int test_checkbox_app_button_tint = 2131297559;

  public static final int test_radiobutton_android_button_tint = 2131297560;

  public static final int test_radiobutton_app_button_tint = 2131297561;

  public static final int text = 2131297562;

  public static final int text2 = 2131297563;

  public static final int textEnd = 2131297564;

  public static final int textSpacerNoButtons = 2131297565;

  public static final int textSpacerNoTitle = 2131297566;

  public static final int textStart = 2131297567;

  public static final int textTop = 2131297568;

  public static final int textView = 2131297569;

  public static final int textWatcher = 2131297570;

  public static final int text_badge = 2131297571;

  public static final int text_content = 2131297572;

  public static final int text_content_title = 2131297573;

  public static final int text_content_url = 2131297574;

  public static final int text_dashboard = 2131297575;

  public static final int text_edit = 2131297576;

  public static final int text_home = 2131297577;

  public static final int text_input = 2131297578;

  public static final int text_input_2 = 2131297579;

  public static final int text_input_end_icon = 2131297580;

  public static final int text_input_error_icon = 2131297581;

  public static final int text_input_layout_wrap = 2131297582;

  public static final int text_input_layout_wrap2 = 2131297583;

  public static final int text_input_layout_wrap3 = 2131297584;

  public static final int text_input_name = 2131297585;

  public static final int text_input_parse = 2131297586;

  public static final int text_input_rec = 2131297587;

  public static final int text_input_start_icon = 2131297588;

  public static final int text_input_url = 2131297589;

  public static final int text_layout = 2131297590;

  public static final int text_name = 2131297591;

  public static final int text_notifications = 2131297592;

  public static final int text_play_max_time = 2131297593;

  public static final int text_play_time = 2131297594;

  public static final int text_smalldes = 2131297595;

  public static final int text_title = 2131297596;

  public static final int text_view = 2131297597;

  public static final int textinput_counter = 2131297598;

  public static final int textinput_error = 2131297599;

  public static final int textinput_helper_text = 2131297600;

  public static final int textinput_placeholder = 2131297601;

  public static final int textinput_prefix_text = 2131297602;

  public static final int textinput_suffix_text = 2131297603;

  public static final int third_fragment = 2131297604;

  public static final int three = 2131297605;

  public static final int thumb = 2131297606;

  public static final int thumimg = 2131297607;

  public static final int time = 2131297608;

  public static final int time_progress = 2131297609;

  public static final int tip = 2131297610;

  public static final int tip_card = 2131297611;

  public static final int tip_path = 2131297612;

  public static final int tip_tx = 2131297613;

  public static final int tips = 2131297614;

  public static final int title = 2131297615;

  public static final int title1 = 2131297616;

  public static final int title2 = 2131297617;

  public static final int titleDividerNoCustom = 2131297618;

  public static final int title_area = 2131297619;

  public static final int title_container = 2131297620;

  public static final int title_engine = 2131297621;

  public static final int title_icon = 2131297622;

  public static final int title_layout = 2131297623;

  public static final int title_template = 2131297624;

  public static final int title_tip = 2131297625;

  public static final int title_tx = 2131297626;

  public static final int title_ver = 2131297627;

  public static final int titles = 2131297628;

  public static final int titleview = 2131297629;

  public static final int tmp_img = 2131297630;

  public static final int to_search = 2131297631;

  public static final int toggle = 2131297632;

  public static final int toobar = 2131297633;

  public static final int toolbar = 2131297634;

  public static final int toolbarIcon = 2131297635;

  public static final int toolbarTitle = 2131297636;

  public static final int toolbar_layout = 2131297637;

  public static final int toolbar_layout_base = 2131297638;

  public static final int toolbars = 2131297639;

  public static final int top = 2131297640;

  public static final int top2 = 2131297641;

  public static final int top3 = 2131297642;

  public static final int top4 = 2131297643;

  public static final int topLayout = 2131297644;

  public static final int topPanel = 2131297645;

  public static final int top_layout = 2131297646;

  public static final int top_overlay = 2131297647;

  public static final int top_title = 2131297648;

  public static final int topic_arrow = 2131297649;

  public static final int topic_list = 2131297650;

  public static final int topic_statu = 2131297651;

  public static final int topic_title = 2131297652;

  public static final int touch_outside = 2131297653;

  public static final int tplay = 2131297654;

  public static final int trans_toggle = 2131297655;

  public static final int transitionToEnd = 2131297656;

  public static final int transitionToStart = 2131297657;

  public static final int transition_current_scene = 2131297658;

  public static final int transition_layout_save = 2131297659;

  public static final int transition_position = 2131297660;

  public static final int transition_scene_layoutid_cache = 2131297661;

  public static final int transition_transform = 2131297662;

  public static final int triangle = 2131297663;

  public static final int tv_btn1 = 2131297664;

  public static final int tv_btn2 = 2131297665;

  public static final int tv_cancel = 2131297666;

  public static final int tv_codec = 2131297667;

  public static final int tv_collect = 2131297668;

  public static final int tv_confirm = 2131297669;

  public static final int tv_content = 2131297670;

  public static final int tv_down = 2131297671;

  public static final int tv_error_info = 2131297672;

  public static final int tv_file_path = 2131297673;

  public static final int tv_history = 2131297674;

  public static final int tv_item_file_list = 2131297675;

  public static final int tv_item_file_list_desc = 2131297676;

  public static final int tv_item_select_sdcard = 2131297677;

  public static final int tv_link = 2131297678;

  public static final int tv_memerysize = 2131297679;

  public static final int tv_msg = 2131297680;

  public static final int tv_name = 2131297681;

  public static final int tv_pager_indicator = 2131297682;

  public static final int tv_prompt = 2131297683;

  public static final int tv_replay = 2131297684;

  public static final int tv_retry = 2131297685;

  public static final int tv_save = 2131297686;

  public static final int tv_share = 2131297687;

  public static final int tv_text = 2131297688;

  public static final int tv_title = 2131297689;

  public static final int tv_update = 2131297690;

  public static final int tv_version = 2131297691;

  public static final int type = 2131297692;

  public static final int type_cat_tab = 2131297693;

  /**
   * The five u_push_notification_ names share one long prefix, so their order is decided only by
   * the final word: banner_image, content, icon, title, top.
   */
  public static final int u_push_notification_banner_image = 2131297694;

  public static final int u_push_notification_content = 2131297695;

  public static final int u_push_notification_icon = 2131297696;

  public static final int u_push_notification_title = 2131297697;

  public static final int u_push_notification_top = 2131297698;

  public static final int unchecked = 2131297699;

  public static final int uniform = 2131297700;

  public static final int unlabeled = 2131297701;

  public static final int up = 2131297702;

  public static final int up_time = 2131297703;

  public static final int updateTag = 2131297704;

  public static final int update_mark = 2131297705;

  public static final int update_progress = 2131297706;

  public static final int update_seri = 2131297707;

  public static final int url_test = 2131297708;

  public static final int urltv = 2131297709;

  public static final int useLogo = 2131297710;

  public static final int vCancel = 2131297711;

  public static final int vContent = 2131297712;

  public static final int versionName = 2131297713;

  public static final int vertical = 2131297714;

  public static final int vertical_only = 2131297715;

  public static final int video = 2131297716;

  public static final int videoContainer = 2131297717;

  public static final int video_cut = 2131297718;

  public static final int video_info = 2131297719;

  public static final int video_lock = 2131297720;

  public static final int view_content = 2131297721;

  public static final int view_empty = 2131297722;

  public static final int view_line = 2131297723;

  public static final int view_offset_helper = 2131297724;

  public static final int view_transition = 2131297725;

  public static final int view_tree_lifecycle_owner = 2131297726;

  public static final int view_tree_saved_state_registry_owner = 2131297727;

  public static final int view_tree_view_model_store_owner = 2131297728;

  public static final int viewpager = 2131297729;

  public static final int viewpages = 2131297730;

  public static final int visible = 2131297731;

  public static final int visible_removing_fragment_view_tag = 2131297732;

  public static final int vod_h2 = 2131297733;

  public static final int vod_img = 2131297734;

  public static final int vod_index = 2131297735;

  public static final int vod_list = 2131297736;

  public static final int vod_title = 2131297737;

  public static final int vod_title_s = 2131297738;

  public static final int vod_year = 2131297739;

  public static final int volume_seek = 2131297740;

  public static final int vote_text = 2131297741;

  public static final int vp_main = 2131297742;

  public static final int vp_select_file_scan = 2131297743;

  public static final int vv_divider = 2131297744;

  public static final int waveHeader = 2131297745;

  public static final int web = 2131297746;

  public static final int web_clear = 2131297747;

  public static final int web_content = 2131297748;

  public static final int web_parent_layout_id = 2131297749;

  public static final int webroot = 2131297750;

  public static final int wei_link = 2131297751;

  public static final int wei_load = 2131297752;

  public static final int weiyun = 2131297753;

  public static final int west = 2131297754;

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

  public static final int wrap_content_constrained = 2131297787;

  public static final int wrap_reverse = 2131297788;

  public static final int x5_webview = 2131297789;

  public static final int x_left = 2131297790;

  public static final int x_right = 2131297791;

  public static final int x_tx = 2131297792;

  public static final int xpopup_divider = 2131297793;

  public static final int xpopup_divider1 = 2131297794;

  public static final int xpopup_divider2 = 2131297795;

  public static final int year_cat_tab = 2131297796;

  public static final int year_month = 2131297797;

  public static final int year_month_day = 2131297798;

  /**
   * This is the last and largest constant. It is 1543 above the first, ALT at 2131296256, which
   * matches the 1544 fields declared because each is one above the one before. At about 2.13
   * billion it stays under Integer.MAX_VALUE (2147483647), so every value here is a positive int.
   */
  public static final int zero_corner_chip = 2131297799;

  /**
   * The constructor is private and empty. Nothing outside this class can call new R$id(), and it
   * has nothing to set up because every member is a static constant fixed in its declaration.
   */
  private R$id() {}
}
