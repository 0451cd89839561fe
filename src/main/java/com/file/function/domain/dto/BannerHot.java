/*
 * Holds a response with an int Code, a String Msg and a list of DataBean entries, each made of
 * three string fields. The fields start with capitals while the accessors use the usual getCode
 * and setCode form. Setters store references as given, and getters return them unchanged.
 */
package com.file.function.domain.dto;

import java.util.List;

public class BannerHot {

    private int Code;
    private String Msg;
    /**
     * Null until setData is called; the list reference is kept without copying.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Each entry keeps id, mov_id and mov_data all as strings, with no parsing.
     */
    public static class DataBean {

        private String id;
        private String mov_id;
        private String mov_data;

        public String getId() {
            return id;
        }

        public String getMov_id() {
            return mov_id;
        }

        public String getMov_data() {
            return mov_data;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMov_id(String mov_id) {
            this.mov_id = mov_id;
        }

        public void setMov_data(String mov_data) {
            this.mov_data = mov_data;
        }
    }
}
