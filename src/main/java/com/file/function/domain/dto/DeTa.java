/*
 * Models a three-level nested response: the outer object carries a message, an int code, a
 * DataBean and a useView string, DataBean holds a list of EpisodesBean, and each episode holds a
 * single playurl plus a list of PlayurlsBean entries. Reading a play address means walking
 * getData, then getEpisodes, then either getPlayurl or getPlayurls, and any step may return null
 * if that part was never set. All nested classes are static, so each can be created on its own
 * without an enclosing instance.
 */
package com.file.function.domain.dto;

import java.util.List;

public class DeTa {

    private String msg;
    private int code;
    /**
     * Null until set, so callers must check it before calling getEpisodes.
     */
    private DataBean data;
    private String useView;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getUseView() {
        return useView;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setUseView(String useView) {
        this.useView = useView;
    }

    public static class DataBean {
        /**
         * Episodes keep the order in which the list was built; nothing here sorts or removes
         * duplicates.
         */
        private List<EpisodesBean> episodes;

        public List<EpisodesBean> getEpisodes() {
            return episodes;
        }

        public void setEpisodes(List<EpisodesBean> episodes) {
            this.episodes = episodes;
        }

        public static class EpisodesBean {

            private String albumTitle;
            private String title;
            private String jump_url;
            /**
             * Stored as an int, so a missing value and 0 read the same, and code that treats
             * nonzero as a flag cannot tell the two apart.
             */
            private int needjump;
            private String imgv;
            /**
             * collection_id is an int while id is a String, so the two identifiers cannot be
             * compared or swapped without conversion.
             */
            private int collection_id;
            private String id;
            private String source;
            /**
             * An episode keeps both this single playurl and the playurls list below; nothing here
             * keeps them consistent, so a caller using both must decide which one wins.
             */
            private String playurl;
            private int episode;
            private int download;
            /**
             * Each PlayurlsBean pairs an address with its own title and playfrom string; the list
             * is returned by reference and is null when unset.
             */
            private List<PlayurlsBean> playurls;

            public String getAlbumTitle() {
                return albumTitle;
            }

            public String getTitle() {
                return title;
            }

            public String getJump_url() {
                return jump_url;
            }

            public int getNeedjump() {
                return needjump;
            }

            public String getImgv() {
                return imgv;
            }

            public int getCollection_id() {
                return collection_id;
            }

            public String getId() {
                return id;
            }

            public String getSource() {
                return source;
            }

            public String getPlayurl() {
                return playurl;
            }

            public int getEpisode() {
                return episode;
            }

            public int getDownload() {
                return download;
            }

            public List<PlayurlsBean> getPlayurls() {
                return playurls;
            }

            public void setAlbumTitle(String albumTitle) {
                this.albumTitle = albumTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public void setNeedjump(int needjump) {
                this.needjump = needjump;
            }

            public void setImgv(String imgv) {
                this.imgv = imgv;
            }

            public void setCollection_id(int collection_id) {
                this.collection_id = collection_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setPlayurl(String playurl) {
                this.playurl = playurl;
            }

            public void setEpisode(int episode) {
                this.episode = episode;
            }

            public void setDownload(int download) {
                this.download = download;
            }

            public void setPlayurls(List<PlayurlsBean> playurls) {
                this.playurls = playurls;
            }

            /**
             * Flat value holder; its playurl field shares the name of the episode's playurl but is
             * a separate field on a separate object.
             */
            public static class PlayurlsBean {

                private String playurl;
                private String title;
                private String playfrom;

                public String getPlayurl() {
                    return playurl;
                }

                public String getTitle() {
                    return title;
                }

                public String getPlayfrom() {
                    return playfrom;
                }

                public void setPlayurl(String playurl) {
                    this.playurl = playurl;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setPlayfrom(String playfrom) {
                    this.playfrom = playfrom;
                }
            }
        }
    }
}
