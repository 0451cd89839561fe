/*
 * Holds a list of category entries and normalises each entry's rate, so callers reading it get a
 * non-empty string. Both the getter and the setter map null or empty input to "0". Every other
 * field is stored and returned unchanged.
 */
package com.file.function.domain.dto;

import android.text.TextUtils;

import java.util.List;

public class CategoryDto {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String star;
        private String title;
        private String cover;
        private String url;
        private String id;
        private String rate;
        /**
         * casts and directors are stored by reference and stay null when never set.
         */
        private List<String> casts;
        private List<String> directors;

        public String getStar() {
            return star;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getCasts() {
            return casts;
        }

        public String getCover() {
            return cover;
        }

        public List<String> getDirectors() {
            return directors;
        }

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCasts(List<String> casts) {
            this.casts = casts;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDirectors(List<String> directors) {
            this.directors = directors;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Checks the field on read because rate can still be null when no setter ran, as on a
         * fresh instance. With rate null or "" this returns "0"; with "7.9" it returns "7.9". A
         * whitespace-only value such as " " is not empty to TextUtils.isEmpty and is returned as
         * is.
         */
        public String getRate() {
            if (TextUtils.isEmpty(rate)) {
                return "0";
            }
            return rate;
        }

        /**
         * Stores "0" in place of null or empty input, so after any setRate call the field itself
         * is non-empty. For example, setRate("") followed by getRate() yields "0".
         */
        public void setRate(String rate) {
            if (TextUtils.isEmpty(rate)) {
                this.rate = "0";
            } else {
                this.rate = rate;
            }
        }
    }
}
