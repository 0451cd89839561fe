/*
 * Holds a list-style video response: a status code and message beside a plain List of DataBean
 * entries, with no paging block in between. Accessors only store and return fields, so unset ints
 * are 0 and unset references null, and getData returns the stored list itself, so edits made
 * through it change this object.
 */
package com.file.function.domain.dto;

import java.util.List;

public class XVideoListDto {

    private int Code;
    private String Msg;
    /**
     * Unlike XSearchDto, Data here is the entry list directly, with no limit, page or total, so
     * this object alone cannot show whether more entries exist.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    /**
     * The parameter differs from the field only by case, and Java names are case-sensitive, so
     * this assignment writes the field without needing "this.".
     */
    public void setCode(int code) {
        Code = code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * One video entry with the same fourteen fields as XSearchDto's ItemsBean, except that
     * mov_director is a String here, so copying that field over from an ItemsBean needs a cast or
     * conversion from Object.
     */
    public static class DataBean {

        private String id;
        private String mov_actor;
        private String mov_area;
        private String mov_desc;
        private String mov_director;
        private String mov_id;
        private String mov_name;
        private String mov_play_url;
        private String mov_poster;
        private String mov_remark;
        /**
         * Type id and type name are separate strings with no link enforced between them, so
         * setting one leaves the other unchanged.
         */
        private String mov_type_id;
        private String mov_type_name;
        private String mov_update_time;
        private String mov_year;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMov_actor() {
            return mov_actor;
        }

        public void setMov_actor(String mov_actor) {
            this.mov_actor = mov_actor;
        }

        public String getMov_area() {
            return mov_area;
        }

        public void setMov_area(String mov_area) {
            this.mov_area = mov_area;
        }

        public String getMov_desc() {
            return mov_desc;
        }

        public void setMov_desc(String mov_desc) {
            this.mov_desc = mov_desc;
        }

        public String getMov_director() {
            return mov_director;
        }

        public void setMov_director(String mov_director) {
            this.mov_director = mov_director;
        }

        public String getMov_id() {
            return mov_id;
        }

        public void setMov_id(String mov_id) {
            this.mov_id = mov_id;
        }

        public String getMov_name() {
            return mov_name;
        }

        public void setMov_name(String mov_name) {
            this.mov_name = mov_name;
        }

        public String getMov_play_url() {
            return mov_play_url;
        }

        public void setMov_play_url(String mov_play_url) {
            this.mov_play_url = mov_play_url;
        }

        public String getMov_poster() {
            return mov_poster;
        }

        public void setMov_poster(String mov_poster) {
            this.mov_poster = mov_poster;
        }

        public String getMov_remark() {
            return mov_remark;
        }

        public void setMov_remark(String mov_remark) {
            this.mov_remark = mov_remark;
        }

        public String getMov_type_id() {
            return mov_type_id;
        }

        public void setMov_type_id(String mov_type_id) {
            this.mov_type_id = mov_type_id;
        }

        public String getMov_type_name() {
            return mov_type_name;
        }

        public void setMov_type_name(String mov_type_name) {
            this.mov_type_name = mov_type_name;
        }

        public String getMov_update_time() {
            return mov_update_time;
        }

        public void setMov_update_time(String mov_update_time) {
            this.mov_update_time = mov_update_time;
        }

        public String getMov_year() {
            return mov_year;
        }

        public void setMov_year(String mov_year) {
            this.mov_year = mov_year;
        }
    }
}
