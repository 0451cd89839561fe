/*
 * Wraps a list of DataBean rows together with an int Code and a String Msg, and stores each value
 * as set. Each row refers to a topic through vod_topic_id and keeps its score as text.
 */
package com.file.function.domain.dto;

import java.util.List;

public class SubjectListDto {

    private int Code;
    private String Msg;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Not Serializable, unlike SubjectDto.DataBean, so these rows cannot go through Java
     * serialization as they are.
     */
    public static class DataBean {

        private String id;
        private String vod_topic_id;
        /**
         * Score kept as text, so it must be parsed before numeric comparison; compared as strings,
         * "10.0" sorts before "7.5".
         */
        private String vod_score;
        private String vod_pic;
        private String vod_name;
        private String vod_mark;

        public String getId() {
            return id;
        }

        public String getVod_mark() {
            return vod_mark;
        }

        public String getVod_name() {
            return vod_name;
        }

        public String getVod_pic() {
            return vod_pic;
        }

        public String getVod_score() {
            return vod_score;
        }

        public String getVod_topic_id() {
            return vod_topic_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setVod_mark(String vod_mark) {
            this.vod_mark = vod_mark;
        }

        public void setVod_name(String vod_name) {
            this.vod_name = vod_name;
        }

        public void setVod_pic(String vod_pic) {
            this.vod_pic = vod_pic;
        }

        public void setVod_score(String vod_score) {
            this.vod_score = vod_score;
        }

        public void setVod_topic_id(String vod_topic_id) {
            this.vod_topic_id = vod_topic_id;
        }
    }
}
