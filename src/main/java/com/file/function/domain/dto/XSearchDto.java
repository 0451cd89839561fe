/*
 * Holds a paged search response as plain mutable beans: a top-level status code and message wrap
 * one DataBean, which carries paging numbers and a list of ItemsBean hits. Every accessor only
 * stores or returns a field, with no checks or copies, so unset ints read as 0 and unset
 * references as null. Reaching a hit means going through getData() and then getItems(), and either
 * step can return null because nothing here fills them in.
 */
package com.file.function.domain.dto;

import java.util.List;

public class XSearchDto {

    /**
     * Capitalized field names are kept as written, and the setters below need "this." because
     * their parameters share these exact names.
     */
    private int Code;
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
     * Paging block of the response; limit, page and total are independent ints, and nothing ties
     * total to the size of items, so a null or empty items list can come with a nonzero total.
     */
    public static class DataBean {

        private int limit;
        private int page;
        private int total;
        private List<ItemsBean> items;

        /**
         * Returns the stored list itself rather than a copy, so edits made through it change this
         * bean.
         */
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
         * One search hit; every field is a String except mov_director, which is typed Object, so
         * treating it as text needs an instanceof check or cast, unlike the String mov_director in
         * XVideoListDto.DataBean.
         */
        public static class ItemsBean {

            private String id;
            private String mov_actor;
            private String mov_area;
            private String mov_desc;
            private Object mov_director;
            private String mov_id;
            private String mov_name;
            private String mov_play_url;
            private String mov_poster;
            private String mov_remark;
            private String mov_type_id;
            private String mov_type_name;
            /**
             * Update time and year are kept as text with no parsing, so any date or number
             * handling is left to whoever reads the value.
             */
            private String mov_update_time;
            private String mov_year;

            public String getId() {
                return id;
            }

            public String getMov_actor() {
                return mov_actor;
            }

            public String getMov_area() {
                return mov_area;
            }

            public String getMov_desc() {
                return mov_desc;
            }

            /**
             * The result may be of any runtime type or null; String.valueOf on it gives "null" for
             * a missing value instead of throwing.
             */
            public Object getMov_director() {
                return mov_director;
            }

            public String getMov_id() {
                return mov_id;
            }

            public String getMov_name() {
                return mov_name;
            }

            public String getMov_play_url() {
                return mov_play_url;
            }

            public String getMov_poster() {
                return mov_poster;
            }

            public String getMov_remark() {
                return mov_remark;
            }

            public String getMov_type_id() {
                return mov_type_id;
            }

            public String getMov_type_name() {
                return mov_type_name;
            }

            public String getMov_update_time() {
                return mov_update_time;
            }

            public String getMov_year() {
                return mov_year;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMov_actor(String mov_actor) {
                this.mov_actor = mov_actor;
            }

            public void setMov_area(String mov_area) {
                this.mov_area = mov_area;
            }

            public void setMov_desc(String mov_desc) {
                this.mov_desc = mov_desc;
            }

            public void setMov_director(Object mov_director) {
                this.mov_director = mov_director;
            }

            public void setMov_id(String mov_id) {
                this.mov_id = mov_id;
            }

            public void setMov_name(String mov_name) {
                this.mov_name = mov_name;
            }

            public void setMov_play_url(String mov_play_url) {
                this.mov_play_url = mov_play_url;
            }

            public void setMov_poster(String mov_poster) {
                this.mov_poster = mov_poster;
            }

            public void setMov_remark(String mov_remark) {
                this.mov_remark = mov_remark;
            }

            public void setMov_type_id(String mov_type_id) {
                this.mov_type_id = mov_type_id;
            }

            public void setMov_type_name(String mov_type_name) {
                this.mov_type_name = mov_type_name;
            }

            public void setMov_update_time(String mov_update_time) {
                this.mov_update_time = mov_update_time;
            }

            public void setMov_year(String mov_year) {
                this.mov_year = mov_year;
            }
        }
    }
}
