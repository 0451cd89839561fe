/*
 * Holds a status code, a message and a data payload whose only value is an int show_type; getters
 * and setters move each value in and out with no checks.
 */
package com.quararex.playerlib.info;

public class AdConfigDto {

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

    public static class DataBean {

        /**
         * Stays 0 until set, so an unset value and an explicit 0 look the same to getShow_type.
         */
        private int show_type;

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }
    }
}
