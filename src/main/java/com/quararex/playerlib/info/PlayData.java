/*
 * Models a response with an int code, a message and a DataBean that carries a videoId and a list
 * of PlaysBean entries, each an episode number, a play URL and a source number. Every level is a
 * plain mutable bean, so data and plays are null until set and callers must check them before
 * reading nested values.
 */
package com.quararex.playerlib.info;

import java.util.List;

public class PlayData {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private List<PlaysBean> plays;
        private int videoId;

        /**
         * Returns the stored list itself, not a copy, so changes made to it are seen by this bean;
         * setPlays likewise keeps the caller's list.
         */
        public List<PlaysBean> getPlays() {
            return plays;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setPlays(List<PlaysBean> plays) {
            this.plays = plays;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public static class PlaysBean {
            private int episode;
            private String playUrl;
            private int source;

            public int getEpisode() {
                return episode;
            }

            public String getPlayUrl() {
                return playUrl;
            }

            public int getSource() {
                return source;
            }

            public void setEpisode(int episode) {
                this.episode = episode;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

            public void setSource(int source) {
                this.source = source;
            }
        }
    }
}
