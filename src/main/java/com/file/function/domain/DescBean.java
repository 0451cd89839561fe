/*
 * Pairs a description string with a list of header strings. The list is stored and returned as the
 * same object, not copied.
 */
package com.file.function.domain;

import java.util.List;

public class DescBean {
    private String desc;
    private List<String> header;

    public String getDesc() {
        return desc;
    }

    public List<String> getHeader() {
        return header;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHeader(List<String> header) {
        this.header = header;
    }
}
