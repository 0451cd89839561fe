/*
 * Holds a response envelope of four plain fields: a string data payload, a sign string, an int
 * timestamp and an int errcode, each filled by name and exposed through getters and setters.
 */
package com.quararex.playerlib.rule.bean;

public class HuayangModel {

    private String data;
    private String sign;
    private int timestamp;
    private int errcode;

    public String getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getSign() {
        return sign;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
