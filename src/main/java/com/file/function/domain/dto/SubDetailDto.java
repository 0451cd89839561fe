/*
 * Holds a detail reply made of an int r and a SubjectBean describing one title, which nests a
 * ShortCommentBean of author and content. Every class here only stores and returns values. Many
 * number-like values, such as id, rate, duration, episodes_count and release_year, are kept as
 * strings, and star is the one int in SubjectBean, so any arithmetic on the others needs parsing
 * by the caller.
 */
package com.file.function.domain.dto;

import java.util.List;

public class SubDetailDto {


    /**
     * Null until setSubject is called, so a call such as getSubject().getTitle() needs a null
     * check first.
     */
    private SubjectBean subject;
    /**
     * Given no meaning here; an unset r reads as 0.
     */
    private int r;

    public int getR() {
        return r;
    }

    public SubjectBean getSubject() {
        return subject;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setSubject(SubjectBean subject) {
        this.subject = subject;
    }

    public static class SubjectBean {

        /**
         * blacklisted and collection_status are strings, not booleans, so their values are not
         * limited to two states.
         */
        private String blacklisted;
        private String collection_status;
        private String duration;
        /**
         * Kept as text; for example, Integer.parseInt(getEpisodes_count()) throws
         * NumberFormatException when the value is null or not a plain integer.
         */
        private String episodes_count;
        /**
         * A String here, unlike the int ids in the other item classes, so it cannot be compared
         * with them without conversion.
         */
        private String id;
        /**
         * The two booleans get isIs_tv and isPlayable getters and read false until set.
         */
        private boolean is_tv;
        private boolean playable;
        /**
         * rate is a String and star an int, and no code here converts between them.
         */
        private String rate;
        private String region;
        private String release_year;
        private ShortCommentBean short_comment;
        private int star;
        private String subtype;
        private String title;
        private String url;
        /**
         * The three lists are kept by reference with no copy; when unset they are null, not empty.
         */
        private List<String> actors;
        private List<String> directors;
        private List<String> types;

        public List<String> getActors() {
            return actors;
        }

        public String getBlacklisted() {
            return blacklisted;
        }

        public String getCollection_status() {
            return collection_status;
        }

        public List<String> getDirectors() {
            return directors;
        }

        public String getDuration() {
            return duration;
        }

        public String getEpisodes_count() {
            return episodes_count;
        }

        public String getId() {
            return id;
        }

        public String getRate() {
            return rate;
        }

        public String getRegion() {
            return region;
        }

        public String getRelease_year() {
            return release_year;
        }

        public ShortCommentBean getShort_comment() {
            return short_comment;
        }

        public int getStar() {
            return star;
        }

        public String getSubtype() {
            return subtype;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getTypes() {
            return types;
        }

        public String getUrl() {
            return url;
        }

        public boolean isIs_tv() {
            return is_tv;
        }

        public boolean isPlayable() {
            return playable;
        }

        public void setActors(List<String> actors) {
            this.actors = actors;
        }

        public void setBlacklisted(String blacklisted) {
            this.blacklisted = blacklisted;
        }

        public void setCollection_status(String collection_status) {
            this.collection_status = collection_status;
        }

        public void setDirectors(List<String> directors) {
            this.directors = directors;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setEpisodes_count(String episodes_count) {
            this.episodes_count = episodes_count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_tv(boolean is_tv) {
            this.is_tv = is_tv;
        }

        public void setPlayable(boolean playable) {
            this.playable = playable;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRelease_year(String release_year) {
            this.release_year = release_year;
        }

        public void setShort_comment(ShortCommentBean short_comment) {
            this.short_comment = short_comment;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * author and content are plain strings; the comment object itself is null until
         * setShort_comment is called.
         */
        public static class ShortCommentBean {

            private String author;
            private String content;

            public String getAuthor() {
                return author;
            }

            public String getContent() {
                return content;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
