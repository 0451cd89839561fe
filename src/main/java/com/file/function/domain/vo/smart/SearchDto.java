/*
 * Models a search reply as three levels: an outer code and message, a DataBean with paging numbers
 * and an item list, and ItemsBean entries whose values are all strings. MovieItemVo.form reads
 * Data and its items and copies seven item fields: vod_pic, vod_name, vod_id, vod_time,
 * vod_content, vod_actor and vod_director. Every accessor reads or writes one field directly, with
 * no derived values or validation.
 */
package com.file.function.domain.vo.smart;

import java.util.List;

public class SearchDto {

    /**
     * These three fields start with a capital letter, but the JavaBeans property names taken from
     * getCode, getData and getMsg are code, data and msg. Tools that match by field name and tools
     * that match by accessor name therefore see different names.
     */
    private int Code;
    /**
     * Null until setData runs; MovieItemVo.form calls getData() without a null check and throws if
     * it is missing.
     */
    private DataBean Data;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Static nested class, so it can be created without an outer SearchDto.
     */
    public static class DataBean {

        /**
         * limit, page and total are plain ints that default to 0; nothing here checks that page
         * times limit stays within total or uses them to slice items.
         */
        private int limit;
        private int page;
        private int total;
        /**
         * Returned by getItems as the same list, not a copy; form indexes into it from 0 to size
         * minus 1.
         */
        private  List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getLimit() {
            return limit;
        }

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Every field here is a String, numeric-looking ones included, so converting them is the
         * reader's job; form parses only vod_id.
         */
        public static class ItemsBean {

            /**
             * A string, and form does not copy it into MovieItemVo.typeId, which therefore stays
             * 0.
             */
            private String type_id;
            private String vod_actor;
            private String vod_area;
            private String vod_content;
            private String vod_director;
            /**
             * Must hold decimal integer text for form to succeed, for example "1024" to 1024; null
             * or non-numeric text makes Integer.parseInt throw NumberFormatException.
             */
            private String vod_id;
            private String vod_lang;
            private String vod_name;
            private String vod_pic;
            private String vod_play_url;
            private String vod_remarks;
            private String vod_score;
            /**
             * Passed to MovieItemVo.updateTime as the same string, with no parsing or
             * reformatting.
             */
            private String vod_time;
            private String vod_time_add;
            private String vod_year;

            public String getType_id() {
                return type_id;
            }

            public String getVod_actor() {
                return vod_actor;
            }

            public String getVod_area() {
                return vod_area;
            }

            public String getVod_content() {
                return vod_content;
            }

            public String getVod_director() {
                return vod_director;
            }

            public String getVod_id() {
                return vod_id;
            }

            public String getVod_lang() {
                return vod_lang;
            }

            public String getVod_name() {
                return vod_name;
            }

            public String getVod_pic() {
                return vod_pic;
            }

            public String getVod_play_url() {
                return vod_play_url;
            }

            public String getVod_remarks() {
                return vod_remarks;
            }

            public String getVod_score() {
                return vod_score;
            }

            public String getVod_time() {
                return vod_time;
            }

            public String getVod_time_add() {
                return vod_time_add;
            }

            public String getVod_year() {
                return vod_year;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setVod_actor(String vod_actor) {
                this.vod_actor = vod_actor;
            }

            public void setVod_area(String vod_area) {
                this.vod_area = vod_area;
            }

            public void setVod_content(String vod_content) {
                this.vod_content = vod_content;
            }

            public void setVod_id(String vod_id) {
                this.vod_id = vod_id;
            }

            public void setVod_lang(String vod_lang) {
                this.vod_lang = vod_lang;
            }

            public void setVod_name(String vod_name) {
                this.vod_name = vod_name;
            }

            public void setVod_pic(String vod_pic) {
                this.vod_pic = vod_pic;
            }

            public void setVod_play_url(String vod_play_url) {
                this.vod_play_url = vod_play_url;
            }

            public void setVod_remarks(String vod_remarks) {
                this.vod_remarks = vod_remarks;
            }

            public void setVod_score(String vod_score) {
                this.vod_score = vod_score;
            }

            public void setVod_time(String vod_time) {
                this.vod_time = vod_time;
            }

            public void setVod_time_add(String vod_time_add) {
                this.vod_time_add = vod_time_add;
            }

            public void setVod_year(String vod_year) {
                this.vod_year = vod_year;
            }
        }
    }
}
