/*
 * Pairs a query URL with a list of parameter groups. Each group holds a key plus two string lists,
 * name and val.
 */
package com.file.function.domain;

import java.util.List;

public class CateNewInfo {

    private List<QureyParamsBean> qurey_params;
    private String qurey_url;

    public List<QureyParamsBean> getQurey_params() {
        return qurey_params;
    }

    public String getQurey_url() {
        return qurey_url;
    }

    public void setQurey_params(List<QureyParamsBean> qurey_params) {
        this.qurey_params = qurey_params;
    }

    public void setQurey_url(String qurey_url) {
        this.qurey_url = qurey_url;
    }

    /**
     * Pairing name.get(i) with val.get(i) depends on the two lists having the same length, which
     * this class does not check. Either list may also be null.
     */
    public static class QureyParamsBean {
        private String key;
        private List<String> name;
        private List<String> val;

        public String getKey() {
            return key;
        }

        public List<String> getName() {
            return name;
        }

        public List<String> getVal() {
            return val;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(List<String> name) {
            this.name = name;
        }

        public void setVal(List<String> val) {
            this.val = val;
        }
    }
}
