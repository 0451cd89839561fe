/*
 * Maps a detail response through Gson onto plain fields: an outer object with a status code, a
 * message and a data record. The data record carries a long run of string-valued item fields plus
 * nested user state, a config block and two lists of key/value pairs. Every type here is a mutable
 * holder with getters and setters and no logic, so the JSON keys alone decide what lands where.
 * Gson matches fields by their Java names unless a field is annotated, so renaming any field
 * silently stops it from being filled.
 */
package com.quararex.playerlib.rule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this through its implicit no-argument constructor, so any key missing from the JSON
 * leaves its field at the Java default: null for data and msg, and 0 for status.
 */
public class HuayangDetail {

    /**
     * Stays null when the response has no data key or sends null, so callers must check it before
     * reaching into DataBean.
     */
    private DataBean data;
    private String msg;
    /**
     * Read as an int, so a quoted number such as "1" is still parsed by Gson, but a non-numeric
     * string makes the whole parse fail rather than leaving this at 0.
     */
    private int status;

    /**
     * Null until parsing or setData supplies a record.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Gson writes the private fields by reflection and does not go through setters such as this
     * one, so logic added to a setter would not run during parsing.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Nearly every field here is a String, even where the value reads like a number or a flag, so
     * no numeric parsing happens on them. Gson's string adapter also accepts bare JSON numbers and
     * booleans and stores their text, so a bare 7.5 in the JSON arrives as "7.5". The four beans
     * nested below are static types used only for grouping and can be built on their own.
     */
    public static class DataBean {

        /**
         * Kept as a String, so an id sent as a JSON number is stored as its digit text (123
         * becomes "123"), and comparisons must be done on text.
         */
        private String vod_id;
        private String vod_cid;
        private String vod_name;
        private String vod_ename;
        private String vod_color;
        private String vod_pic;
        private String vod_pic_slide;
        private String vod_pic_bg;
        private String vod_douban_id;
        private String vod_douban_score;
        private String vod_state;
        private String vod_continu;
        private String vod_skin;
        private String vod_trysee;
        private String vod_ispay;
        private String vod_isend;
        private String vod_total;
        private String vod_weekday;
        private String vod_area;
        private String vod_year;
        private String vod_tv;
        private String vod_filmtime;
        private String vod_director;
        private String vod_actor;
        private String vod_server;
        private String vod_url;
        private String vod_url_self;
        private String vod_content;
        private String vod_letter;
        private String vod_up;
        private String vod_down;
        /**
         * The one int among the vod_ counters: unlike vod_hits_day and its siblings it is parsed
         * as a number. A missing or null value reads as 0, and a value outside the int range or
         * with a fraction fails the parse.
         */
        private int vod_hits;
        private String vod_hits_day;
        private String vod_hits_week;
        private String vod_hits_month;
        private String vod_hits_lasttime;
        private String vod_copyright;
        private String vod_gold;
        private String vod_golder;
        private String vod_length;
        /**
         * Typed as Object, so Gson's generic mapping picks the runtime type from the JSON: an
         * object becomes a map, an array a list, a number a Double, and text a String. Callers
         * have to test the type before casting.
         */
        private Object vod_extend;
        private String vod_status;
        private String vod_addtime;
        private String vod_inputer;
        private String vod_jumpurl;
        private String vod_keywords;
        private String vod_language;
        private String vod_pic_upload;
        private String vod_play;
        private String vod_price;
        private String vod_reurl;
        /**
         * Same Object typing as vod_extend, with the same runtime types depending on the JSON
         * shape.
         */
        private Object vod_scenario;
        private String vod_series;
        private String vod_stars;
        private String vod_title;
        private String vod_type;
        private String vod_version;

        /**
         * Nested per-user block; null when the key is absent, and independent of the item fields
         * above.
         */
        private UserBean user;
        /**
         * Primitive booleans default to false, so an absent key and an explicit false cannot be
         * told apart after parsing.
         */
        private boolean ad_detail;
        private boolean ad_play;
        private ConfigBean config;
        private String mv_share;
        /**
         * Built from a JSON array of objects with key and value members; it is null, not an empty
         * list, when the array is missing.
         */
        private List<UrlArrBean> urlArr;
        /**
         * Same key/value shape as urlArr but bound to its own element type, UrlArrSelfBean, so the
         * two lists cannot be mixed without converting their entries.
         */
        private List<UrlArrSelfBean> urlArr_self;

        public ConfigBean getConfig() {
            return config;
        }

        public String getMv_share() {
            return mv_share;
        }

        /**
         * Hands back the stored list itself with no copy, so changes made by a caller show up in
         * this object.
         */
        public List<UrlArrBean> getUrlArr() {
            return urlArr;
        }

        public List<UrlArrSelfBean> getUrlArr_self() {
            return urlArr_self;
        }

        public UserBean getUser() {
            return user;
        }

        public String getVod_actor() {
            return vod_actor;
        }

        public String getVod_addtime() {
            return vod_addtime;
        }

        public String getVod_area() {
            return vod_area;
        }

        public String getVod_cid() {
            return vod_cid;
        }

        public String getVod_color() {
            return vod_color;
        }

        public String getVod_content() {
            return vod_content;
        }

        public String getVod_continu() {
            return vod_continu;
        }

        public String getVod_copyright() {
            return vod_copyright;
        }

        public String getVod_director() {
            return vod_director;
        }

        public String getVod_douban_id() {
            return vod_douban_id;
        }

        public String getVod_douban_score() {
            return vod_douban_score;
        }

        public String getVod_down() {
            return vod_down;
        }

        public String getVod_ename() {
            return vod_ename;
        }

        /**
         * Returns whatever runtime type Gson chose for the field, as described at its declaration.
         */
        public Object getVod_extend() {
            return vod_extend;
        }

        public String getVod_filmtime() {
            return vod_filmtime;
        }

        public String getVod_gold() {
            return vod_gold;
        }

        public String getVod_golder() {
            return vod_golder;
        }

        /**
         * Reads 0 both for an absent key and for a real zero count.
         */
        public int getVod_hits() {
            return vod_hits;
        }

        public String getVod_hits_day() {
            return vod_hits_day;
        }

        public String getVod_hits_lasttime() {
            return vod_hits_lasttime;
        }

        public String getVod_hits_month() {
            return vod_hits_month;
        }

        public String getVod_hits_week() {
            return vod_hits_week;
        }

        public String getVod_id() {
            return vod_id;
        }

        public String getVod_inputer() {
            return vod_inputer;
        }

        public String getVod_isend() {
            return vod_isend;
        }

        public String getVod_ispay() {
            return vod_ispay;
        }

        public String getVod_jumpurl() {
            return vod_jumpurl;
        }

        public String getVod_keywords() {
            return vod_keywords;
        }

        public String getVod_language() {
            return vod_language;
        }

        public String getVod_length() {
            return vod_length;
        }

        public String getVod_letter() {
            return vod_letter;
        }

        public String getVod_name() {
            return vod_name;
        }

        public String getVod_pic() {
            return vod_pic;
        }

        public String getVod_pic_bg() {
            return vod_pic_bg;
        }

        public String getVod_pic_slide() {
            return vod_pic_slide;
        }

        public String getVod_pic_upload() {
            return vod_pic_upload;
        }

        public String getVod_play() {
            return vod_play;
        }

        public String getVod_price() {
            return vod_price;
        }

        public String getVod_reurl() {
            return vod_reurl;
        }

        public Object getVod_scenario() {
            return vod_scenario;
        }

        public String getVod_series() {
            return vod_series;
        }

        public String getVod_server() {
            return vod_server;
        }

        public String getVod_skin() {
            return vod_skin;
        }

        public String getVod_stars() {
            return vod_stars;
        }

        public String getVod_state() {
            return vod_state;
        }

        public String getVod_status() {
            return vod_status;
        }

        public String getVod_title() {
            return vod_title;
        }

        public String getVod_total() {
            return vod_total;
        }

        public String getVod_trysee() {
            return vod_trysee;
        }

        public String getVod_tv() {
            return vod_tv;
        }

        public String getVod_type() {
            return vod_type;
        }

        public String getVod_up() {
            return vod_up;
        }

        public String getVod_url() {
            return vod_url;
        }

        public String getVod_url_self() {
            return vod_url_self;
        }

        public String getVod_version() {
            return vod_version;
        }

        public String getVod_weekday() {
            return vod_weekday;
        }

        public String getVod_year() {
            return vod_year;
        }

        /**
         * Returns false when the JSON had no ad_detail key, the same as an explicit false.
         */
        public boolean isAd_detail() {
            return ad_detail;
        }

        public boolean isAd_play() {
            return ad_play;
        }

        public void setAd_detail(boolean ad_detail) {
            this.ad_detail = ad_detail;
        }

        public void setAd_play(boolean ad_play) {
            this.ad_play = ad_play;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public void setMv_share(String mv_share) {
            this.mv_share = mv_share;
        }

        /**
         * Keeps the caller's list reference rather than a copy.
         */
        public void setUrlArr(List<UrlArrBean> urlArr) {
            this.urlArr = urlArr;
        }

        public void setUrlArr_self(List<UrlArrSelfBean> urlArr_self) {
            this.urlArr_self = urlArr_self;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setVod_actor(String vod_actor) {
            this.vod_actor = vod_actor;
        }

        public void setVod_addtime(String vod_addtime) {
            this.vod_addtime = vod_addtime;
        }

        public void setVod_area(String vod_area) {
            this.vod_area = vod_area;
        }

        public void setVod_cid(String vod_cid) {
            this.vod_cid = vod_cid;
        }

        public void setVod_color(String vod_color) {
            this.vod_color = vod_color;
        }

        public void setVod_content(String vod_content) {
            this.vod_content = vod_content;
        }

        public void setVod_continu(String vod_continu) {
            this.vod_continu = vod_continu;
        }

        public void setVod_copyright(String vod_copyright) {
            this.vod_copyright = vod_copyright;
        }

        public void setVod_director(String vod_director) {
            this.vod_director = vod_director;
        }

        public void setVod_douban_id(String vod_douban_id) {
            this.vod_douban_id = vod_douban_id;
        }

        public void setVod_douban_score(String vod_douban_score) {
            this.vod_douban_score = vod_douban_score;
        }

        public void setVod_down(String vod_down) {
            this.vod_down = vod_down;
        }

        public void setVod_ename(String vod_ename) {
            this.vod_ename = vod_ename;
        }

        /**
         * Accepts any object, so a value set here need not match the map or list types Gson would
         * have produced.
         */
        public void setVod_extend(Object vod_extend) {
            this.vod_extend = vod_extend;
        }

        public void setVod_filmtime(String vod_filmtime) {
            this.vod_filmtime = vod_filmtime;
        }

        public void setVod_gold(String vod_gold) {
            this.vod_gold = vod_gold;
        }

        public void setVod_golder(String vod_golder) {
            this.vod_golder = vod_golder;
        }

        public void setVod_hits(int vod_hits) {
            this.vod_hits = vod_hits;
        }

        public void setVod_hits_day(String vod_hits_day) {
            this.vod_hits_day = vod_hits_day;
        }

        public void setVod_hits_lasttime(String vod_hits_lasttime) {
            this.vod_hits_lasttime = vod_hits_lasttime;
        }

        public void setVod_hits_month(String vod_hits_month) {
            this.vod_hits_month = vod_hits_month;
        }

        public void setVod_hits_week(String vod_hits_week) {
            this.vod_hits_week = vod_hits_week;
        }

        public void setVod_id(String vod_id) {
            this.vod_id = vod_id;
        }

        public void setVod_inputer(String vod_inputer) {
            this.vod_inputer = vod_inputer;
        }

        public void setVod_isend(String vod_isend) {
            this.vod_isend = vod_isend;
        }

        public void setVod_ispay(String vod_ispay) {
            this.vod_ispay = vod_ispay;
        }

        public void setVod_jumpurl(String vod_jumpurl) {
            this.vod_jumpurl = vod_jumpurl;
        }

        public void setVod_keywords(String vod_keywords) {
            this.vod_keywords = vod_keywords;
        }

        public void setVod_language(String vod_language) {
            this.vod_language = vod_language;
        }

        public void setVod_length(String vod_length) {
            this.vod_length = vod_length;
        }

        public void setVod_letter(String vod_letter) {
            this.vod_letter = vod_letter;
        }

        public void setVod_name(String vod_name) {
            this.vod_name = vod_name;
        }

        public void setVod_pic(String vod_pic) {
            this.vod_pic = vod_pic;
        }

        public void setVod_pic_bg(String vod_pic_bg) {
            this.vod_pic_bg = vod_pic_bg;
        }

        public void setVod_pic_slide(String vod_pic_slide) {
            this.vod_pic_slide = vod_pic_slide;
        }

        public void setVod_pic_upload(String vod_pic_upload) {
            this.vod_pic_upload = vod_pic_upload;
        }

        public void setVod_play(String vod_play) {
            this.vod_play = vod_play;
        }

        public void setVod_price(String vod_price) {
            this.vod_price = vod_price;
        }

        public void setVod_reurl(String vod_reurl) {
            this.vod_reurl = vod_reurl;
        }

        public void setVod_scenario(Object vod_scenario) {
            this.vod_scenario = vod_scenario;
        }

        public void setVod_series(String vod_series) {
            this.vod_series = vod_series;
        }

        public void setVod_server(String vod_server) {
            this.vod_server = vod_server;
        }

        public void setVod_skin(String vod_skin) {
            this.vod_skin = vod_skin;
        }

        public void setVod_stars(String vod_stars) {
            this.vod_stars = vod_stars;
        }

        public void setVod_state(String vod_state) {
            this.vod_state = vod_state;
        }

        public void setVod_status(String vod_status) {
            this.vod_status = vod_status;
        }

        public void setVod_title(String vod_title) {
            this.vod_title = vod_title;
        }

        public void setVod_total(String vod_total) {
            this.vod_total = vod_total;
        }

        public void setVod_trysee(String vod_trysee) {
            this.vod_trysee = vod_trysee;
        }

        public void setVod_tv(String vod_tv) {
            this.vod_tv = vod_tv;
        }

        public void setVod_type(String vod_type) {
            this.vod_type = vod_type;
        }

        public void setVod_up(String vod_up) {
            this.vod_up = vod_up;
        }

        public void setVod_url(String vod_url) {
            this.vod_url = vod_url;
        }

        public void setVod_url_self(String vod_url_self) {
            this.vod_url_self = vod_url_self;
        }

        public void setVod_version(String vod_version) {
            this.vod_version = vod_version;
        }

        public void setVod_weekday(String vod_weekday) {
            this.vod_weekday = vod_weekday;
        }

        public void setVod_year(String vod_year) {
            this.vod_year = vod_year;
        }

        /**
         * Holds per-user state as strings and ints with no validation. Values such as can_play
         * stay the exact strings the server sent, and any truth test on them is left to the
         * caller.
         */
        public static class UserBean {
            private String is_like;
            private String is_saved;
            private String can_play;
            private String can_down;
            private String tips;
            /**
             * Primitive int, so absent and zero both read as 0; quoted numbers are accepted, and
             * other text fails the parse.
             */
            private int left_num;
            private String share_url;
            private String view_hot;
            /**
             * try_time and use_ticket share the int handling described for left_num.
             */
            private int try_time;
            private int use_ticket;

            public String getCan_down() {
                return can_down;
            }

            public String getCan_play() {
                return can_play;
            }

            public String getIs_like() {
                return is_like;
            }

            public String getIs_saved() {
                return is_saved;
            }

            public int getLeft_num() {
                return left_num;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getTips() {
                return tips;
            }

            public int getTry_time() {
                return try_time;
            }

            public int getUse_ticket() {
                return use_ticket;
            }

            public String getView_hot() {
                return view_hot;
            }

            public void setCan_down(String can_down) {
                this.can_down = can_down;
            }

            public void setCan_play(String can_play) {
                this.can_play = can_play;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            public void setIs_saved(String is_saved) {
                this.is_saved = is_saved;
            }

            public void setLeft_num(int left_num) {
                this.left_num = left_num;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setTry_time(int try_time) {
                this.try_time = try_time;
            }

            public void setUse_ticket(int use_ticket) {
                this.use_ticket = use_ticket;
            }

            public void setView_hot(String view_hot) {
                this.view_hot = view_hot;
            }
        }

        /**
         * Separate from the list fields of DataBean: its urlArr and urlArr_self are single
         * strings, not lists, and nothing here links them to the lists of the same names.
         */
        public static class ConfigBean {
            // "default" is a Java keyword, so the JSON key is mapped explicitly
            @SerializedName("default")
            private String defaultX;
            /**
             * A plain string that shares its name with DataBean's list field; Gson fills the two
             * independently because each lives in a different class.
             */
            private String urlArr;
            private String urlArr_self;

            /**
             * Getter named after the renamed field; the JSON key it carries is "default".
             */
            public String getDefaultX() {
                return defaultX;
            }

            public String getUrlArr() {
                return urlArr;
            }

            public String getUrlArr_self() {
                return urlArr_self;
            }

            /**
             * Only callers reach this setter, not Gson. The "default" mapping comes from the
             * annotation on the field, so moving or dropping that annotation breaks parsing of the
             * key while this setter keeps working.
             */
            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }

            public void setUrlArr(String urlArr) {
                this.urlArr = urlArr;
            }

            public void setUrlArr_self(String urlArr_self) {
                this.urlArr_self = urlArr_self;
            }
        }

        /**
         * One entry of DataBean.urlArr; Gson fills key and value from members of the same names,
         * and an entry missing either member leaves that field null.
         */
        public static class UrlArrBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Field-for-field identical to UrlArrBean but a distinct type, so an instance of one
         * cannot be passed where the other is expected.
         */
        public static class UrlArrSelfBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
