/*
 * Holds the search page's recommendation list, where each entry pairs an int type code with one
 * rule string whose meaning depends on that type; an absent type reads as 0.
 */
package com.file.function.domain.dto;

import java.util.List;

/**
 * 搜索页推荐配置：每项按 type 展示，1 为网址块，2 为规则视频块，rule 为对应的地址或规则。
 */
public class SearchFall {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int type;
        private String rule;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }
}
