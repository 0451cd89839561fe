/*
 * Holds a nested response record: a top-level status code, message and view string plus a
 * DataBean, whose episode list holds EpisodesBean entries that each carry their own list of
 * PlayurlsBean entries. Every class only stores and returns values through paired getters and
 * setters; none validates, copies or derives anything. Fields keep Java defaults (0 for int, null
 * for references) until their setter runs, so callers walking from data to episodes to playurls
 * must check each step for null.
 */
package com.miveren.plugin.info;

import java.util.List;

public class DeTa {

    /**
     * Reads back as 0 when never set, so a zero code cannot be told apart from one that was never
     * assigned.
     */
    private int code;
    private DataBean data;
    private String msg;
    private String useView;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean itself, so changes made through it show up in this object.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getUseView() {
        return useView;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUseView(String useView) {
        this.useView = useView;
    }

    /**
     * Static nested, so it needs no DeTa instance and can be built and filled on its own before
     * setData attaches it.
     */
    public static class DataBean {
        private List<EpisodesBean> episodes;

        /**
         * Returns the list field as held, not a copy, so adding to or removing from it changes
         * this bean's episodes; null until setEpisodes runs.
         */
        public List<EpisodesBean> getEpisodes() {
            return episodes;
        }

        public void setEpisodes(List<EpisodesBean> episodes) {
            this.episodes = episodes;
        }

        public static class EpisodesBean {

            private String albumTitle;
            private int collection_id;
            private int download;
            private int episode;
            private String id;
            private String imgv;
            private String jump_url;
            /**
             * Stored as an int beside jump_url; no code here checks one against the other, so
             * needjump may be nonzero while jump_url is null.
             */
            private int needjump;
            private String playurl;
            private String source;
            private String title;
            /**
             * Sits beside the single playurl string; no code here keeps the two in step, so each
             * may be set, empty or null independently of the other.
             */
            private List<PlayurlsBean> playurls;

            public String getAlbumTitle() {
                return albumTitle;
            }

            public int getCollection_id() {
                return collection_id;
            }

            public int getDownload() {
                return download;
            }

            public int getEpisode() {
                return episode;
            }

            public String getId() {
                return id;
            }

            public String getImgv() {
                return imgv;
            }

            public String getJump_url() {
                return jump_url;
            }

            public int getNeedjump() {
                return needjump;
            }

            public String getPlayurl() {
                return playurl;
            }

            public String getSource() {
                return source;
            }

            public String getTitle() {
                return title;
            }

            public List<PlayurlsBean> getPlayurls() {
                return playurls;
            }

            public void setAlbumTitle(String albumTitle) {
                this.albumTitle = albumTitle;
            }

            public void setCollection_id(int collection_id) {
                this.collection_id = collection_id;
            }

            public void setDownload(int download) {
                this.download = download;
            }

            public void setEpisode(int episode) {
                this.episode = episode;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgv(String imgv) {
                this.imgv = imgv;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public void setNeedjump(int needjump) {
                this.needjump = needjump;
            }

            public void setPlayurl(String playurl) {
                this.playurl = playurl;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setPlayurls(List<PlayurlsBean> playurls) {
                this.playurls = playurls;
            }

            /**
             * Its playurl and title share names with fields of EpisodesBean but hold separate
             * values, one set per entry in the enclosing episode's playurls list.
             */
            public static class PlayurlsBean {

                private String playfrom;
                private String playurl;
                private String title;

                public String getPlayfrom() {
                    return playfrom;
                }

                public String getPlayurl() {
                    return playurl;
                }

                public String getTitle() {
                    return title;
                }

                public void setPlayfrom(String playfrom) {
                    this.playfrom = playfrom;
                }

                public void setPlayurl(String playurl) {
                    this.playurl = playurl;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
