/*
 * Holds a result with an int Code, a String Data and a String Msg; the capitalised fields give
 * plain accessors getCode, getData and getMsg.
 */
package com.file.function.domain;

public class EncInfo {

    private int Code;
    private String Data;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
}
