/*
 * Plain data holder for a discovery page's category rule: a root address template with its
 * placeholder, a title for the root tab, and first-level categories that each own second-level
 * filter lists. Nothing here performs any substitution; the class only carries strings and lists.
 * Every list and string may be null, so readers check before indexing.
 */
package com.file.function.domain;

import java.util.List;

/**
 * 发现页分类规则：root_url 中的 {root_replace} 由一级分类的 value 替换，
 * 二级筛选项的 {replace} 由所选 key 对应的 value 替换。
 */
public class TabRule {

    /**
     * The template is stored unresolved; substitution happens where this rule is consumed.
     */
    private String root_url;
    /**
     * One placeholder shared by every first-level category, unlike the second-level filters, which
     * each carry their own.
     */
    private String root_replace;
    private String root_tab_title;
    /**
     * Order of this list is the order the categories come in; an empty or null list leaves nothing
     * to fill the root placeholder.
     */
    private List<VerTitleBlockBean> ver_title_block;

    public String getRoot_url() {
        return root_url;
    }

    public void setRoot_url(String root_url) {
        this.root_url = root_url;
    }

    public String getRoot_replace() {
        return root_replace;
    }

    public void setRoot_replace(String root_replace) {
        this.root_replace = root_replace;
    }

    public String getRoot_tab_title() {
        return root_tab_title;
    }

    public void setRoot_tab_title(String root_tab_title) {
        this.root_tab_title = root_tab_title;
    }

    public List<VerTitleBlockBean> getVer_title_block() {
        return ver_title_block;
    }

    public void setVer_title_block(List<VerTitleBlockBean> ver_title_block) {
        this.ver_title_block = ver_title_block;
    }

    /**
     * 一级分类
     */
    public static class VerTitleBlockBean {
        private String title;
        /**
         * The value substituted for root_replace when this category is chosen, while title is what
         * is shown.
         */
        private String value;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 二级筛选：key 与 value 一一对应
         */
        public static class ListBean {
            private String title;
            /**
             * Each filter has its own placeholder, so several filters can fill different spots in
             * the same address.
             */
            private String replace;
            /**
             * key and value are parallel lists rather than a map: index i of each belongs
             * together, so order matters and changing one list without the other breaks the
             * pairing.
             */
            private List<String> key;
            private List<String> value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getReplace() {
                return replace;
            }

            public void setReplace(String replace) {
                this.replace = replace;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getValue() {
                return value;
            }

            public void setValue(List<String> value) {
                this.value = value;
            }
        }
    }
}
