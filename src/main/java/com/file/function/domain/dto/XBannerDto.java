/*
 * Wraps a list of DataBean entries, each made of three Strings, with an int Code and a String Msg.
 * Both levels implement Serializable, so instances can go through Java serialization provided Data
 * is a serializable List.
 */
package com.file.function.domain.dto;

import java.io.Serializable;
import java.util.List;

public class XBannerDto implements Serializable {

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
     * Has the same three fields as XBannerDto2.DataBean but is a separate type, so an instance of
     * one cannot be assigned to the other without copying each field.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String mov_id;
        /**
         * A single String; any structure inside it is not parsed here.
         */
        private String mov_data;

        public String getId() {
            return id;
        }

        public String getMov_data() {
            return mov_data;
        }

        public String getMov_id() {
            return mov_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMov_data(String mov_data) {
            this.mov_data = mov_data;
        }

        public void setMov_id(String mov_id) {
            this.mov_id = mov_id;
        }
    }
}
