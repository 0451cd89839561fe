/*
 * Holds a flat record of twelve strings and one int, r_type, each set and read through its own
 * accessor pair with no checks, conversions or links between fields. Unset strings read as null
 * and r_type as 0. Because equals and hashCode are not overridden, two instances holding the same
 * values still compare unequal.
 */
package com.file.function.domain.dto;

/**
 * Has only the implicit no-argument constructor, so an instance is filled in field by field
 * through the setters.
 */
public class SInfo {


    /**
     * r_base_url and r_link are kept apart; no method here joins one onto the other.
     */
    private String r_base_url;
    private String r_desc;
    private String r_link;
    private String r_list;
    private String r_name;
    private String r_play_link;
    private String r_play_list;
    private String r_play_name;
    private String r_poster;
    private String r_tag;
    private String r_time;
    private String r_title;
    /**
     * The only primitive field, so it cannot hold null, and 0 cannot be told apart from never
     * having been set.
     */
    private int r_type;


    public String getR_base_url() {
        return r_base_url;
    }

    public String getR_desc() {
        return r_desc;
    }

    public String getR_link() {
        return r_link;
    }

    public String getR_list() {
        return r_list;
    }

    public String getR_name() {
        return r_name;
    }

    public String getR_play_link() {
        return r_play_link;
    }

    public String getR_play_list() {
        return r_play_list;
    }

    public String getR_play_name() {
        return r_play_name;
    }

    public String getR_poster() {
        return r_poster;
    }

    public String getR_tag() {
        return r_tag;
    }

    public String getR_time() {
        return r_time;
    }

    public String getR_title() {
        return r_title;
    }

    public int getR_type() {
        return r_type;
    }

    public void setR_base_url(String r_base_url) {
        this.r_base_url = r_base_url;
    }

    public void setR_desc(String r_desc) {
        this.r_desc = r_desc;
    }

    public void setR_link(String r_link) {
        this.r_link = r_link;
    }

    public void setR_list(String r_list) {
        this.r_list = r_list;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
    }

    public void setR_play_link(String r_play_link) {
        this.r_play_link = r_play_link;
    }

    public void setR_play_list(String r_play_list) {
        this.r_play_list = r_play_list;
    }

    public void setR_play_name(String r_play_name) {
        this.r_play_name = r_play_name;
    }

    public void setR_poster(String r_poster) {
        this.r_poster = r_poster;
    }

    public void setR_tag(String r_tag) {
        this.r_tag = r_tag;
    }

    public void setR_time(String r_time) {
        this.r_time = r_time;
    }

    public void setR_title(String r_title) {
        this.r_title = r_title;
    }

    public void setR_type(int r_type) {
        this.r_type = r_type;
    }
}
