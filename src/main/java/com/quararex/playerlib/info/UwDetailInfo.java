/*
 * Holds a status, a message and one nested record with its episode list, tag and play-log, as
 * plain mutable objects with a getter and a setter per field and no validation. Every field stays
 * at its Java default (0 for int, null for references) until a setter assigns it. The nested
 * static classes keep the record, its tag, each list entry and the play-log apart, and none of
 * them refers back to its parent. The only logic is VideoListBean.getFormatTitle, which builds a
 * display label from that entry's own fields.
 */
package com.quararex.playerlib.info;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

/**
 * Top-level envelope. getData returns null until setData is called, so a chain such as
 * getData().getVideo_list() needs a null check on the data and again on the list.
 */
public class UwDetailInfo {

    /**
     * status and msg are stored as given; nothing here interprets a status value or ties msg to
     * it.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Detail record made of scalar fields, one tag object, an entry list and a play-log. Each
     * setter replaces the whole value and never merges it with what was there before.
     */
    public static class DataBean {

        /**
         * vi_code is a String and vi_id an int; they are stored separately and neither is derived
         * from or checked against the other.
         */
        private String vi_code;
        private int vi_id;
        private int vi_source;
        private String vi_createUser;
        private int vt_id;
        private String vi_intro;
        private String vi_shareHtmlAddr;
        /**
         * Both scores are kept as text, so callers must parse them and handle null or non-numeric
         * values themselves.
         */
        private String vi_imdbScore;
        private String vi_doubanScore;
        private String vi_lastPeriod;
        private String vi_coverUrl;
        private String vi_coverHUrl;
        private String vi_tagSource;
        /**
         * The total and uploaded counts are independent ints; nothing here keeps the uploaded
         * count at or below the total.
         */
        private int vi_episodeTotalCount;
        private int vi_episodeUploadCount;
        private String vi_focus;
        private int vi_sort;
        private int vi_status;
        /**
         * Stored as a plain 32-bit int and never turned into a date or time object here.
         */
        private int vi_updateTime;
        /**
         * Typed as Object, so its shape is not fixed by this class and callers must check the
         * runtime type before casting.
         */
        private Object vi_videoShareConfig;
        private int vi_playCount;
        private int vi_likeNum;
        private int vi_unlikeNum;
        private int vi_reviewNum;
        private String vi_classifyType;
        /**
         * Held as an int rather than a boolean, and no range is enforced, so any int value can be
         * stored, not just 0 or 1; the same holds for vi_islike.
         */
        private int vi_favorited;
        private String vi_staring;
        /**
         * A single String despite the List suffix; any splitting into separate items is up to the
         * caller.
         */
        private String vi_classifyTypeList;
        private String vi_years;
        private String vi_director;
        private String vi_keywords;
        /**
         * Kept as a String, as received, and not parsed into a date here.
         */
        private String vi_gmtCreateStr;
        private int vi_episodeState;
        private int vi_vipFlag;
        private String vi_title;
        private int vi_islike;
        /**
         * vi_tagInfo, video_list and play_log are references that stay null until their setters
         * run, so each needs its own null check.
         */
        private ViTagInfoBean vi_tagInfo;
        private List<VideoListBean> video_list;
        private PlayLogBean play_log;
        public PlayLogBean getPlay_log() {
            return play_log;
        }

        public void setPlay_log(PlayLogBean play_log) {
            this.play_log = play_log;
        }
        public String getVi_code() {
            return vi_code;
        }

        public void setVi_code(String vi_code) {
            this.vi_code = vi_code;
        }

        public int getVi_id() {
            return vi_id;
        }

        public void setVi_id(int vi_id) {
            this.vi_id = vi_id;
        }

        public int getVi_source() {
            return vi_source;
        }

        public void setVi_source(int vi_source) {
            this.vi_source = vi_source;
        }

        public String getVi_createUser() {
            return vi_createUser;
        }

        public void setVi_createUser(String vi_createUser) {
            this.vi_createUser = vi_createUser;
        }

        public int getVt_id() {
            return vt_id;
        }

        public void setVt_id(int vt_id) {
            this.vt_id = vt_id;
        }

        public String getVi_intro() {
            return vi_intro;
        }

        public void setVi_intro(String vi_intro) {
            this.vi_intro = vi_intro;
        }

        public String getVi_shareHtmlAddr() {
            return vi_shareHtmlAddr;
        }

        public void setVi_shareHtmlAddr(String vi_shareHtmlAddr) {
            this.vi_shareHtmlAddr = vi_shareHtmlAddr;
        }

        public String getVi_imdbScore() {
            return vi_imdbScore;
        }

        public void setVi_imdbScore(String vi_imdbScore) {
            this.vi_imdbScore = vi_imdbScore;
        }

        public String getVi_doubanScore() {
            return vi_doubanScore;
        }

        public void setVi_doubanScore(String vi_doubanScore) {
            this.vi_doubanScore = vi_doubanScore;
        }

        public String getVi_lastPeriod() {
            return vi_lastPeriod;
        }

        public void setVi_lastPeriod(String vi_lastPeriod) {
            this.vi_lastPeriod = vi_lastPeriod;
        }

        public String getVi_coverUrl() {
            return vi_coverUrl;
        }

        public void setVi_coverUrl(String vi_coverUrl) {
            this.vi_coverUrl = vi_coverUrl;
        }

        public String getVi_coverHUrl() {
            return vi_coverHUrl;
        }

        public void setVi_coverHUrl(String vi_coverHUrl) {
            this.vi_coverHUrl = vi_coverHUrl;
        }

        public String getVi_tagSource() {
            return vi_tagSource;
        }

        public void setVi_tagSource(String vi_tagSource) {
            this.vi_tagSource = vi_tagSource;
        }

        public int getVi_episodeTotalCount() {
            return vi_episodeTotalCount;
        }

        public void setVi_episodeTotalCount(int vi_episodeTotalCount) {
            this.vi_episodeTotalCount = vi_episodeTotalCount;
        }

        public int getVi_episodeUploadCount() {
            return vi_episodeUploadCount;
        }

        public void setVi_episodeUploadCount(int vi_episodeUploadCount) {
            this.vi_episodeUploadCount = vi_episodeUploadCount;
        }

        public String getVi_focus() {
            return vi_focus;
        }

        public void setVi_focus(String vi_focus) {
            this.vi_focus = vi_focus;
        }

        public int getVi_sort() {
            return vi_sort;
        }

        public void setVi_sort(int vi_sort) {
            this.vi_sort = vi_sort;
        }

        public int getVi_status() {
            return vi_status;
        }

        public void setVi_status(int vi_status) {
            this.vi_status = vi_status;
        }

        public int getVi_updateTime() {
            return vi_updateTime;
        }

        public void setVi_updateTime(int vi_updateTime) {
            this.vi_updateTime = vi_updateTime;
        }

        public Object getVi_videoShareConfig() {
            return vi_videoShareConfig;
        }

        public void setVi_videoShareConfig(Object vi_videoShareConfig) {
            this.vi_videoShareConfig = vi_videoShareConfig;
        }

        public int getVi_playCount() {
            return vi_playCount;
        }

        public void setVi_playCount(int vi_playCount) {
            this.vi_playCount = vi_playCount;
        }

        public int getVi_likeNum() {
            return vi_likeNum;
        }

        public void setVi_likeNum(int vi_likeNum) {
            this.vi_likeNum = vi_likeNum;
        }

        public int getVi_unlikeNum() {
            return vi_unlikeNum;
        }

        public void setVi_unlikeNum(int vi_unlikeNum) {
            this.vi_unlikeNum = vi_unlikeNum;
        }

        public int getVi_reviewNum() {
            return vi_reviewNum;
        }

        public void setVi_reviewNum(int vi_reviewNum) {
            this.vi_reviewNum = vi_reviewNum;
        }

        public String getVi_classifyType() {
            return vi_classifyType;
        }

        public void setVi_classifyType(String vi_classifyType) {
            this.vi_classifyType = vi_classifyType;
        }

        public int getVi_favorited() {
            return vi_favorited;
        }

        public void setVi_favorited(int vi_favorited) {
            this.vi_favorited = vi_favorited;
        }

        public String getVi_staring() {
            return vi_staring;
        }

        public void setVi_staring(String vi_staring) {
            this.vi_staring = vi_staring;
        }

        public String getVi_classifyTypeList() {
            return vi_classifyTypeList;
        }

        public void setVi_classifyTypeList(String vi_classifyTypeList) {
            this.vi_classifyTypeList = vi_classifyTypeList;
        }

        public String getVi_years() {
            return vi_years;
        }

        public void setVi_years(String vi_years) {
            this.vi_years = vi_years;
        }

        public String getVi_director() {
            return vi_director;
        }

        public void setVi_director(String vi_director) {
            this.vi_director = vi_director;
        }

        public String getVi_keywords() {
            return vi_keywords;
        }

        public void setVi_keywords(String vi_keywords) {
            this.vi_keywords = vi_keywords;
        }

        public String getVi_gmtCreateStr() {
            return vi_gmtCreateStr;
        }

        public void setVi_gmtCreateStr(String vi_gmtCreateStr) {
            this.vi_gmtCreateStr = vi_gmtCreateStr;
        }

        public int getVi_episodeState() {
            return vi_episodeState;
        }

        public void setVi_episodeState(int vi_episodeState) {
            this.vi_episodeState = vi_episodeState;
        }

        public int getVi_vipFlag() {
            return vi_vipFlag;
        }

        public void setVi_vipFlag(int vi_vipFlag) {
            this.vi_vipFlag = vi_vipFlag;
        }

        public String getVi_title() {
            return vi_title;
        }

        public void setVi_title(String vi_title) {
            this.vi_title = vi_title;
        }

        public int getVi_islike() {
            return vi_islike;
        }

        public void setVi_islike(int vi_islike) {
            this.vi_islike = vi_islike;
        }

        public ViTagInfoBean getVi_tagInfo() {
            return vi_tagInfo;
        }

        public void setVi_tagInfo(ViTagInfoBean vi_tagInfo) {
            this.vi_tagInfo = vi_tagInfo;
        }

        /**
         * Returns the stored list reference, not a copy, so adding or removing entries through it
         * changes this record's list.
         */
        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show up here as well.
         */
        public void setVideo_list(List<VideoListBean> video_list) {
            this.video_list = video_list;
        }

        /**
         * Tag holding a name and two colour strings; the colours are plain text and are not parsed
         * or validated here.
         */
        public static class ViTagInfoBean {

            private String t_backgroundColor;
            private String t_fontColor;
            private String t_name;

            public String getT_backgroundColor() {
                return t_backgroundColor;
            }

            public void setT_backgroundColor(String t_backgroundColor) {
                this.t_backgroundColor = t_backgroundColor;
            }

            public String getT_fontColor() {
                return t_fontColor;
            }

            public void setT_fontColor(String t_fontColor) {
                this.t_fontColor = t_fontColor;
            }

            public String getT_name() {
                return t_name;
            }

            public void setT_name(String t_name) {
                this.t_name = t_name;
            }
        }

        /**
         * One list entry with several URL strings and numeric fields, plus the helpers that turn
         * vl_sortNum or vl_period into a label.
         */
        public static class VideoListBean {

            private String vl_m3u8PlayUrl;
            private String vl_webM3u8PlayUrl;
            private String vl_mp4DownUrl;
            private String vl_vipMp4DownUrl;
            /**
             * This vi_id is the entry's own field with the same name as the parent record's vi_id;
             * nothing in this class copies it from the parent or checks it against the parent.
             */
            private int vi_id;
            private int vl_id;
            /**
             * vl_start and vl_end are independent ints; no ordering between them is enforced.
             */
            private int vl_end;
            private int vl_start;
            private String vl_period;
            private int vl_size;
            private int vl_isHot;
            private int vl_duration;
            /**
             * vl_sortNum supplies the episode label whenever vl_period is null or empty.
             */
            private int vl_sortNum;
            private String vl_title;

            public String getVl_m3u8PlayUrl() {
                return vl_m3u8PlayUrl;
            }

            /**
             * Formats vl_sortNum into a label with a leading space. For example, vl_sortNum 3
             * gives " 第3集", and a vl_sortNum that was never set gives " 第0集". Because the default
             * locale is passed, that locale decides how the digits are written.
             */
            private String getFormatEpisode(){
                return String.format(Locale.getDefault()," 第%d集",vl_sortNum);
            }

            /**
             * Wraps vl_period in the pattern " %s期", so a period of "20" gives " 20期".
             * getFormatTitle calls this only when vl_period is non-empty, so a null period never
             * reaches the format call along that path.
             */
            private String getFormatPeriod(){
                return String.format(Locale.getDefault()," %s期", vl_period);
            }

            // Episode number when there is no period, otherwise the period label
            public String getFormatTitle(){
                // TextUtils.isEmpty is true for both null and "", so an entry with no period falls
                // back to the episode number. A period made only of spaces is not empty and is
                // used as it stands. Both branches return text that begins with a space.
                return TextUtils.isEmpty(vl_period)? getFormatEpisode():getFormatPeriod();
            }
            public void setVl_m3u8PlayUrl(String vl_m3u8PlayUrl) {
                this.vl_m3u8PlayUrl = vl_m3u8PlayUrl;
            }

            public String getVl_webM3u8PlayUrl() {
                return vl_webM3u8PlayUrl;
            }

            public void setVl_webM3u8PlayUrl(String vl_webM3u8PlayUrl) {
                this.vl_webM3u8PlayUrl = vl_webM3u8PlayUrl;
            }

            public String getVl_mp4DownUrl() {
                return vl_mp4DownUrl;
            }

            public void setVl_mp4DownUrl(String vl_mp4DownUrl) {
                this.vl_mp4DownUrl = vl_mp4DownUrl;
            }

            public String getVl_vipMp4DownUrl() {
                return vl_vipMp4DownUrl;
            }

            public void setVl_vipMp4DownUrl(String vl_vipMp4DownUrl) {
                this.vl_vipMp4DownUrl = vl_vipMp4DownUrl;
            }

            public int getVi_id() {
                return vi_id;
            }

            public void setVi_id(int vi_id) {
                this.vi_id = vi_id;
            }

            public int getVl_id() {
                return vl_id;
            }

            public void setVl_id(int vl_id) {
                this.vl_id = vl_id;
            }

            public int getVl_end() {
                return vl_end;
            }

            public void setVl_end(int vl_end) {
                this.vl_end = vl_end;
            }

            public int getVl_start() {
                return vl_start;
            }

            public void setVl_start(int vl_start) {
                this.vl_start = vl_start;
            }

            public String getVl_period() {
                return vl_period;
            }

            public void setVl_period(String vl_period) {
                this.vl_period = vl_period;
            }

            public int getVl_size() {
                return vl_size;
            }

            public void setVl_size(int vl_size) {
                this.vl_size = vl_size;
            }

            public int getVl_isHot() {
                return vl_isHot;
            }

            public void setVl_isHot(int vl_isHot) {
                this.vl_isHot = vl_isHot;
            }

            public int getVl_duration() {
                return vl_duration;
            }

            public void setVl_duration(int vl_duration) {
                this.vl_duration = vl_duration;
            }

            public int getVl_sortNum() {
                return vl_sortNum;
            }

            public void setVl_sortNum(int vl_sortNum) {
                this.vl_sortNum = vl_sortNum;
            }

            public String getVl_title() {
                return vl_title;
            }

            public void setVl_title(String vl_title) {
                this.vl_title = vl_title;
            }
        }
        /**
         * Play-log record with its own vl_id. Nothing here links it to an entry in video_list, so
         * any match by vl_id has to be made by callers.
         */
        public static class PlayLogBean {
            /**
             * up_period is text while up_sortNum is an int, the same split as vl_period and
             * vl_sortNum in VideoListBean.
             */
            private String up_period;
            /**
             * up_playTime and up_duration are separate ints; nothing keeps the play time within
             * the duration or above zero.
             */
            private int up_playTime;

            private int up_sortNum;
            private int up_duration;
            private int vl_id;


            public String getUp_period() {
                return up_period;
            }

            public void setUp_period(String up_period) {
                this.up_period = up_period;
            }

            public int getUp_playTime() {
                return up_playTime;
            }

            public void setUp_playTime(int up_playTime) {
                this.up_playTime = up_playTime;
            }

            public int getUp_sortNum() {
                return up_sortNum;
            }

            public void setUp_sortNum(int up_sortNum) {
                this.up_sortNum = up_sortNum;
            }

            public int getUp_duration() {
                return up_duration;
            }

            public void setUp_duration(int up_duration) {
                this.up_duration = up_duration;
            }

            public int getVl_id() {
                return vl_id;
            }

            public void setVl_id(int vl_id) {
                this.vl_id = vl_id;
            }
        }
    }
}
