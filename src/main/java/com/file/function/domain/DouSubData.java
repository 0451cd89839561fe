/*
 * Holds one record: an int r and a nested SubjectBean, which itself nests a ShortCommentBean. All
 * three classes are plain holders whose getters and setters read and write a field directly, with
 * no checks, copying or derived values. Object fields stay null and primitive fields stay 0 or
 * false until their setter runs, so callers must handle unset values.
 */
package com.file.function.domain;

import java.util.List;

public class DouSubData {
    private int r;
    /**
     * Null until setSubject is called; getSubject returns whatever reference was stored, so
     * callers must check it before reading any subject field.
     */
    private SubjectBean subject;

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

    /**
     * Static nested, so it can be created without an outer DouSubData instance; accessor names
     * keep the underscores of the fields, as in getRelease_year and getCollection_status.
     */
    public static class SubjectBean {

        /**
         * Lists are stored by reference, so a caller that changes a list after setActors,
         * setDirectors or setTypes changes what this bean returns.
         */
        private List<String> actors;
        private String blacklisted;
        private String collection_status;
        private List<String> directors;
        private String duration;
        /**
         * Count, rate and year values are held as strings, not numbers; code that compares or adds
         * them must parse first and handle a null or non-numeric value.
         */
        private String episodes_count;
        private String id;
        private boolean is_tv;
        private boolean playable;
        private String rate;
        private String region;
        private String release_year;
        private ShortCommentBean short_comment;
        /**
         * Unlike rate, star is a primitive int, so an unset value reads as 0 rather than null and
         * cannot be told apart from a real 0.
         */
        private int star;
        private String subtype;
        private String title;
        private List<String> types;
        private String url;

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

        /**
         * Boolean getters add the is prefix to the field name, giving isIs_tv and isPlayable; both
         * return false when never set.
         */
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
         * Nested one level deeper, inside SubjectBean; reached through
         * getSubject().getShort_comment(), and either step may return null.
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
