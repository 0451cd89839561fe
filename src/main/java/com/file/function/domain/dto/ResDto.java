/*
 * Holds a reply made of an int Code, a text Msg and a nested DataBean, which carries three string
 * lists, an AdConfigBean and an XxurlBean. Every class here only stores what its setters receive
 * and returns it unchanged. Unset objects read as null, ints as 0 and booleans as false, and no
 * call order is needed.
 */
package com.file.function.domain.dto;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding, removing or retyping a member changes it.
 */
public class ResDto implements Serializable {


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

    /**
     * Because the fields start with a capital letter, each lowercase setter parameter never hides
     * its field, so a bare assignment without this is enough.
     */
    public void setCode(int code) {
        Code = code;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public static class DataBean {

        private AdConfigBean ad_config;
        /**
         * The three lists are kept by reference: a setter stores the caller's list and each getter
         * hands back that same object, so a change made on either side shows on both.
         */
        private List<String> parser;
        private List<String> resname;
        private List<String> resurl;
        private XxurlBean xxurl;

        public AdConfigBean getAd_config() {
            return ad_config;
        }

        public List<String> getParser() {
            return parser;
        }

        public List<String> getResname() {
            return resname;
        }

        public List<String> getResurl() {
            return resurl;
        }

        public XxurlBean getXxurl() {
            return xxurl;
        }

        public void setAd_config(AdConfigBean ad_config) {
            this.ad_config = ad_config;
        }

        public void setParser(List<String> parser) {
            this.parser = parser;
        }

        public void setResname(List<String> resname) {
            this.resname = resname;
        }

        public void setResurl(List<String> resurl) {
            this.resurl = resurl;
        }

        public void setXxurl(XxurlBean xxurl) {
            this.xxurl = xxurl;
        }

        public static class AdConfigBean {

            private int show_pol;

            public int getShow_pol() {
                return show_pol;
            }

            public void setShow_pol(int show_pol) {
                this.show_pol = show_pol;
            }
        }

        public static class XxurlBean {

            /**
             * Reads false until setEnable(true) is called; its getter is isEnable rather than
             * getEnable.
             */
            private boolean enable;
            private String url;

            public String getUrl() {
                return url;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
