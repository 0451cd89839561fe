/*
 * Holds a response with an int Code and a raw String Data, set and read through plain accessors.
 */
package com.file.function.domain.dto;

public class BBB {

    private int Code;
    private String Data;

    public int getCode() {
        return Code;
    }

    public String getData() {
        return Data;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
