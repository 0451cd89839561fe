/*
 * Holds a response envelope with an int Code, a String Msg and a Data payload typed as
 * CateInnerInfo.DataBean. A nested DataBean with show_vod, cate and toplist is declared alongside
 * it as a separate type.
 */
package com.file.function.domain.dto;

import com.file.function.domain.CateInnerInfo;

import java.util.List;

public class ConfigCateInfo {

    private int Code;
    private String Msg;
    /**
     * Data's type is CateInnerInfo.DataBean, not this class's own nested DataBean, so getData and
     * setData work with that other type.
     */
    private CateInnerInfo.DataBean Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public CateInnerInfo.DataBean getData() {
        return Data;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setData(CateInnerInfo.DataBean Data) {
        this.Data = Data;
    }

    /**
     * This nested DataBean is its own type; show_vod defaults to false and both lists to null when
     * unset.
     */
    public static class DataBean {
        private boolean show_vod;
        private List<String> cate;
        private List<String> toplist;

        public List<String> getCate() {
            return cate;
        }

        public List<String> getToplist() {
            return toplist;
        }

        public boolean isShow_vod() {
            return show_vod;
        }

        public void setCate(List<String> cate) {
            this.cate = cate;
        }

        public void setShow_vod(boolean show_vod) {
            this.show_vod = show_vod;
        }

        public void setToplist(List<String> toplist) {
            this.toplist = toplist;
        }
    }
}
