/*
 * Holds one response made of a message, an integer status and a list of ResultBean entries, each
 * entry carrying text fields, two ints and four string lists. Nothing is computed: every getter
 * returns the field exactly as a setter or a reflective mapper left it, so unset objects read as
 * null and unset ints read as 0.
 */
package com.file.function.domain.dto;

import java.util.List;

/**
 * Function:每日概览数据实体类
 **/
public class DayDto {

    private String msg;
    private int status;
    /**
     * Stays null until setResult is called, and the getter hands back this same list, so a caller
     * that edits it changes this object's contents.
     */
    private List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String date;
        private int icon;
        private String id;
        private String name;
        private String pic;
        /**
         * The score is kept as a String, so any comparison or arithmetic on it needs parsing
         * first, and a non-numeric value is accepted here without error.
         */
        private String score;
        /**
         * The getter and setter keep the underscore (getUp_down, setUp_down), so the bean property
         * name is up_down, not upDown; renaming the accessors changes what name-based mappers
         * match.
         */
        private int up_down;
        /**
         * The four list fields are stored and returned by reference with no copy, and each is null
         * rather than empty when never set.
         */
        private List<String> actor;
        private List<String> country;
        private List<String> director;
        private List<String> tag;

        public List<String> getActor() {
            return actor;
        }

        public List<String> getCountry() {
            return country;
        }

        public String getDate() {
            return date;
        }

        public List<String> getDirector() {
            return director;
        }

        public int getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getScore() {
            return score;
        }

        public List<String> getTag() {
            return tag;
        }

        public int getUp_down() {
            return up_down;
        }

        public void setActor(List<String> actor) {
            this.actor = actor;
        }

        public void setCountry(List<String> country) {
            this.country = country;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDirector(List<String> director) {
            this.director = director;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public void setUp_down(int up_down) {
            this.up_down = up_down;
        }
    }
}
