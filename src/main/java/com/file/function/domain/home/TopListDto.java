/*
 * Holds a long-video search response as nested mutable beans: one LongVideoBean carries paging and
 * summary values, a ListBean of entity and filter options, and a list of ResultsBean hits, each
 * with an optional PlayForListBean. No method does more than store or return a field, so every
 * unset reference is null, every unset int 0 and the boolean false, and list getters return the
 * stored list itself. Most values are held as String, so any numeric use of them needs parsing,
 * which can fail on non-numeric or null text.
 */
package com.file.function.domain.home;

import java.util.List;

public class TopListDto {

    /**
     * This is the only top-level field, and getLongVideo returns null until it is set, so reading
     * any nested value needs a null check first.
     */
    private LongVideoBean longVideo;

    public LongVideoBean getLongVideo() {
        return longVideo;
    }

    public void setLongVideo(LongVideoBean longVideo) {
        this.longVideo = longVideo;
    }

    /**
     * Mixes one int (pages), one boolean, one nested object and one list with several String
     * values; nothing here keeps pages or totalitems consistent with the size of results.
     */
    public static class LongVideoBean {

        /**
         * Read through isHitOtherStyle rather than a get accessor, following the bean convention
         * for booleans; false when never set.
         */
        private boolean hitOtherStyle;
        private ListBean list;
        /**
         * matches, totalitems and showDynamicList are kept as Strings; Integer.parseInt on one of
         * them throws NumberFormatException for empty or non-digit text, and also for null.
         */
        private String matches;
        /**
         * The only int among these values, so it reads as 0 rather than null when absent.
         */
        private int pages;
        private String showDynamicList;
        private String summary;
        private String totalitems;
        private String type;
        /**
         * The hit list may be null or empty regardless of pages and totalitems.
         */
        private List<ResultsBean> results;

        public boolean isHitOtherStyle() {
            return hitOtherStyle;
        }

        public void setHitOtherStyle(boolean hitOtherStyle) {
            this.hitOtherStyle = hitOtherStyle;
        }

        public ListBean getList() {
            return list;
        }

        /**
         * Stores the given ListBean reference as is, so later changes to that object show through
         * getList().
         */
        public void setList(ListBean list) {
            this.list = list;
        }

        public String getMatches() {
            return matches;
        }

        public void setMatches(String matches) {
            this.matches = matches;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public String getShowDynamicList() {
            return showDynamicList;
        }

        public void setShowDynamicList(String showDynamicList) {
            this.showDynamicList = showDynamicList;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTotalitems() {
            return totalitems;
        }

        public void setTotalitems(String totalitems) {
            this.totalitems = totalitems;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored list itself, so adding or removing through it changes this bean.
         */
        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * Groups an entity and an order string with two option lists; both lists may be null and
         * are returned without copying.
         */
        public static class ListBean {

            /**
             * This entity string is separate from the entity field of each EntityListBean, and
             * setting one does not change the others.
             */
            private String entity;
            private String order;
            private List<EntityListBean> entity_list;
            private List<FilterListBean> filter_list;

            public String getEntity() {
                return entity;
            }

            public void setEntity(String entity) {
                this.entity = entity;
            }

            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public List<EntityListBean> getEntity_list() {
                return entity_list;
            }

            public void setEntity_list(List<EntityListBean> entity_list) {
                this.entity_list = entity_list;
            }

            public List<FilterListBean> getFilter_list() {
                return filter_list;
            }

            public void setFilter_list(List<FilterListBean> filter_list) {
                this.filter_list = filter_list;
            }

            /**
             * A pair of strings, entity and name, with no check that entity matches the entity of
             * the parent ListBean.
             */
            public static class EntityListBean {

                private String entity;
                private String name;

                public String getEntity() {
                    return entity;
                }

                public void setEntity(String entity) {
                    this.entity = entity;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * One filter made of name, option_name, an int selected and a list of option strings.
             */
            public static class FilterListBean {

                private String name;
                /**
                 * selected is a plain int with no bound tied to option_list; if it is used to
                 * index that list, only 0 to 2 are valid with three options, and the default 0
                 * fails when the list is empty or null.
                 */
                private int selected;
                private List<String> option_list;
                private String option_name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSelected() {
                    return selected;
                }

                public void setSelected(int selected) {
                    this.selected = selected;
                }

                public List<String> getOption_list() {
                    return option_list;
                }

                public void setOption_list(List<String> option_list) {
                    this.option_list = option_list;
                }

                public String getOption_name() {
                    return option_name;
                }

                public void setOption_name(String option_name) {
                    this.option_name = option_name;
                }
            }
        }

        /**
         * One hit with many String fields, an optional PlayForListBean, a list of category strings
         * and two ints, _imgH and _imgW; nothing here validates or cross-checks them.
         */
        public static class ResultsBean {

            private String director;
            private String dockey;
            private String docname;
            private String docname2;
            private String doctype;
            /**
             * duration and _duration are two separate fields whose accessors are getDuration and
             * get_duration, so picking the wrong one silently reads a different value.
             */
            private String duration;
            private String emcee;
            private String highlight_alias;
            /**
             * hit_count, score, release_time and year are Strings, and comparing digit strings as
             * text puts "9" after "10", so parse them before any numeric comparison.
             */
            private String hit_count;
            private String name;
            /**
             * Nested object that is null when absent, so getPlay_for_list() needs a null check
             * before episode or fee is read.
             */
            private PlayForListBean play_for_list;
            private String release_time;
            private String score;
            /**
             * Kept under its own name as a plain String, like emcee and starring, with no format
             * applied.
             */
            private String shengyou;
            private String starring;
            private String style;
            private String tiny_url;
            private String titleCut;
            private String titleEsc;
            /**
             * v_height and v_width are Strings while _imgH and _imgW are ints, so the two pairs
             * need different handling; an unset value reads as null in the first pair and 0 in the
             * second.
             */
            private String v_height;
            private String v_picurl;
            private String v_width;
            private String year;
            private String zone;
            private String _duration;
            /**
             * Plain ints, so a 0 here cannot be told apart from a value that was never set.
             */
            private int _imgH;
            private int _imgW;
            /**
             * Category strings; the list may be null, and the getter returns it without copying.
             */
            private List<String> list_category;

            public String getDirector() {
                return director;
            }

            public void setDirector(String director) {
                this.director = director;
            }

            public String getDockey() {
                return dockey;
            }

            public void setDockey(String dockey) {
                this.dockey = dockey;
            }

            public String getDocname() {
                return docname;
            }

            public void setDocname(String docname) {
                this.docname = docname;
            }

            public String getDocname2() {
                return docname2;
            }

            public void setDocname2(String docname2) {
                this.docname2 = docname2;
            }

            public String getDoctype() {
                return doctype;
            }

            public void setDoctype(String doctype) {
                this.doctype = doctype;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getEmcee() {
                return emcee;
            }

            public void setEmcee(String emcee) {
                this.emcee = emcee;
            }

            public String getHighlight_alias() {
                return highlight_alias;
            }

            public void setHighlight_alias(String highlight_alias) {
                this.highlight_alias = highlight_alias;
            }

            public String getHit_count() {
                return hit_count;
            }

            public void setHit_count(String hit_count) {
                this.hit_count = hit_count;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public PlayForListBean getPlay_for_list() {
                return play_for_list;
            }

            /**
             * Replaces the nested object outright, and passing null removes it.
             */
            public void setPlay_for_list(PlayForListBean play_for_list) {
                this.play_for_list = play_for_list;
            }

            public String getRelease_time() {
                return release_time;
            }

            public void setRelease_time(String release_time) {
                this.release_time = release_time;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getShengyou() {
                return shengyou;
            }

            public void setShengyou(String shengyou) {
                this.shengyou = shengyou;
            }

            public String getStarring() {
                return starring;
            }

            public void setStarring(String starring) {
                this.starring = starring;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getTiny_url() {
                return tiny_url;
            }

            public void setTiny_url(String tiny_url) {
                this.tiny_url = tiny_url;
            }

            public String getTitleCut() {
                return titleCut;
            }

            public void setTitleCut(String titleCut) {
                this.titleCut = titleCut;
            }

            public String getTitleEsc() {
                return titleEsc;
            }

            public void setTitleEsc(String titleEsc) {
                this.titleEsc = titleEsc;
            }

            public String getV_height() {
                return v_height;
            }

            public void setV_height(String v_height) {
                this.v_height = v_height;
            }

            public String getV_picurl() {
                return v_picurl;
            }

            public void setV_picurl(String v_picurl) {
                this.v_picurl = v_picurl;
            }

            public String getV_width() {
                return v_width;
            }

            public void setV_width(String v_width) {
                this.v_width = v_width;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getZone() {
                return zone;
            }

            public void setZone(String zone) {
                this.zone = zone;
            }

            public String get_duration() {
                return _duration;
            }

            public void set_duration(String _duration) {
                this._duration = _duration;
            }

            public int get_imgH() {
                return _imgH;
            }

            public void set_imgH(int _imgH) {
                this._imgH = _imgH;
            }

            public int get_imgW() {
                return _imgW;
            }

            public void set_imgW(int _imgW) {
                this._imgW = _imgW;
            }

            public List<String> getList_category() {
                return list_category;
            }

            public void setList_category(List<String> list_category) {
                this.list_category = list_category;
            }

            /**
             * Three Strings, episode, fee and finish_episode, with no relation enforced between
             * them; each stays null until set.
             */
            public static class PlayForListBean {

                private String episode;
                private String fee;
                private String finish_episode;

                public String getEpisode() {
                    return episode;
                }

                public void setEpisode(String episode) {
                    this.episode = episode;
                }

                public String getFee() {
                    return fee;
                }

                public void setFee(String fee) {
                    this.fee = fee;
                }

                public String getFinish_episode() {
                    return finish_episode;
                }

                public void setFinish_episode(String finish_episode) {
                    this.finish_episode = finish_episode;
                }
            }
        }
    }
}
