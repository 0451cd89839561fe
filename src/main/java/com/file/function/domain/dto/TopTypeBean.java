/*
 * Holds a single list of DataBean records, each a flat set of strings, counts, booleans and string
 * lists. No status or message field surrounds the list, unlike the Code and Msg wrappers elsewhere
 * in this package. Values are stored and returned unchanged, and primitives read 0 or false when
 * never set.
 */
package com.file.function.domain.dto;

import java.util.List;

public class TopTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Keeps score as a String but rank, actor_count and vote_count as int, so only the int fields
     * can be compared numerically without parsing.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String url;
        private String cover_url;
        private String release_date;
        private int actor_count;
        private int vote_count;
        /**
         * Kept as text; Double.parseDouble on it throws NumberFormatException when the text is not
         * a number, so a caller that converts it must guard that step.
         */
        private String score;
        /**
         * The boolean getters are named isIs_playable and isIs_watched because the bean convention
         * adds its is prefix to field names that already begin with is.
         */
        private boolean is_playable;
        private boolean is_watched;
        /**
         * Defaults to 0 when unset, so a 0 cannot be told apart from a rank that was never set.
         */
        private int rank;
        private List<String> types;
        private List<String> regions;
        /**
         * Stored separately from actor_count, and nothing keeps actor_count equal to
         * actors.size().
         */
        private List<String> actors;
        /**
         * A list of strings rather than a number, so any single rating value has to be derived by
         * the caller.
         */
        private List<String> rating;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getRelease_date() {
            return release_date;
        }

        public int getActor_count() {
            return actor_count;
        }

        public int getVote_count() {
            return vote_count;
        }

        public String getScore() {
            return score;
        }

        public boolean isIs_playable() {
            return is_playable;
        }

        public boolean isIs_watched() {
            return is_watched;
        }

        public int getRank() {
            return rank;
        }

        public List<String> getTypes() {
            return types;
        }

        public List<String> getRegions() {
            return regions;
        }

        public List<String> getActors() {
            return actors;
        }

        public List<String> getRating() {
            return rating;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setRelease_date(String release_date) {
            this.release_date = release_date;
        }

        public void setActor_count(int actor_count) {
            this.actor_count = actor_count;
        }

        public void setVote_count(int vote_count) {
            this.vote_count = vote_count;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setIs_playable(boolean is_playable) {
            this.is_playable = is_playable;
        }

        public void setIs_watched(boolean is_watched) {
            this.is_watched = is_watched;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }

        public void setRegions(List<String> regions) {
            this.regions = regions;
        }

        public void setActors(List<String> actors) {
            this.actors = actors;
        }

        public void setRating(List<String> rating) {
            this.rating = rating;
        }
    }
}
