/*
 * Wraps a list of recommendation entries, each a plain bean of four strings and an int type code.
 * Nothing here fills or reads the values. Every accessor reads or writes one field directly, with
 * no copying or checks.
 */
package com.file.function.domain.vo;

import java.util.List;

public class SecInfo {

    /**
     * Stays null until setHome_recommend is called; the getter hands back this same list, so a
     * caller that adds or removes entries changes this object's contents.
     */
    private List<HomeRecommendBean> home_recommend;

    public List<HomeRecommendBean> getHome_recommend() {
        return home_recommend;
    }

    public void setHome_recommend(List<HomeRecommendBean> home_recommend) {
        this.home_recommend = home_recommend;
    }

    /**
     * Static nested class, so entries can be created without an outer SecInfo instance.
     */
    public static class HomeRecommendBean {

        private String name;
        private String poster;
        private String target_rule;
        private String target_url;
        /**
         * An int rather than a string, so an entry that was never given a type reads as 0, not
         * null.
         */
        private int type;

        public String getName() {
            return name;
        }

        public String getPoster() {
            return poster;
        }

        public String getTarget_rule() {
            return target_rule;
        }

        public String getTarget_url() {
            return target_url;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setTarget_rule(String target_rule) {
            this.target_rule = target_rule;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
