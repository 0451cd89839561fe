/*
 * Holds a suggestion response: an int errno and a String msg around a DataBean that pairs one
 * DetailBean with a list of SuglistBean entries. DetailBean wraps a single Dy223490Bean whose
 * fields mix plain strings, lists of strings and an untyped playlink. Every class only stores and
 * returns what its setters receive, so any level can be null, and a walk such as
 * getData().getDetail().getDy_223490() needs a null check at each step.
 */
package com.file.function.domain.dto;

import java.util.List;

public class SuggestDto {

    /**
     * Reads 0 until set, the same as an explicitly stored 0.
     */
    private int errno;
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getErrno() {
        return errno;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private DetailBean detail;
        /**
         * Returned as the stored reference, and a null list and an empty list are distinct states
         * here.
         */
        private List<SuglistBean> suglist;

        public DetailBean getDetail() {
            return detail;
        }

        public List<SuglistBean> getSuglist() {
            return suglist;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setSuglist(List<SuglistBean> suglist) {
            this.suglist = suglist;
        }

        /**
         * Holds only three String fields; type is a String rather than an enum, so nothing here
         * restricts its values.
         */
        public static class SuglistBean {

            private String type;
            private String word;
            private String info;

            public String getInfo() {
                return info;
            }

            public String getType() {
                return type;
            }

            public String getWord() {
                return word;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }

        /**
         * Has exactly one field, so it holds at most one Dy223490Bean; calling the setter again
         * replaces the earlier reference.
         */
        public static class DetailBean {

            private Dy223490Bean dy_223490;

            public Dy223490Bean getDy_223490() {
                return dy_223490;
            }

            public void setDy_223490(Dy223490Bean dy_223490) {
                this.dy_223490 = dy_223490;
            }

            public static class Dy223490Bean {

                private String id;
                /**
                 * url and cover are plain Strings with no format check.
                 */
                private String url;
                /**
                 * Declared as Object, so its runtime type depends on what was set; callers need an
                 * instanceof check before casting, or a wrong cast throws ClassCastException.
                 */
                private Object playlink;
                private String title;
                private String cover;
                /**
                 * director, actor and category are List<String>, unlike the single String fields
                 * in SubjectDetailDto.DataBean.ListBean, so each name is its own element.
                 */
                private List<String> director;
                private List<String> actor;
                private List<String> category;

                public List<String> getActor() {
                    return actor;
                }

                public List<String> getCategory() {
                    return category;
                }

                public String getCover() {
                    return cover;
                }

                public List<String> getDirector() {
                    return director;
                }

                public String getId() {
                    return id;
                }

                public Object getPlaylink() {
                    return playlink;
                }

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public void setActor(List<String> actor) {
                    this.actor = actor;
                }

                public void setCategory(List<String> category) {
                    this.category = category;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setDirector(List<String> director) {
                    this.director = director;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPlaylink(Object playlink) {
                    this.playlink = playlink;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
