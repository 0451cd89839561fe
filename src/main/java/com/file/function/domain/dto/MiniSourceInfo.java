/*
 * Holds a list of video source descriptions. Each description is a flat record of strings, two
 * ints and two string lists. The outer list and each field are stored and returned by reference
 * with no checks. A null or empty video list, or a null field inside a record, reaches the caller
 * unchanged.
 */
package com.file.function.domain.dto;

import java.util.List;

public class MiniSourceInfo {

    private List<VideoBean> video;

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    /**
     * One source entry. Its URL and template strings, such as qurey_url, tag_url and the vod_*
     * values, are kept as raw text with no parsing or validation here.
     */
    public static class VideoBean {
        private String name;
        /**
         * Both ints default to 0 when unset, so an absent page_start or parser_type reads the same
         * as an explicit 0.
         */
        private int page_start;
        private int parser_type;
        /**
         * The accessors keep the qurey_url spelling, so getQurey_url and setQurey_url are the only
         * ways to reach this value.
         */
        private String qurey_url;
        private String search_list;
        private String tag_url;
        /**
         * The type and type_value lists are separate and nothing ties their lengths together. Code
         * that reads them by the same index must check both sizes first: index 3 is valid only
         * when both lists hold at least four entries.
         */
        private List<String> type;
        private List<String> type_value;
        private String vod_list;
        private String vod_pic;
        private String vod_play_title;
        private String vod_remark;
        private String vod_title;
        private String vod_url;

        public String getName() {
            return name;
        }

        public int getPage_start() {
            return page_start;
        }

        public int getParser_type() {
            return parser_type;
        }

        public String getQurey_url() {
            return qurey_url;
        }

        public String getSearch_list() {
            return search_list;
        }

        public String getTag_url() {
            return tag_url;
        }

        public List<String> getType() {
            return type;
        }

        public List<String> getType_value() {
            return type_value;
        }

        public String getVod_list() {
            return vod_list;
        }

        public String getVod_pic() {
            return vod_pic;
        }

        public String getVod_play_title() {
            return vod_play_title;
        }

        public String getVod_remark() {
            return vod_remark;
        }

        public String getVod_title() {
            return vod_title;
        }

        public String getVod_url() {
            return vod_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPage_start(int page_start) {
            this.page_start = page_start;
        }

        public void setParser_type(int parser_type) {
            this.parser_type = parser_type;
        }

        public void setQurey_url(String qurey_url) {
            this.qurey_url = qurey_url;
        }

        public void setSearch_list(String search_list) {
            this.search_list = search_list;
        }

        public void setTag_url(String tag_url) {
            this.tag_url = tag_url;
        }

        public void setType(List<String> type) {
            this.type = type;
        }

        public void setType_value(List<String> type_value) {
            this.type_value = type_value;
        }

        public void setVod_list(String vod_list) {
            this.vod_list = vod_list;
        }

        public void setVod_pic(String vod_pic) {
            this.vod_pic = vod_pic;
        }

        public void setVod_play_title(String vod_play_title) {
            this.vod_play_title = vod_play_title;
        }

        public void setVod_remark(String vod_remark) {
            this.vod_remark = vod_remark;
        }

        public void setVod_title(String vod_title) {
            this.vod_title = vod_title;
        }

        public void setVod_url(String vod_url) {
            this.vod_url = vod_url;
        }
    }
}
