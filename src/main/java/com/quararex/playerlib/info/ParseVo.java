/*
 * Groups a parse URL, a parameter string and an int type as plain mutable fields. Nothing here
 * checks or combines them, and type reads 0 until set.
 */
package com.quararex.playerlib.info;

public class ParseVo {
    private String param;
    private String parseUrl;
    private int type;

    public String getParam() {
        return param;
    }

    public String getParseUrl() {
        return parseUrl;
    }

    public int getType() {
        return type;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setParseUrl(String parseUrl) {
        this.parseUrl = parseUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
