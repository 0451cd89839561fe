/*
 * Holds a response with an int error, a String msg and a nested DataBean of four strings. Both
 * classes are plain holders; getData returns null until setData is called, so code reading the
 * token must check it first.
 */
package com.file.function.domain;

public class Login {

    private DataBean data;
    private int error;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String sCode;
        private String source;
        private String tid;
        private String token;

        /**
         * Accessor names capitalise the s of sCode, giving getSCode and setSCode.
         */
        public String getSCode() {
            return sCode;
        }

        public String getSource() {
            return source;
        }

        public String getTid() {
            return tid;
        }

        public String getToken() {
            return token;
        }

        public void setSCode(String sCode) {
            this.sCode = sCode;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
