/*
 * Plain data holders that nest three levels deep: a DxSoData wraps an int code, a String msg and
 * one DatasBean. That DatasBean carries paging counters and a list of InfoListBean records, each
 * of which is a flat set of text, number and flag fields. No class here holds any logic: every
 * setter stores its argument unchanged and every getter returns the stored value or reference.
 * Fields left unset keep Java defaults, which are 0, false or null. So a reader walking from
 * getDatas() down to the records must allow for null at each level.
 */
package com.quararex.playerlib.info;

import java.util.List;

public class DxSoData {

    /**
     * Defaults to 0 until setCode is called, and any int is accepted; the meaning of particular
     * values is decided by whatever code reads it.
     */
    private int code;
    /**
     * Stays null until setDatas runs, so getDatas().getInfoList() throws a NullPointerException on
     * an object whose datas was never filled.
     */
    private DatasBean datas;
    private String msg;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared static, so instances can be built and filled without an enclosing DxSoData, then
     * attached through setDatas.
     */
    public static class DatasBean {

        /**
         * The three counters are independent fields: nothing here keeps currPage within totalPage,
         * or totalSize equal to infoList.size(). For example, a caller can set currPage 5,
         * totalPage 2 and an empty list, and all three values are stored as given.
         */
        private int currPage;
        private int totalPage;
        private int totalSize;
        /**
         * Held by reference. The list passed to setInfoList is the same object that getInfoList
         * later returns, so adding to or clearing that list elsewhere changes what this bean
         * reports.
         */
        private List<InfoListBean> infoList;

        public int getCurrPage() {
            return currPage;
        }

        /**
         * Returns the stored list itself, not a copy, or null when no list was set; callers that
         * only read should not modify it.
         */
        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public void setInfoList(List<InfoListBean> infoList) {
            this.infoList = infoList;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        /**
         * One record in infoList; it is also static, so it can be created on its own.
         */
        public static class InfoListBean {

            private String advWords;
            private long areaId;
            private String areaName;
            private String coverImageH;
            private String coverImageV;
            /**
             * Typed as Object, unlike the long createTime below, so the stored value can be of any
             * class; callers must check its runtime type before casting.
             */
            private Object createDate;
            private String director;
            /**
             * Stored as int while id, areaId and parentTypeId are long, so a value above
             * Integer.MAX_VALUE cannot be kept here.
             */
            private int collectionId;
            private int hateNum;
            private String actors;
            private long id;
            private int likeNum;
            private String name;
            /**
             * These three long timestamps default to 0 when never set; this class fixes no unit or
             * epoch for them.
             */
            private long createTime;
            private long publicTime;
            private int remarkNum;
            private String content;
            private String language;
            /**
             * A primitive boolean, so an unset record reads false and cannot be told apart from
             * one explicitly set to false.
             */
            private boolean status;
            private int times;
            /**
             * Held as Object like createDate, so a number or a string may sit here; the caller
             * must check the type before using it as a number.
             */
            private Object score;
            private String tag;
            private String latest;
            private int playTimes;
            private long parentTypeId;
            private long updateTime;
            private int year;

            public String getAdvWords() {
                return advWords;
            }

            public long getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getCoverImageH() {
                return coverImageH;
            }

            public String getCoverImageV() {
                return coverImageV;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public String getDirector() {
                return director;
            }

            public int getCollectionId() {
                return collectionId;
            }

            public int getHateNum() {
                return hateNum;
            }

            public String getActors() {
                return actors;
            }

            public long getId() {
                return id;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public String getName() {
                return name;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getPublicTime() {
                return publicTime;
            }

            public int getRemarkNum() {
                return remarkNum;
            }

            public String getContent() {
                return content;
            }

            public String getLanguage() {
                return language;
            }

            /**
             * Named with the JavaBeans "is" prefix used for boolean properties, so tools that map
             * by property name see a property called status.
             */
            public boolean isStatus() {
                return status;
            }

            public int getTimes() {
                return times;
            }

            public Object getScore() {
                return score;
            }

            public String getTag() {
                return tag;
            }

            public String getLatest() {
                return latest;
            }

            public int getPlayTimes() {
                return playTimes;
            }

            public long getParentTypeId() {
                return parentTypeId;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public int getYear() {
                return year;
            }

            public void setAdvWords(String advWords) {
                this.advWords = advWords;
            }

            public void setAreaId(long areaId) {
                this.areaId = areaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setCoverImageH(String coverImageH) {
                this.coverImageH = coverImageH;
            }

            public void setCoverImageV(String coverImageV) {
                this.coverImageV = coverImageV;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setDirector(String director) {
                this.director = director;
            }

            public void setCollectionId(int collectionId) {
                this.collectionId = collectionId;
            }

            public void setHateNum(int hateNum) {
                this.hateNum = hateNum;
            }

            public void setActors(String actors) {
                this.actors = actors;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setPublicTime(long publicTime) {
                this.publicTime = publicTime;
            }

            public void setRemarkNum(int remarkNum) {
                this.remarkNum = remarkNum;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public void setScore(Object score) {
                this.score = score;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setLatest(String latest) {
                this.latest = latest;
            }

            public void setPlayTimes(int playTimes) {
                this.playTimes = playTimes;
            }

            public void setParentTypeId(long parentTypeId) {
                this.parentTypeId = parentTypeId;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setYear(int year) {
                this.year = year;
            }
        }
    }
}
