/*
 * Data bean for a multi-episode video: a list of episode entries (NvideoBean) and a list of tabs
 * (TabBean), each reached through plain getters and setters. Both lists start null until set, and
 * the setters store the given list reference without copying or checking it. Neither nested class
 * validates its values, so any string field may be null.
 */
package com.solbetro.develop.app.screencast.entity;

import java.util.List;

/**
 * 多分集视频NV 实体
 */
public class NV {

    private List<NvideoBean> nvideo;

    public List<NvideoBean> getNvideo() {
        return nvideo;
    }

    public void setNvideo(List<NvideoBean> nvideo) {
        this.nvideo = nvideo;
    }

    /**
     * One episode entry: a name, a tag and two ids, vid and sVid, all held as plain strings.
     */
    public static class NvideoBean {

        private String name;
        private String sVid;
        private String tag;
        private String vid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSVid() {
            return sVid;
        }

        public void setSVid(String sVid) {
            this.sVid = sVid;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }
    }
    private List<TabBean> tab;

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    /**
     * One tab: its integer index, which is 0 until set, plus a name and origin_tag.
     */
    public static class TabBean {

        private int index;
        private String name;
        private String origin_tag;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrigin_tag() {
            return origin_tag;
        }

        public void setOrigin_tag(String origin_tag) {
            this.origin_tag = origin_tag;
        }
    }
}
