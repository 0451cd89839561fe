/*
 * Holds the int event codes and String keys shared by the player's receivers and covers, grouped
 * into nested interfaces. Interface fields are implicitly public, static and final, so each one is
 * a compile-time constant inlined wherever it is used. Changing a value therefore means
 * recompiling every class that reads it. Event and PrivateEvent hold int codes, while Key and
 * ReceiverKey hold String names. RecordCover shows how they pair up: it sends 1020 and 1021,
 * reacts to 1022 and 1023, writes the record_* bundle keys and watches gif_merge_progress.
 */
package com.quararex.playerlib.data;

public interface DataInter {

    /**
     * No two codes in this interface share a value, and none equals PrivateEvent's -201.
     */
    interface Event{

        int EVENT_CODE_PLAY_FINISH = 1008;
        /**
         * Values are not in numeric order, so search by number to find a code. For example, 1020
         * finds EVENT_CODE_RECORD_START.
         */
        int EVENT_CODE_SAVE_PROGRESS = 1003;
        // 播放事件
        int EVENT_CODE_SPEED_2 = 2101;
        int EVENT_CODE_CSPEED_2 = 2102;
        int EVENT_CODE_SHOW_SWITCH_LINE = 2104;
        int EVENT_CODE_CUT_SCREEN = 1009;
        int EVENT_CODE_LINK_COPY = 1066;
        // ENTER EVENT
        int EVENT_CODE_SERIS_SHOW = 1108;
        int EVENT_CODE_ENTER_SHOW = 1107;
        int EVENT_CODE_ENABLE_ROTATE = 1024;
        int EVENT_CODE_HIDE_SMALL_SEEK = 1031;
        int EVENT_CODE_SHOW_SMALL_SEEK = 1030;
        int EVENT_CODE_REQUEST_SHOW_AD = 1028;
        int EVENT_CODE_REQUEST_SHOW_SUB = 1048;
        /**
         * These three codes are negative, as is EVENT_CODE_ERROR_SHOW at -111. Every other Event
         * code is positive.
         */
        int EVENT_CODE_REQUEST_BACK = -100;
        int EVENT_CODE_REQUEST_CLOSE = -101;
        int EVENT_CODE_REQUEST_TOGGLE_SCREEN = -104;
        int EVENT_CODE_REQUEST_START = 1005;
        int EVENT_CODE_REQUEST_FULL_SCREEN = 1025;
        int EVENT_CODE_REQUEST_FULL_SCREEN_P = 1125;
        int EVENT_CODE_REQUEST_SWITCH_DECODER = 1029;
        int EVENT_CODE_SWITCH_DECODER = 1049;
        int EVENT_CODE_REQUEST_ROTATE = 1035;
        int EVENT_CODE_DOUBLE_CLICK = 1002;
        int EVENT_CODE_TO_DLAN_CAST = 1001;
        /**
         * 221 here and 212 in EVENT_CODE_SERI_NEXT are the only three-digit codes, and they differ
         * only in digit order, so keep them apart when editing.
         */
        int EVENT_CODE_TO_FLOAT_MODE = 221;
        /**
         * KEY_CONTROLLER_SCREEN_NORMAL, KEY_CHOSE_SPEED and KEY_SHOW_AD carry a KEY_ prefix but
         * are int codes. KEY_SHOW_AD also exists in Key as a String, so refer to it through its
         * interface.
         */
        int KEY_CONTROLLER_SCREEN_NORMAL = 1004;
        int EVENT_CODE_SERI_NEXT = 212;
        int KEY_CHOSE_SPEED = 1011;
        int KEY_SHOW_AD = 1006;
        int EVENT_CODE_SCALE_FIT_SHOW = 1007;

        int EVENT_CODE_ERROR_SHOW = -111;

        int KEY_UPDATE_NET_SPEED = 1211;
        // 视频回调
        int RENDER_PROGRESS = 20002;
        int EVENT_CODE_HIDE_LOADING = 20004;
        // VIDEO SWITCH
        int EVENT_CODE_SWITCH_RESOUCE = 22004;

        /**
         * RecordCover uses these four as literals rather than by name, so a changed value here
         * must be changed there too: 1020 starts recording, 1021 stops it, 1022 shows the cover
         * and 1023 hides it.
         */
        int EVENT_CODE_RECORD_START = 1020;
        int EVENT_CODE_RECORD_STOP = 1021;
        int EVENT_CODE_RECORD_SHOW = 1022;
        int EVENT_CODE_RECORD_CLOSE = 1023;
    }

    /**
     * The values, not the constant names, are what gets stored and looked up, and the two often
     * differ. For example, KEY_CURRENTPLAY_URL is "online_play_key", so trace data by searching
     * for the value.
     */
    interface Key{
        // 跳过相关数据
        String KEY_SKIP_AUTO_MODE = "key_skip_current_mode";
        String KEY_SKIP_HAVE_DEAL = "skip_have_deal";
        String SKIP_CONFIG = "play_skip_config";
        // 搜索关键
        String SEARCH_KEY = "search_name";
        String SEARCH_VOD_ID = "search_vod_id";
        String SEARCH_VOD_POSTER = "search_vod_poster";

        String AD_EXPOSE = "ad_expose_event";
        String AD_CLICK = "ad_click_event";

        String RES_PARSER_INFO = "tab_info_data_mov";
        String PARSE_RESULT = "parse_result";
        String EVENT_FULL_STATE = "event_full_state";
        String KEY_CURRENTPLAY_TITLE = "current_play_title";
        String KEY_CURRENTPLAY_STITLE = "current_play_stitle";
        String KEY_CURRNT_INDEX = "key_curr_index";
        // vod 信息
        String VOD_BT_TITLE = "vod_bt_title";
        String VOD_LIST_DATA = "vod_list_data";
        String VOD_LIST_POSITION = "vod_list_position";
        String VOD_PLAY_GROUP_INDEX = "vod_group_play_index";
        String VOD_LIST_GROUP_TITLE = "vod_group_title";
        String VOD_SUBTITLEDATA_KEY = "vod_subtitle_data";
        String VOD_URL_KEY = "vod_request_url";
        String VOd_TITLE = "vod_data_title";
        String VOD_ID_KEY = "vod_id_key";
        String VOD_ID_INDEX = "vod_cate_index";
        String VOD_HOST_KEY = "vod_host_key";
        String ACTOR_CATE_KEY = "cate_data_key";
        String AHORT_CATE_KEY = "cate_sh_data_key";
        String TYPE_TAG= "tab_type_tag";
        String TYPE_TAG_CATE= "tab_type_category";
        String TYPE_PATH= "tab_request_path";
        String TYPE_DIRECTION= "type_direcition";
        String TYPE_DEPRECDTE= "re_remove_cid";
        String TYPE_CID = "web_find_cid";
        String ACTOR_ID_KEY = "actor_id_key";
        String AUTO_SWITCH_PLAY = "next_auto_switch";
        String VOD_DEVICE_NAME = "device_name";
        String KEY_WEB_VERSION = "web_info_ver";
        String KEY_PARSER_VERSION = "parser_rule_ver";
        String KEY_LINK_URL = "link_url";
        // 基础版本地址
        String BASE_URL_DOUBAN = "base_url_douban_cate";
        String BASE_URL_AG = "base_url_ag";
        String BASE_URL_GIT = "base_url_git_cate";
        String BASE_URL_NATVIDEO = "base_url_s_video";
        String DATA_VIDEO_SEND = "base_url_video_send";
        String BASE_URL_360 = "base_url_360";
        String BASE_URL_NATIVE = "base_url_native";
        String BASE_URL_SOUGO ="base_url_dsoug_cate";
        String BASE_URL_DOUBAN_API ="base_url_api_douban";
        String BASE_URL_CTV_API ="base_url_api_ctv";
        String BASE_URL_XAPI ="base_url_xapi";
        String BASE_URL_XLssLAPI ="base_url_xl9api";
        String BASE_URL_AG_KEY ="base_url_ag_key";
        String BASE_URL_EE ="base_url_eee";
        String BASE_URL_DEV_TEST ="base_url_dev";
        String MOVIE_INFO = "online_movie_info";
        String TYPE_ID_ARRAY = "type_id_array";
        String TYPE_ID = "get_type_id";
        String IMPORT_EVENT = "import_web_event";
        String KEY_CONTROLLER_SCREEN_SWITCH_ENABLE = "screen_switch_enable";
        String KEY_CONTROLLER_HAVEREADY = "controller_statu_ready";
        String KEY_CURRENT_PARSE = "current_parse_info_id";
        String KEY_CURRENTPLAY_INDEX = "current_play_index";
        String KEY_CONTROLLER_TOP_ENABLE = "controller_top_enable";
        String KEY_SHOW_TRANS = "chose_show_trans_enable";
        String KEY_CURRENTPLAY_URL = "online_play_key";
        String KEY_CURRENTPLAY_VIDEOLIST = "current_play_videos";
        String KEY_TAB_NAME = "tab_name_rule";
        String KEY_WIFI_AWAILABLE = "key_wifi_normal";
        String KEY_CURRENTLine_INDEX="current_line_sw_index";
        String KEY_CURRENTPLAY_PROGRESS = "current_progress";
        String KEY_CURRENTPLAY_SAVE_INDEX = "should_save_index";
        // 观看播放记录
        String TYPE_DATA_ONREAD = "history_read_online";
        String TYPE_AD_ONREAD = "history_ad_read_online";
        String TYPE_ONLINE = "history_type_online";
        String TYPE_OFFLINE = "history_type_offline";
        String KEY_TIMER_UPDATE_ENABLE = "timer_update_enable";
        String KEY_NETWORK_RESOURCE = "network_resource";
        String NO_TIP = "no_tip_alert";
        String BAK_EVENT = "key_bak_event";

        String KEY_UPDATE_NET_SPEED_CONTENT = "event_net_speed";
        String KEY_SPPED_TEXT = "speed_text";
        String KEY_SHOW_AD = "show_show_ad";
        String AD_DATA = "ad_config";
        String KEY_AD_SHOW = "ad_should_show";
        String KEY_AD_HOME_CURRENT_MODE = "ad_home_current_mode";
        String KEY_AD_DETAIL_CURRENT_MODE = "ad_detail_current_mode";
        String KEY_AD_DOWN_CURRENT_MODE = "ad_download_current_mode";
        String KEY_COMPLETE_SHOW = "complete_show";
        String KEY_ERROR_SHOW = "error_show";
        /**
         * This is the only value in camel case. Every other value here is lower case with
         * underscores.
         */
        String KEY_IS_LANDSCAPE = "isLandscape";
        String KEY_IS_DEFAUT_PORTRAIT = "ad_img_orientation";
        String BASE_EXIT_TAG = "base_end_skip";
        String BASE_TIME_SKIP_HEAD = "base_time_head_skip";
        String KEY_SPEED_UP = "speed_up_chose";
        String BASE_DEBUG_INFO_DEVENT = "base_event_debug";
        String BASE_DEBUG_CONSO_DEVENT = "base_event_debug_cons";
        String VIDEO_LIST_EVENT = "vodeo_event_list_log";
        String VERFY_EVENT = "tvr_event";
        String PARSE_BT_EVENT = "vod_bt_event_console_log";
        String PARSE_EVENT = "vod_event_console_log";
        String PLAY_CODEC = "default_codec";
        String REJCONFIG_URL = "reload_url_init";
        /**
         * The value differs from the constant name, so grep for the value when tracing where this
         * entry is written or read.
         */
        String TOKEN = "nangua_token";
        String PARSE_LIST_EVENT = "vod_event_list_log";
        String KEY_WINDOW_MODE = "window_mode";
        String SHOW_SMALL_SEEK = "show_small_seek";
        String FIT_SCALE_INDEX = "fit_scales";

        String KEY_CONFIG_JSON = "res_config_json_str";
        String KEY_DATA_SWITCODEC = "data_switch_codec";
        String KEY_DATA_SOURCE = "data_source";
        String THEME_CONFIG_KEY = "theme_conf_setting";
        String KEY_WEB_UA = "default_ua_str";
        String KEY_RULE_JSON = "rule_json_str";
        String KEY_RULE_JSON_BEAN = "rule_search_url_str";
        String KEY_RULE_INDEX = "rule_item_index";
        String KEY_RULE_HINT = "rule_hint_str";
        String KEY_RULE_TEXT = "rule_item_str";

        String KEY_H_SHOW_MODE = "show_mode_h";
        String KEY_P_SHOW_MODE = "show_mode_p";
        String KEY_S_SHOW_MODE = "show_mode_s";
        String KEY_R_SHOW_MODE = "show_mode_r";
        String KEY_F_SHOW_MODE = "show_mode_f";
        String KEY_GESTURE_ENABLE = "video_getsture";
        String KEY_F_ORITATION = "or_link_url";
        String KEY_F_IMG_ORITATION = "or_img_link_url";

        String KEY_RULE_TYPE = "run_rule_type";

        String KEY_RULE_KEY = "run_rule_key";

        String KEY_RULE_SWITCH_STATU = "rule_switch_status";

        String KEY_SUBTITLE_SHOW = "subtitle_show";
        String KEY_MARGIN_INFO_DATA = "video_show_margin";
        String KEY_RULE_DEBUG_LOG = "rule_debug_log";
        String FAST_FIND_MODE = "fast_find_mode";
        /**
         * RecordCover's group value listener reads this key, expects an Integer percentage, and
         * clears its label at 100.
         */
        String KEY_GIF_MERGE_PROGRESS = "gif_merge_progress";
        /**
         * These three values equal the bundle keys RecordCover writes as literals with the 1020
         * start event, and they must stay in step with them.
         */
        String KEY_RECORD_RATE = "record_rate";
        String KEY_RECORD_SCALE = "record_scale";
        String KEY_RECORD_QUALITY = "record_quality";
        String ENABLE_ROTATE = "enable_rotate";
        String ENABLE_CT = "enable_ct_key";

    }

    /**
     * Its single code, -201, is the only code here and matches no Event constant.
     */
    interface PrivateEvent {
        int EVENT_CODE_UPDATE_SEEK = -201;
    }

    /**
     * Every value ends in _cover except KEY_AD_TOPIC's "to_topic_page".
     */
    interface ReceiverKey{
        String KEY_THUMB_COVER = "thumb_cover";
        String KEY_STHUMB_COVER = "sthumb_cover";
        String KEY_LOADING_COVER = "loading_cover";
        String KEY_ERROR_COVER = "error_cover";
        String KEY_SERROR_COVER = "serror_cover";
        String KEY_CONTROLLER_COVER = "controller_cover";
        String KEY_SMALL_CONTROLLER_COVER = "small_controller_cover";
        String KEY_SMALL_CONTROLLER_DETAIL_COVER = "small_detail_controller_cover";
        String KEY_GESTURE_COVER = "gesture_cover";
        String KEY_CLOSE_COVER = "close_cover";
        String KEY_COMPLETE_COVER = "complete_cover";
        String KEY_AD_COVER = "ad_cover";
        String KEY_AD_TOPIC = "to_topic_page";
        String KEY_RECORD_COVER = "record_cover";

    }

}
