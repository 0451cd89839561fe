/*
 * Holds three strings, key, replace and value. With no constructor they start as null, and each
 * setter replaces one without checks.
 */
package com.file.function.domain.vo.smart;

public class FindTabBean {
    private String key;
    private String replace;
    private String value;

    public String getKey() {
        return key;
    }

    public String getReplace() {
        return replace;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setReplace(String replace) {
        this.replace = replace;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
