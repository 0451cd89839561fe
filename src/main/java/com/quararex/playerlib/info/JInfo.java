/*
 * Holds an int ver, two URL strings and two string lists with plain getters and setters that store
 * and return references as given; unset fields stay 0 or null.
 */
package com.quararex.playerlib.info;

import java.util.List;

public class JInfo {

    private int ver;
    private String url1;
    private String url2;
    private List<String> tags;
    /**
     * The list is kept by reference, so edits made through getParser show up in later reads, and
     * null comes back if the field was never set.
     */
    private List<String> parser;

    public int getVer() {
        return ver;
    }

    public String getUrl1() {
        return url1;
    }

    public String getUrl2() {
        return url2;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getParser() {
        return parser;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setParser(List<String> parser) {
        this.parser = parser;
    }
}
