/*
 * Holds one decoded response as a tree of mutable beans: a status pair of retcode and errmsg, plus
 * one DataBean. The DataBean holds a single VodrowBean, a single SharerowBean, and lists of
 * SprowsBean, LikerowsBean, CategoriesBean and SimilarrowsBean rows, and those rows nest their own
 * lists of small entry beans. No method computes anything: each accessor reads or assigns one
 * private field, so values enter only through setters and leave only through getters, and the
 * object or list kept is the very one passed in. The three row shapes share field names but differ
 * in which counters are int and which are String, so values cannot move between them without
 * conversion.
 */
package com.file.function.domain.parse.xxiao;

import java.util.List;

/**
 * XXDetail declares no constructor, so Java supplies a public no-argument one. A new instance
 * starts with retcode 0 and with errmsg and data null, and stays that way until the setters run,
 * since nothing here validates input or fills in defaults.
 */
public class XXDetail {



    /**
     * Held as a primitive int, so an instance whose retcode was never set and one set to 0 read
     * the same, and a caller testing retcode == 0 cannot tell them apart. Any int, negative values
     * included, is kept unchanged.
     */
    private int retcode;
    /**
     * Stored exactly as given, null included; nothing trims or checks it, and it is not tied to
     * retcode, so a nonzero retcode may sit beside a null message.
     */
    private String errmsg;
    /**
     * Root of all payload data. When it is null, any path through getData() must be guarded before
     * it reaches the nested rows, because no accessor here creates a DataBean on demand.
     */
    private DataBean data;

    public int getRetcode() {
        return retcode;
    }

    /**
     * Accepts any int with no range check, so the caller decides which codes count as success.
     */
    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Overwrites any earlier message; passing null clears it.
     */
    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean also
     * change this XXDetail.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the argument by reference without copying: later edits to the passed DataBean show
     * through getData(), and passing null drops the whole payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean groups one main row, one share row and four lists. Each list may be null, empty or
     * of any length, and nothing here ties the size or order of one list to another.
     */
    public static class DataBean {

        /**
         * The single main row. Unlike likerows and similarrows it is not a list, and its
         * VodrowBean type keeps several counters as int where the list rows keep them as String.
         */
        private VodrowBean vodrow;
        /**
         * SprowsBean elements are stored in whatever order, and with whatever duplicates, the
         * setter received; nothing sorts or deduplicates them.
         */
        private List<SprowsBean> sprows;
        /**
         * A single SharerowBean rather than a list; it is null until setSharerow is called.
         */
        private SharerowBean sharerow;
        /**
         * LikerowsBean elements keep every play and download counter as String, unlike vodrow and
         * similarrows.
         */
        private List<LikerowsBean> likerows;
        /**
         * CategoriesBean elements keep itemcount as Object, so readers must inspect its runtime
         * type before using it.
         */
        private List<CategoriesBean> categories;
        /**
         * SimilarrowsBean elements mix int and String counters in their own pattern: for example,
         * playcount_month is int but playcount_week is String.
         */
        private List<SimilarrowsBean> similarrows;

        public VodrowBean getVodrow() {
            return vodrow;
        }

        public void setVodrow(VodrowBean vodrow) {
            this.vodrow = vodrow;
        }

        /**
         * Returns the live list: adding or removing through it changes this DataBean. A null
         * result means the list was never set or was set to null.
         */
        public List<SprowsBean> getSprows() {
            return sprows;
        }

        /**
         * Stores the caller's list without a copy, so a caller that keeps its list and later
         * clears it also empties this field.
         */
        public void setSprows(List<SprowsBean> sprows) {
            this.sprows = sprows;
        }

        public SharerowBean getSharerow() {
            return sharerow;
        }

        public void setSharerow(SharerowBean sharerow) {
            this.sharerow = sharerow;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public void setCategories(List<CategoriesBean> categories) {
            this.categories = categories;
        }

        /**
         * The returned list is shared with this DataBean, exactly as for the other list getters.
         */
        public List<SimilarrowsBean> getSimilarrows() {
            return similarrows;
        }

        public void setSimilarrows(List<SimilarrowsBean> similarrows) {
            this.similarrows = similarrows;
        }

        /**
         * The accessors for likerows come after those for categories and similarrows, out of field
         * order. This has no effect on behaviour, because each getter and setter pair touches only
         * its own field.
         */
        public List<LikerowsBean> getLikerows() {
            return likerows;
        }

        public void setLikerows(List<LikerowsBean> likerows) {
            this.likerows = likerows;
        }

        /**
         * SprowsBean keeps every scalar as a String, even those named like counts or times, so
         * arithmetic needs a parse first. For example, itemcount "12" becomes 12 only through
         * Integer.parseInt, and a null value makes that call throw NumberFormatException.
         */
        public static class SprowsBean {
            private String spid;
            private String spname;
            /**
             * age is a String, not a number. Comparing two ages as strings orders them lexically,
             * so "9" sorts after "10".
             */
            private String age;
            /**
             * addtime and updatetime are plain Strings with no format enforced, and nothing checks
             * their order relative to each other.
             */
            private String addtime;
            private String updatetime;
            private String sptype;
            private String cup;
            private String avatar;
            private String coverpic;
            private String intro;
            /**
             * upnum and downnum are Strings, so adding them needs conversion: "5" and "3" parse to
             * a sum of 8, whereas string concatenation would give "53".
             */
            private String upnum;
            private String downnum;
            private String itemcount;
            /**
             * The four views_ fields are independent Strings. Nothing keeps views_day at or below
             * views_week or views_total, so inconsistent values are kept as given.
             */
            private String views_day;
            private String views_week;
            private String views_month;
            private String views_total;
            /**
             * Typed Object, so it can hold anything, including a list, a map or null. A reader
             * must check with instanceof before casting, or a ClassCastException follows.
             */
            private Object vodrows;

            public String getSpid() {
                return spid;
            }

            public void setSpid(String spid) {
                this.spid = spid;
            }

            public String getSpname() {
                return spname;
            }

            public void setSpname(String spname) {
                this.spname = spname;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getSptype() {
                return sptype;
            }

            public void setSptype(String sptype) {
                this.sptype = sptype;
            }

            public String getCup() {
                return cup;
            }

            public void setCup(String cup) {
                this.cup = cup;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCoverpic() {
                return coverpic;
            }

            public void setCoverpic(String coverpic) {
                this.coverpic = coverpic;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getUpnum() {
                return upnum;
            }

            public void setUpnum(String upnum) {
                this.upnum = upnum;
            }

            public String getDownnum() {
                return downnum;
            }

            public void setDownnum(String downnum) {
                this.downnum = downnum;
            }

            public String getItemcount() {
                return itemcount;
            }

            public void setItemcount(String itemcount) {
                this.itemcount = itemcount;
            }

            public String getViews_day() {
                return views_day;
            }

            public void setViews_day(String views_day) {
                this.views_day = views_day;
            }

            public String getViews_week() {
                return views_week;
            }

            public void setViews_week(String views_week) {
                this.views_week = views_week;
            }

            public String getViews_month() {
                return views_month;
            }

            public void setViews_month(String views_month) {
                this.views_month = views_month;
            }

            public String getViews_total() {
                return views_total;
            }

            public void setViews_total(String views_total) {
                this.views_total = views_total;
            }

            /**
             * Returns the raw Object with no cast; the caller chooses and performs the cast.
             */
            public Object getVodrows() {
                return vodrows;
            }

            /**
             * Accepts any Object, so no type check happens when the value is stored; a wrong type
             * only surfaces when a reader casts it.
             */
            public void setVodrows(Object vodrows) {
                this.vodrows = vodrows;
            }
        }

        /**
         * SharerowBean is a flat holder of five Strings with no nested types. All start null and
         * are stored as given, with no format or length checks.
         */
        public static class SharerowBean {
            private String title;
            private String intro;
            private String picurl;
            private String link;
            private String h5url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            /**
             * Under JavaBeans introspection, getH5url yields the property name "h5url", which
             * matches the field name.
             */
            public String getH5url() {
                return h5url;
            }

            public void setH5url(String h5url) {
                this.h5url = h5url;
            }
        }

        /**
         * VodrowBean is the richest row: scalar fields, five lists of nested beans, and a mix of
         * int and String counters. Its int fields start at 0 and its String and List fields start
         * at null.
         */
        public static class VodrowBean {

            /**
             * vodid and vodkey are set separately; nothing ties one to the other or checks either
             * for uniqueness across rows.
             */
            private String vodid;
            private String vodkey;
            private String title;
            private String subtitle;
            /**
             * Also an int in DownlistBean and PlaylistBean. Nothing links this value to a position
             * in playlist or downlist, so a value outside their range is kept as is.
             */
            private int playindex;
            /**
             * play_url and down_url are free Strings, separate from the playlist and downlist
             * lists; setting one never changes the others.
             */
            private String play_url;
            private String down_url;
            private String upnum;
            private String downnum;
            private String mosaic;
            /**
             * coverpic, coverpic2 and portrait are independent Strings; none falls back to another
             * when it is null.
             */
            private String coverpic;
            private String coverpic2;
            private String portrait;
            private String definition;
            /**
             * hot and limit_free are ints, so 0 stands both for unset and for an explicit zero.
             */
            private int hot;
            private int limit_free;
            /**
             * catename, cateid, areaid, areaname, yearid and yearname are each set on their own,
             * so an id and its name can disagree without anything here noticing.
             */
            private String catename;
            private String cateid;
            private String areaid;
            private String areaname;
            private String yearid;
            private String yearname;
            /**
             * createtime and updatetime carry no enforced format, and no check keeps one before
             * the other.
             */
            private String createtime;
            private String updatetime;
            /**
             * duration is a String, so it must be parsed before it is used in arithmetic.
             */
            private String duration;
            private String intro;
            /**
             * isvip is a String rather than a boolean. No value is interpreted here, so any test
             * of it must compare strings.
             */
            private String isvip;
            /**
             * Play counters mix types: playcount_day is a String while playcount_week,
             * playcount_month and playcount_total are ints. Combining day and week therefore needs
             * a parse; for example, "4" parsed to 4 plus a week count of 20 gives 24.
             */
            private String playcount_day;
            private int playcount_week;
            private int playcount_month;
            /**
             * downcount_day, downcount_week and downcount_month are Strings but downcount_total is
             * an int, so one counter family has two types within this bean.
             */
            private String downcount_day;
            private String downcount_week;
            private String downcount_month;
            private int downcount_total;
            private int playcount_total;
            /**
             * scorenum is a String. Numeric comparison needs a parse, because string comparison
             * puts "9.5" after "10".
             */
            private String scorenum;
            private String langvoiceid;
            private String langvoicename;
            /**
             * episode_total, episode_status and episode_statustext are independent Strings; no
             * agreement between the status and its text is enforced.
             */
            private String episode_total;
            private String episode_status;
            private String episode_statustext;
            /**
             * commentcount is a String, so it needs a parse to be counted or compared.
             */
            private String commentcount;
            /**
             * view_price here is a String, while DownlistBean and PlaylistBean hold view_price as
             * an int, so comparing a row price with an entry price needs conversion.
             */
            private String view_price;
            /**
             * DownlistBean and PlaylistBean share one shape but are distinct types, so entries
             * cannot move from one list to the other without building new objects.
             */
            private List<DownlistBean> downlist;
            private List<PlaylistBean> playlist;
            /**
             * tags, director_tags and actor_tags use three separate classes with identical fields,
             * so a TagsBean cannot be added to director_tags.
             */
            private List<TagsBean> tags;
            private List<DirectorTagsBean> director_tags;
            private List<ActorTagsBean> actor_tags;

            public String getVodid() {
                return vodid;
            }

            public void setVodid(String vodid) {
                this.vodid = vodid;
            }

            public String getVodkey() {
                return vodkey;
            }

            public void setVodkey(String vodkey) {
                this.vodkey = vodkey;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            /**
             * Reads 0 when never set, which looks the same as an explicit index 0.
             */
            public int getPlayindex() {
                return playindex;
            }

            public void setPlayindex(int playindex) {
                this.playindex = playindex;
            }

            public String getPlay_url() {
                return play_url;
            }

            public void setPlay_url(String play_url) {
                this.play_url = play_url;
            }

            public String getDown_url() {
                return down_url;
            }

            public void setDown_url(String down_url) {
                this.down_url = down_url;
            }

            public String getUpnum() {
                return upnum;
            }

            public void setUpnum(String upnum) {
                this.upnum = upnum;
            }

            public String getDownnum() {
                return downnum;
            }

            public void setDownnum(String downnum) {
                this.downnum = downnum;
            }

            public String getMosaic() {
                return mosaic;
            }

            public void setMosaic(String mosaic) {
                this.mosaic = mosaic;
            }

            public String getCoverpic() {
                return coverpic;
            }

            public void setCoverpic(String coverpic) {
                this.coverpic = coverpic;
            }

            public String getCoverpic2() {
                return coverpic2;
            }

            public void setCoverpic2(String coverpic2) {
                this.coverpic2 = coverpic2;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public String getDefinition() {
                return definition;
            }

            public void setDefinition(String definition) {
                this.definition = definition;
            }

            /**
             * Returns 0 for a row whose hot value was never set.
             */
            public int getHot() {
                return hot;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            public int getLimit_free() {
                return limit_free;
            }

            public void setLimit_free(int limit_free) {
                this.limit_free = limit_free;
            }

            public String getCatename() {
                return catename;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public String getCateid() {
                return cateid;
            }

            public void setCateid(String cateid) {
                this.cateid = cateid;
            }

            public String getAreaid() {
                return areaid;
            }

            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public String getYearid() {
                return yearid;
            }

            public void setYearid(String yearid) {
                this.yearid = yearid;
            }

            public String getYearname() {
                return yearname;
            }

            public void setYearname(String yearname) {
                this.yearname = yearname;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getIsvip() {
                return isvip;
            }

            public void setIsvip(String isvip) {
                this.isvip = isvip;
            }

            public String getPlaycount_day() {
                return playcount_day;
            }

            public void setPlaycount_day(String playcount_day) {
                this.playcount_day = playcount_day;
            }

            /**
             * Returns int here, but the same-named getter on SimilarrowsBean and LikerowsBean
             * returns String, so code written against one row type does not compile against the
             * others.
             */
            public int getPlaycount_week() {
                return playcount_week;
            }

            public void setPlaycount_week(int playcount_week) {
                this.playcount_week = playcount_week;
            }

            public int getPlaycount_month() {
                return playcount_month;
            }

            public void setPlaycount_month(int playcount_month) {
                this.playcount_month = playcount_month;
            }

            public String getDowncount_day() {
                return downcount_day;
            }

            public void setDowncount_day(String downcount_day) {
                this.downcount_day = downcount_day;
            }

            public String getDowncount_week() {
                return downcount_week;
            }

            public void setDowncount_week(String downcount_week) {
                this.downcount_week = downcount_week;
            }

            public String getDowncount_month() {
                return downcount_month;
            }

            public void setDowncount_month(String downcount_month) {
                this.downcount_month = downcount_month;
            }

            /**
             * An int here but a String in SimilarrowsBean and LikerowsBean.
             */
            public int getDowncount_total() {
                return downcount_total;
            }

            public void setDowncount_total(int downcount_total) {
                this.downcount_total = downcount_total;
            }

            /**
             * An int here and in SimilarrowsBean; only LikerowsBean returns it as a String.
             */
            public int getPlaycount_total() {
                return playcount_total;
            }

            public void setPlaycount_total(int playcount_total) {
                this.playcount_total = playcount_total;
            }

            public String getScorenum() {
                return scorenum;
            }

            public void setScorenum(String scorenum) {
                this.scorenum = scorenum;
            }

            public String getLangvoiceid() {
                return langvoiceid;
            }

            public void setLangvoiceid(String langvoiceid) {
                this.langvoiceid = langvoiceid;
            }

            public String getLangvoicename() {
                return langvoicename;
            }

            public void setLangvoicename(String langvoicename) {
                this.langvoicename = langvoicename;
            }

            public String getEpisode_total() {
                return episode_total;
            }

            public void setEpisode_total(String episode_total) {
                this.episode_total = episode_total;
            }

            public String getEpisode_status() {
                return episode_status;
            }

            public void setEpisode_status(String episode_status) {
                this.episode_status = episode_status;
            }

            public String getEpisode_statustext() {
                return episode_statustext;
            }

            public void setEpisode_statustext(String episode_statustext) {
                this.episode_statustext = episode_statustext;
            }

            public String getCommentcount() {
                return commentcount;
            }

            public void setCommentcount(String commentcount) {
                this.commentcount = commentcount;
            }

            /**
             * Returns a String, while the list entries' getView_price returns an int.
             */
            public String getView_price() {
                return view_price;
            }

            public void setView_price(String view_price) {
                this.view_price = view_price;
            }

            /**
             * Returns the live list with no copy, or null if it was never set.
             */
            public List<DownlistBean> getDownlist() {
                return downlist;
            }

            /**
             * Stores the reference as given. Passing null clears the list, and later getDownlist()
             * then returns null rather than an empty list.
             */
            public void setDownlist(List<DownlistBean> downlist) {
                this.downlist = downlist;
            }

            public List<PlaylistBean> getPlaylist() {
                return playlist;
            }

            public void setPlaylist(List<PlaylistBean> playlist) {
                this.playlist = playlist;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

            public List<DirectorTagsBean> getDirector_tags() {
                return director_tags;
            }

            public void setDirector_tags(List<DirectorTagsBean> director_tags) {
                this.director_tags = director_tags;
            }

            public List<ActorTagsBean> getActor_tags() {
                return actor_tags;
            }

            public void setActor_tags(List<ActorTagsBean> actor_tags) {
                this.actor_tags = actor_tags;
            }

            /**
             * DownlistBean holds one downlist entry: a String name and two ints that start at 0.
             * It has the same fields as PlaylistBean and the X and XX variants, but no shared
             * supertype besides Object, so a method taking one cannot take the others.
             */
            public static class DownlistBean {

                private String play_name;
                /**
                 * Entries are not sorted or deduplicated here, so two entries may carry the same
                 * playindex.
                 */
                private int playindex;
                /**
                 * An int, so 0 is both the unset value and a valid explicit price; no sign or
                 * range check is made.
                 */
                private int view_price;

                public String getPlay_name() {
                    return play_name;
                }

                public void setPlay_name(String play_name) {
                    this.play_name = play_name;
                }

                public int getPlayindex() {
                    return playindex;
                }

                public void setPlayindex(int playindex) {
                    this.playindex = playindex;
                }

                public int getView_price() {
                    return view_price;
                }

                public void setView_price(int view_price) {
                    this.view_price = view_price;
                }
            }

            /**
             * PlaylistBean mirrors DownlistBean field for field. Because they are separate, a
             * change to this shape, such as a new field, has to be repeated in DownlistBean and in
             * the X and XX copies if they are to stay in step.
             */
            public static class PlaylistBean {

                private String play_name;
                private int playindex;
                private int view_price;

                public String getPlay_name() {
                    return play_name;
                }

                public void setPlay_name(String play_name) {
                    this.play_name = play_name;
                }

                public int getPlayindex() {
                    return playindex;
                }

                public void setPlayindex(int playindex) {
                    this.playindex = playindex;
                }

                public int getView_price() {
                    return view_price;
                }

                public void setView_price(int view_price) {
                    this.view_price = view_price;
                }
            }

            /**
             * TagsBean, DirectorTagsBean and ActorTagsBean all carry the same four Strings. The
             * class chosen marks which list an entry belongs to, and no tagtype value is checked
             * against that choice.
             */
            public static class TagsBean {

                private String tagid;
                private String tagname;
                private String tagtype;
                /**
                 * A String here, whereas CategoriesBean stores its itemcount as Object, so the two
                 * cannot be read the same way.
                 */
                private String itemcount;

                public String getTagid() {
                    return tagid;
                }

                public void setTagid(String tagid) {
                    this.tagid = tagid;
                }

                public String getTagname() {
                    return tagname;
                }

                public void setTagname(String tagname) {
                    this.tagname = tagname;
                }

                public String getTagtype() {
                    return tagtype;
                }

                public void setTagtype(String tagtype) {
                    this.tagtype = tagtype;
                }

                public String getItemcount() {
                    return itemcount;
                }

                public void setItemcount(String itemcount) {
                    this.itemcount = itemcount;
                }
            }

            /**
             * Used only as the element type of VodrowBean.director_tags; SimilarrowsBean and
             * LikerowsBean hold director_tags as List<?> instead.
             */
            public static class DirectorTagsBean {

                private String tagid;
                private String tagname;
                private String tagtype;
                private String itemcount;

                public String getTagid() {
                    return tagid;
                }

                public void setTagid(String tagid) {
                    this.tagid = tagid;
                }

                public String getTagname() {
                    return tagname;
                }

                public void setTagname(String tagname) {
                    this.tagname = tagname;
                }

                public String getTagtype() {
                    return tagtype;
                }

                public void setTagtype(String tagtype) {
                    this.tagtype = tagtype;
                }

                public String getItemcount() {
                    return itemcount;
                }

                public void setItemcount(String itemcount) {
                    this.itemcount = itemcount;
                }
            }

            /**
             * Element type of VodrowBean.actor_tags only; SimilarrowsBean uses its own
             * ActorTagsBeanX, and LikerowsBean uses an untyped List<?>.
             */
            public static class ActorTagsBean {

                private String tagid;
                private String tagname;
                private String tagtype;
                private String itemcount;

                public String getTagid() {
                    return tagid;
                }

                public void setTagid(String tagid) {
                    this.tagid = tagid;
                }

                public String getTagname() {
                    return tagname;
                }

                public void setTagname(String tagname) {
                    this.tagname = tagname;
                }

                public String getTagtype() {
                    return tagtype;
                }

                public void setTagtype(String tagtype) {
                    this.tagtype = tagtype;
                }

                public String getItemcount() {
                    return itemcount;
                }

                public void setItemcount(String itemcount) {
                    this.itemcount = itemcount;
                }
            }
        }

        /**
         * CategoriesBean pairs two Strings with an Object count. It holds no link to a row's
         * cateid or catename, so matching a row to a category is a string comparison the caller
         * performs.
         */
        public static class CategoriesBean {

            private String cateid;
            private String catename;
            /**
             * Typed Object, so it may hold a Number, a String or anything else. Reading a count
             * needs an instanceof Number check followed by intValue(), or a parse if the value is
             * a String.
             */
            private Object itemcount;

            public String getCateid() {
                return cateid;
            }

            public void setCateid(String cateid) {
                this.cateid = cateid;
            }

            public String getCatename() {
                return catename;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            /**
             * Returns the value as stored, with no conversion.
             */
            public Object getItemcount() {
                return itemcount;
            }

            /**
             * Any Object is accepted, null included.
             */
            public void setItemcount(Object itemcount) {
                this.itemcount = itemcount;
            }
        }

        /**
         * SimilarrowsBean repeats VodrowBean's field names but not all of its types, and it has
         * its own X-suffixed nested classes. For example, playcount_week is a String here but an
         * int in VodrowBean, so a VodrowBean cannot be copied into this class field by field
         * without conversion.
         */
        public static class SimilarrowsBean {

            private String vodid;
            private String vodkey;
            private String title;
            private String subtitle;
            /**
             * playindex, hot and limit_free stay ints here, matching VodrowBean.
             */
            private int playindex;
            private String play_url;
            private String down_url;
            private String upnum;
            private String downnum;
            private String mosaic;
            private String coverpic;
            private String coverpic2;
            private String portrait;
            private String definition;
            private int hot;
            private int limit_free;
            private String catename;
            private String cateid;
            private String areaid;
            private String areaname;
            private String yearid;
            private String yearname;
            private String createtime;
            private String updatetime;
            private String duration;
            private String intro;
            private String isvip;
            /**
             * Counter types in this class: playcount_day, playcount_week and all downcount_ fields
             * are Strings, while playcount_month and playcount_total are ints. A week-plus-month
             * total therefore needs a parse; for example, Integer.parseInt("7") + 40 = 47.
             */
            private String playcount_day;
            private int playcount_month;
            private int playcount_total;
            private String playcount_week;
            private String downcount_day;
            private String downcount_week;
            private String downcount_month;
            private String downcount_total;
            private String scorenum;
            private String langvoiceid;
            private String langvoicename;
            private String episode_total;
            private String episode_status;
            private String episode_statustext;
            private String commentcount;
            /**
             * A String, like VodrowBean's view_price and unlike the int view_price of
             * DownlistBeanX and PlaylistBeanX.
             */
            private String view_price;
            /**
             * These lists use the X-suffixed classes, so passing a List<DownlistBean> to
             * setDownlist here does not compile.
             */
            private List<DownlistBeanX> downlist;
            private List<PlaylistBeanX> playlist;
            private List<TagsBeanX> tags;
            /**
             * actor_tags has an element class, but director_tags below does not.
             */
            private List<ActorTagsBeanX> actor_tags;
            /**
             * List<?> accepts any list, such as a List<String> or a List<DirectorTagsBean>.
             * Reading from it gives only Object, and nothing but null can be added through the
             * wildcard type.
             */
            private List<?> director_tags;

            public String getVodid() {
                return vodid;
            }

            public void setVodid(String vodid) {
                this.vodid = vodid;
            }

            public String getVodkey() {
                return vodkey;
            }

            public void setVodkey(String vodkey) {
                this.vodkey = vodkey;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            /**
             * Reads 0 when never set, as on VodrowBean.
             */
            public int getPlayindex() {
                return playindex;
            }

            public void setPlayindex(int playindex) {
                this.playindex = playindex;
            }

            public String getPlay_url() {
                return play_url;
            }

            public void setPlay_url(String play_url) {
                this.play_url = play_url;
            }

            public String getDown_url() {
                return down_url;
            }

            public void setDown_url(String down_url) {
                this.down_url = down_url;
            }

            public String getUpnum() {
                return upnum;
            }

            public void setUpnum(String upnum) {
                this.upnum = upnum;
            }

            public String getDownnum() {
                return downnum;
            }

            public void setDownnum(String downnum) {
                this.downnum = downnum;
            }

            public String getMosaic() {
                return mosaic;
            }

            public void setMosaic(String mosaic) {
                this.mosaic = mosaic;
            }

            public String getCoverpic() {
                return coverpic;
            }

            public void setCoverpic(String coverpic) {
                this.coverpic = coverpic;
            }

            public String getCoverpic2() {
                return coverpic2;
            }

            public void setCoverpic2(String coverpic2) {
                this.coverpic2 = coverpic2;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public String getDefinition() {
                return definition;
            }

            public void setDefinition(String definition) {
                this.definition = definition;
            }

            public int getHot() {
                return hot;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            public int getLimit_free() {
                return limit_free;
            }

            public void setLimit_free(int limit_free) {
                this.limit_free = limit_free;
            }

            public String getCatename() {
                return catename;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public String getCateid() {
                return cateid;
            }

            public void setCateid(String cateid) {
                this.cateid = cateid;
            }

            public String getAreaid() {
                return areaid;
            }

            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public String getYearid() {
                return yearid;
            }

            public void setYearid(String yearid) {
                this.yearid = yearid;
            }

            public String getYearname() {
                return yearname;
            }

            public void setYearname(String yearname) {
                this.yearname = yearname;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getIsvip() {
                return isvip;
            }

            public void setIsvip(String isvip) {
                this.isvip = isvip;
            }

            public String getPlaycount_day() {
                return playcount_day;
            }

            public void setPlaycount_day(String playcount_day) {
                this.playcount_day = playcount_day;
            }

            public int getPlaycount_month() {
                return playcount_month;
            }

            public void setPlaycount_month(int playcount_month) {
                this.playcount_month = playcount_month;
            }

            public int getPlaycount_total() {
                return playcount_total;
            }

            public void setPlaycount_total(int playcount_total) {
                this.playcount_total = playcount_total;
            }

            /**
             * Returns a String, unlike VodrowBean.getPlaycount_week(), which returns an int.
             */
            public String getPlaycount_week() {
                return playcount_week;
            }

            public void setPlaycount_week(String playcount_week) {
                this.playcount_week = playcount_week;
            }

            public String getDowncount_day() {
                return downcount_day;
            }

            public void setDowncount_day(String downcount_day) {
                this.downcount_day = downcount_day;
            }

            public String getDowncount_week() {
                return downcount_week;
            }

            public void setDowncount_week(String downcount_week) {
                this.downcount_week = downcount_week;
            }

            public String getDowncount_month() {
                return downcount_month;
            }

            public void setDowncount_month(String downcount_month) {
                this.downcount_month = downcount_month;
            }

            /**
             * Returns a String here, while VodrowBean.getDowncount_total() returns an int.
             */
            public String getDowncount_total() {
                return downcount_total;
            }

            public void setDowncount_total(String downcount_total) {
                this.downcount_total = downcount_total;
            }

            public String getScorenum() {
                return scorenum;
            }

            public void setScorenum(String scorenum) {
                this.scorenum = scorenum;
            }

            public String getLangvoiceid() {
                return langvoiceid;
            }

            public void setLangvoiceid(String langvoiceid) {
                this.langvoiceid = langvoiceid;
            }

            public String getLangvoicename() {
                return langvoicename;
            }

            public void setLangvoicename(String langvoicename) {
                this.langvoicename = langvoicename;
            }

            public String getEpisode_total() {
                return episode_total;
            }

            public void setEpisode_total(String episode_total) {
                this.episode_total = episode_total;
            }

            public String getEpisode_status() {
                return episode_status;
            }

            public void setEpisode_status(String episode_status) {
                this.episode_status = episode_status;
            }

            public String getEpisode_statustext() {
                return episode_statustext;
            }

            public void setEpisode_statustext(String episode_statustext) {
                this.episode_statustext = episode_statustext;
            }

            public String getCommentcount() {
                return commentcount;
            }

            public void setCommentcount(String commentcount) {
                this.commentcount = commentcount;
            }

            public String getView_price() {
                return view_price;
            }

            public void setView_price(String view_price) {
                this.view_price = view_price;
            }

            public List<DownlistBeanX> getDownlist() {
                return downlist;
            }

            public void setDownlist(List<DownlistBeanX> downlist) {
                this.downlist = downlist;
            }

            public List<PlaylistBeanX> getPlaylist() {
                return playlist;
            }

            public void setPlaylist(List<PlaylistBeanX> playlist) {
                this.playlist = playlist;
            }

            public List<TagsBeanX> getTags() {
                return tags;
            }

            public void setTags(List<TagsBeanX> tags) {
                this.tags = tags;
            }

            public List<ActorTagsBeanX> getActor_tags() {
                return actor_tags;
            }

            public void setActor_tags(List<ActorTagsBeanX> actor_tags) {
                this.actor_tags = actor_tags;
            }

            /**
             * The element type is unknown at compile time, so casting each element is left to the
             * reader.
             */
            public List<?> getDirector_tags() {
                return director_tags;
            }

            /**
             * Any list type is accepted, so no element check happens when the list is stored.
             */
            public void setDirector_tags(List<?> director_tags) {
                this.director_tags = director_tags;
            }

            /**
             * Same three fields as DownlistBean, in a distinct class scoped to SimilarrowsBean, so
             * a DownlistBean list cannot be passed to setDownlist here.
             */
            public static class DownlistBeanX {

                private String play_name;
                private int playindex;
                private int view_price;

                public String getPlay_name() {
                    return play_name;
                }

                public void setPlay_name(String play_name) {
                    this.play_name = play_name;
                }

                public int getPlayindex() {
                    return playindex;
                }

                public void setPlayindex(int playindex) {
                    this.playindex = playindex;
                }

                public int getView_price() {
                    return view_price;
                }

                public void setView_price(int view_price) {
                    this.view_price = view_price;
                }
            }

            /**
             * Mirror of PlaylistBean scoped to SimilarrowsBean; playindex and view_price are ints
             * that read 0 when unset.
             */
            public static class PlaylistBeanX {

                private String play_name;
                private int playindex;
                private int view_price;

                public String getPlay_name() {
                    return play_name;
                }

                public void setPlay_name(String play_name) {
                    this.play_name = play_name;
                }

                public int getPlayindex() {
                    return playindex;
                }

                public void setPlayindex(int playindex) {
                    this.playindex = playindex;
                }

                public int getView_price() {
                    return view_price;
                }

                public void setView_price(int view_price) {
                    this.view_price = view_price;
                }
            }

            /**
             * Same four String fields as TagsBean; itemcount must be parsed before any arithmetic.
             */
            public static class TagsBeanX {

                private String tagid;
                private String tagname;
                private String tagtype;
                private String itemcount;

                public String getTagid() {
                    return tagid;
                }

                public void setTagid(String tagid) {
                    this.tagid = tagid;
                }

                public String getTagname() {
                    return tagname;
                }

                public void setTagname(String tagname) {
                    this.tagname = tagname;
                }

                public String getTagtype() {
                    return tagtype;
                }

                public void setTagtype(String tagtype) {
                    this.tagtype = tagtype;
                }

                public String getItemcount() {
                    return itemcount;
                }

                public void setItemcount(String itemcount) {
                    this.itemcount = itemcount;
                }
            }

            /**
             * Element type of SimilarrowsBean.actor_tags. Apart from TagsBeanX it is the only tag
             * class in SimilarrowsBean, since director_tags there has no element class.
             */
            public static class ActorTagsBeanX {

                private String tagid;
                private String tagname;
                private String tagtype;
                private String itemcount;

                public String getTagid() {
                    return tagid;
                }

                public void setTagid(String tagid) {
                    this.tagid = tagid;
                }

                public String getTagname() {
                    return tagname;
                }

                public void setTagname(String tagname) {
                    this.tagname = tagname;
                }

                public String getTagtype() {
                    return tagtype;
                }

                public void setTagtype(String tagtype) {
                    this.tagtype = tagtype;
                }

                public String getItemcount() {
                    return itemcount;
                }

                public void setItemcount(String itemcount) {
                    this.itemcount = itemcount;
                }
            }
        }

        /**
         * LikerowsBean keeps the same field names again, but here every play and download counter
         * is a String, and both director_tags and actor_tags are List<?>; only playindex, hot and
         * limit_free remain ints.
         */
        public static class LikerowsBean {

            private String vodid;
            private String vodkey;
            private String title;
            private String subtitle;
            private int playindex;
            private String play_url;
            private String down_url;
            private String upnum;
            private String downnum;
            private String mosaic;
            private String coverpic;
            private String coverpic2;
            private String portrait;
            private String definition;
            private int hot;
            private int limit_free;
            private String catename;
            private String cateid;
            private String areaid;
            private String areaname;
            private String yearid;
            private String yearname;
            private String createtime;
            private String updatetime;
            private String duration;
            private String intro;
            private String isvip;
            /**
             * All eight counters below are Strings. For example, playcount_total "120" and
             * playcount_month "30" give 150 only after two parses, and a null in either makes
             * Integer.parseInt throw NumberFormatException.
             */
            private String playcount_day;
            private String playcount_week;
            private String playcount_month;
            private String downcount_day;
            private String downcount_week;
            private String downcount_month;
            private String downcount_total;
            private String playcount_total;
            private String scorenum;
            private String langvoiceid;
            private String langvoicename;
            private String episode_total;
            private String episode_status;
            private String episode_statustext;
            private String commentcount;
            /**
             * A String, the same type view_price has on the other two row classes.
             */
            private String view_price;
            private List<DownlistBeanXX> downlist;
            private List<PlaylistBeanXX> playlist;
            private List<TagsBeanXX> tags;
            /**
             * Both tag lists here are untyped, with no element class for director or actor tags,
             * while tags uses TagsBeanXX.
             */
            private List<?> director_tags;
            private List<?> actor_tags;

            public String getVodid() {
                return vodid;
            }

            public void setVodid(String vodid) {
                this.vodid = vodid;
            }

            public String getVodkey() {
                return vodkey;
            }

            public void setVodkey(String vodkey) {
                this.vodkey = vodkey;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            /**
             * Reads 0 when unset, matching the other row classes.
             */
            public int getPlayindex() {
                return playindex;
            }

            public void setPlayindex(int playindex) {
                this.playindex = playindex;
            }

            public String getPlay_url() {
                return play_url;
            }

            public void setPlay_url(String play_url) {
                this.play_url = play_url;
            }

            public String getDown_url() {
                return down_url;
            }

            public void setDown_url(String down_url) {
                this.down_url = down_url;
            }

            public String getUpnum() {
                return upnum;
            }

            public void setUpnum(String upnum) {
                this.upnum = upnum;
            }

            public String getDownnum() {
                return downnum;
            }

            public void setDownnum(String downnum) {
                this.downnum = downnum;
            }

            public String getMosaic() {
                return mosaic;
            }

            public void setMosaic(String mosaic) {
                this.mosaic = mosaic;
            }

            public String getCoverpic() {
                return coverpic;
            }

            public void setCoverpic(String coverpic) {
                this.coverpic = coverpic;
            }

            public String getCoverpic2() {
                return coverpic2;
            }

            public void setCoverpic2(String coverpic2) {
                this.coverpic2 = coverpic2;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public String getDefinition() {
                return definition;
            }

            public void setDefinition(String definition) {
                this.definition = definition;
            }

            public int getHot() {
                return hot;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            public int getLimit_free() {
                return limit_free;
            }

            public void setLimit_free(int limit_free) {
                this.limit_free = limit_free;
            }

            public String getCatename() {
                return catename;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public String getCateid() {
                return cateid;
            }

            public void setCateid(String cateid) {
                this.cateid = cateid;
            }

            public String getAreaid() {
                return areaid;
            }

            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public String getYearid() {
                return yearid;
            }

            public void setYearid(String yearid) {
                this.yearid = yearid;
            }

            public String getYearname() {
                return yearname;
            }

            public void setYearname(String yearname) {
                this.yearname = yearname;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getIsvip() {
                return isvip;
            }

            public void setIsvip(String isvip) {
                this.isvip = isvip;
            }

            public String getPlaycount_day() {
                return playcount_day;
            }

            public void setPlaycount_day(String playcount_day) {
                this.playcount_day = playcount_day;
            }

            /**
             * Returns a String; VodrowBean's int-returning version means no common interface
             * covers these getters.
             */
            public String getPlaycount_week() {
                return playcount_week;
            }

            public void setPlaycount_week(String playcount_week) {
                this.playcount_week = playcount_week;
            }

            public String getPlaycount_month() {
                return playcount_month;
            }

            public void setPlaycount_month(String playcount_month) {
                this.playcount_month = playcount_month;
            }

            public String getDowncount_day() {
                return downcount_day;
            }

            public void setDowncount_day(String downcount_day) {
                this.downcount_day = downcount_day;
            }

            public String getDowncount_week() {
                return downcount_week;
            }

            public void setDowncount_week(String downcount_week) {
                this.downcount_week = downcount_week;
            }

            public String getDowncount_month() {
                return downcount_month;
            }

            public void setDowncount_month(String downcount_month) {
                this.downcount_month = downcount_month;
            }

            public String getDowncount_total() {
                return downcount_total;
            }

            public void setDowncount_total(String downcount_total) {
                this.downcount_total = downcount_total;
            }

            /**
             * A String here, but an int on VodrowBean and SimilarrowsBean.
             */
            public String getPlaycount_total() {
                return playcount_total;
            }

            public void setPlaycount_total(String playcount_total) {
                this.playcount_total = playcount_total;
            }

            public String getScorenum() {
                return scorenum;
            }

            public void setScorenum(String scorenum) {
                this.scorenum = scorenum;
            }

            public String getLangvoiceid() {
                return langvoiceid;
            }

            public void setLangvoiceid(String langvoiceid) {
                this.langvoiceid = langvoiceid;
            }

            public String getLangvoicename() {
                return langvoicename;
            }

            public void setLangvoicename(String langvoicename) {
                this.langvoicename = langvoicename;
            }

            public String getEpisode_total() {
                return episode_total;
            }

            public void setEpisode_total(String episode_total) {
                this.episode_total = episode_total;
            }

            public String getEpisode_status() {
                return episode_status;
            }

            public void setEpisode_status(String episode_status) {
                this.episode_status = episode_status;
            }

            public String getEpisode_statustext() {
                return episode_statustext;
            }

            public void setEpisode_statustext(String episode_statustext) {
                this.episode_statustext = episode_statustext;
            }

            public String getCommentcount() {
                return commentcount;
            }

            public void setCommentcount(String commentcount) {
                this.commentcount = commentcount;
            }

            public String getView_price() {
                return view_price;
            }

            public void setView_price(String view_price) {
                this.view_price = view_price;
            }

            public List<DownlistBeanXX> getDownlist() {
                return downlist;
            }

            public void setDownlist(List<DownlistBeanXX> downlist) {
                this.downlist = downlist;
            }

            public List<PlaylistBeanXX> getPlaylist() {
                return playlist;
            }

            public void setPlaylist(List<PlaylistBeanXX> playlist) {
                this.playlist = playlist;
            }

            public List<TagsBeanXX> getTags() {
                return tags;
            }

            public void setTags(List<TagsBeanXX> tags) {
                this.tags = tags;
            }

            /**
             * Elements come back as Object, so an instanceof check is needed before any cast.
             */
            public List<?> getDirector_tags() {
                return director_tags;
            }

            public void setDirector_tags(List<?> director_tags) {
                this.director_tags = director_tags;
            }

            /**
             * Same untyped contract as getDirector_tags above.
             */
            public List<?> getActor_tags() {
                return actor_tags;
            }

            public void setActor_tags(List<?> actor_tags) {
                this.actor_tags = actor_tags;
            }

            /**
             * Third copy of the download entry shape, scoped to LikerowsBean; a list of
             * DownlistBean or DownlistBeanX cannot be passed to LikerowsBean.setDownlist.
             */
            public static class DownlistBeanXX {

                private String play_name;
                private int playindex;
                private int view_price;

                public String getPlay_name() {
                    return play_name;
                }

                public void setPlay_name(String play_name) {
                    this.play_name = play_name;
                }

                public int getPlayindex() {
                    return playindex;
                }

                public void setPlayindex(int playindex) {
                    this.playindex = playindex;
                }

                public int getView_price() {
                    return view_price;
                }

                public void setView_price(int view_price) {
                    this.view_price = view_price;
                }
            }

            /**
             * Third copy of the play entry shape, used only by LikerowsBean.playlist.
             */
            public static class PlaylistBeanXX {

                private String play_name;
                private int playindex;
                private int view_price;

                public String getPlay_name() {
                    return play_name;
                }

                public void setPlay_name(String play_name) {
                    this.play_name = play_name;
                }

                public int getPlayindex() {
                    return playindex;
                }

                public void setPlayindex(int playindex) {
                    this.playindex = playindex;
                }

                public int getView_price() {
                    return view_price;
                }

                public void setView_price(int view_price) {
                    this.view_price = view_price;
                }
            }

            /**
             * Element type of LikerowsBean.tags, with the same four String fields as TagsBean and
             * TagsBeanX.
             */
            public static class TagsBeanXX {

                private String tagid;
                private String tagname;
                private String tagtype;
                private String itemcount;

                public String getTagid() {
                    return tagid;
                }

                public void setTagid(String tagid) {
                    this.tagid = tagid;
                }

                public String getTagname() {
                    return tagname;
                }

                public void setTagname(String tagname) {
                    this.tagname = tagname;
                }

                public String getTagtype() {
                    return tagtype;
                }

                public void setTagtype(String tagtype) {
                    this.tagtype = tagtype;
                }

                /**
                 * Must be parsed to be used as a number; for example, "8" becomes 8 through
                 * Integer.parseInt, and null throws NumberFormatException.
                 */
                public String getItemcount() {
                    return itemcount;
                }

                public void setItemcount(String itemcount) {
                    this.itemcount = itemcount;
                }
            }
        }
    }
}
