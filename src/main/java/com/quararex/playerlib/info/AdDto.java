/*
 * Holds a code, a message and a data payload that groups three ad entries, play_ad, fall_ad and
 * exit_ad, each with an image URL, a link URL, a show flag and a title. The three entry classes
 * have identical fields but are distinct types, so one cannot be assigned where another is
 * expected. Getters return the stored references as they are, and setters replace them without
 * checks.
 */
package com.quararex.playerlib.info;

public class AdDto {

    /**
     * Primitive int, so it reads 0 when never set; it cannot signal absence the way a null
     * reference can.
     */
    private int Code;
    private String Msg;
    /**
     * Null until setData is called; callers reaching into getData().getPlay_ad() must check both
     * levels for null first.
     */
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Each of these three may be null on its own; one being set says nothing about the others.
         */
        private PlayAdBean play_ad;
        private FallAdBean fall_ad;
        private ExitAdBean exit_ad;

        public PlayAdBean getPlay_ad() {
            return play_ad;
        }

        public FallAdBean getFall_ad() {
            return fall_ad;
        }

        public ExitAdBean getExit_ad() {
            return exit_ad;
        }

        public void setPlay_ad(PlayAdBean play_ad) {
            this.play_ad = play_ad;
        }

        public void setFall_ad(FallAdBean fall_ad) {
            this.fall_ad = fall_ad;
        }

        public void setExit_ad(ExitAdBean exit_ad) {
            this.exit_ad = exit_ad;
        }

        public static class PlayAdBean {

            private String imgUrl;
            private String linkUrl;
            /**
             * Defaults to false when never set, so an entry whose flag was never written reads as
             * not shown.
             */
            private boolean show;
            private String title;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }


            public boolean isShow() {
                return show;
            }

            public String getTitle() {
                return title;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }


            public void setShow(boolean show) {
                this.show = show;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Same four fields as PlayAdBean; a change to one of the three entry shapes must be made
         * in each class separately to keep them aligned.
         */
        public static class FallAdBean {

            private String imgUrl;
            private String linkUrl;
            private boolean show;
            private String title;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }


            public boolean isShow() {
                return show;
            }

            public String getTitle() {
                return title;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }


            public void setShow(boolean show) {
                this.show = show;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class ExitAdBean {

            /**
             * imgUrl and linkUrl are plain Strings; nothing here checks that they are well-formed
             * URLs.
             */
            private String imgUrl;
            private String linkUrl;
            private boolean show;
            private String title;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }


            public boolean isShow() {
                return show;
            }

            public String getTitle() {
                return title;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }


            public void setShow(boolean show) {
                this.show = show;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
