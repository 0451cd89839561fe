package com.file.function.domain.dto;

/**
 * Answer of the piandan list request: data holds the HTML of the list page, which the caller
 * scrapes.
 */
public class PDInfo {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
