/*
 * Holds a list of RecConfBean entries as a plain mutable bean; the getter returns the stored list
 * itself, and a list that was never set reads as null.
 */
package com.file.function.domain.home;

import java.util.List;

public class HConfig {

    private List<RecConfBean> rec_conf;

    public List<RecConfBean> getRec_conf() {
        return rec_conf;
    }

    public void setRec_conf(List<RecConfBean> rec_conf) {
        this.rec_conf = rec_conf;
    }

    /**
     * One entry of six independent fields; tab_index and type are ints that default to 0 when
     * unset, which cannot be told apart from an explicit 0, and nothing checks the rule or poster
     * text.
     */
    public static class RecConfBean {

        private String poster;
        private String rule;
        private String s_tag;
        private String s_title;
        private int tab_index;
        private int type;

        public String getPoster() {
            return poster;
        }

        public String getRule() {
            return rule;
        }

        public String getS_tag() {
            return s_tag;
        }

        public String getS_title() {
            return s_title;
        }

        public int getTab_index() {
            return tab_index;
        }

        public int getType() {
            return type;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setS_tag(String s_tag) {
            this.s_tag = s_tag;
        }

        public void setS_title(String s_title) {
            this.s_title = s_title;
        }

        public void setTab_index(int tab_index) {
            this.tab_index = tab_index;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
