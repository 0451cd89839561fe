/*
 * Holds a result as an int code, a message string and a list of strings, each stored and returned
 * as given.
 */
package com.file.function.domain.dto;

import java.util.List;

public class ParserDto {

    /**
     * The fields are capitalised as Code, Msg and Data, while the accessors derive the bean
     * properties code, msg and data. This matters to any tool that reads fields directly rather
     * than through the accessors.
     */
    private int Code;
    private String Msg;
    private List<String> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> Data) {
        this.Data = Data;
    }
}
