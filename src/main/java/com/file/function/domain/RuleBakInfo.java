/*
 * Holds a name, an update URL and a list of strings, each a plain field with getter and setter;
 * the list is stored by reference and null until set.
 */
package com.file.function.domain;

import java.util.List;

public class RuleBakInfo {

    private String r_name;
    private String update_url;
    private List<String> r_list;

    public List<String> getR_list() {
        return r_list;
    }

    public String getR_name() {
        return r_name;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public void setR_list(List<String> r_list) {
        this.r_list = r_list;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }


}
