/*
 * Wraps a list of DataBean records with an int Code and a String Msg. Both the outer class and
 * DataBean implement Serializable, so an instance can pass through Java serialization as long as
 * the Data list is itself a serializable List implementation. Every field is a plain value that a
 * setter stores and a getter returns unchanged.
 */
package com.file.function.domain.dto;

import java.io.Serializable;
import java.util.List;

public class SubjectDto implements Serializable {

    /**
     * Field names begin with a capital letter, so setter parameters such as code do not shadow
     * them and the assignments need no this.
     */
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
     * Serializable as well; without it, serializing the outer object would throw
     * NotSerializableException as soon as Data held an element.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String vod_topic_name;
        private String vod_topic_content;
        /**
         * A String, so no date parsing or ordering by time happens here.
         */
        private String vod_topic_time;
        private String vod_topic_poster;
        private String vod_topic_mark;

        public String getId() {
            return id;
        }

        public String getVod_topic_content() {
            return vod_topic_content;
        }

        public String getVod_topic_mark() {
            return vod_topic_mark;
        }

        public String getVod_topic_name() {
            return vod_topic_name;
        }

        public String getVod_topic_poster() {
            return vod_topic_poster;
        }

        public String getVod_topic_time() {
            return vod_topic_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setVod_topic_content(String vod_topic_content) {
            this.vod_topic_content = vod_topic_content;
        }

        public void setVod_topic_mark(String vod_topic_mark) {
            this.vod_topic_mark = vod_topic_mark;
        }

        public void setVod_topic_name(String vod_topic_name) {
            this.vod_topic_name = vod_topic_name;
        }

        public void setVod_topic_poster(String vod_topic_poster) {
            this.vod_topic_poster = vod_topic_poster;
        }

        public void setVod_topic_time(String vod_topic_time) {
            this.vod_topic_time = vod_topic_time;
        }
    }
}
