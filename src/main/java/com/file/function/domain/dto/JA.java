/*
 * Pairs an int Code and a Msg string with a DataBean that holds an int ver and a String rule, each
 * exposed through plain getters and setters with no checks.
 */
package com.file.function.domain.dto;

public class JA {

    /**
     * As with the other capitalized fields in this package, the accessor-derived property name is
     * code, not Code.
     */
    private int Code;
    private String Msg;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * An int, so an unset value reads as 0.
         */
        private int ver;
        private String rule;

        public int getVer() {
            return ver;
        }

        public String getRule() {
            return rule;
        }

        public void setVer(int ver) {
            this.ver = ver;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }
}
