/*
 * Holds a deeply nested tree of plain value objects. The outer class wraps one DataBeanX, which
 * pairs an int error with a DataBean payload. That payload fans out into a block list, a filter
 * block, a focus list, a top-level rpt record and a hotword string. Every class keeps private
 * fields behind getters and setters that store and return the exact reference given, with no
 * checks, copies or defaults beyond Java's own (null for objects, 0 for ints). Readers walk down
 * only through getters, so each level needs a null check. For example,
 * getData().getData().getBlocks() throws NullPointerException if either data link is unset.
 */
package com.file.function.domain.dto;

import java.util.List;

/**
 * Root of the tree. A new instance has a null data field, so callers must set it or check for null
 * before walking any deeper.
 */
public class KanDto {

    private DataBeanX data;

    /**
     * Returns the stored wrapper itself, not a copy, so changes made through the returned object
     * show up here too.
     */
    public DataBeanX getData() {
        return data;
    }

    /**
     * Stores the given reference as is. Passing null cuts off the whole tree below, and getData
     * then returns null.
     */
    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Wrapper level that keeps a status int beside the payload. Nothing here links the two, so a
     * non-zero error can come with a non-null data and a zero error with a null one, and callers
     * must decide which to trust.
     */
    public static class DataBeanX {

        private DataBean data;
        /**
         * Stays 0 when never set, so an unset status cannot be told apart from an explicit 0.
         */
        private int error;

        public DataBean getData() {
            return data;
        }

        public int getError() {
            return error;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setError(int error) {
            this.error = error;
        }

        /**
         * Payload with two lists of different item types (blocks and focus), one filter block, one
         * rpt record of its own type and a free-text string. Each of these may be null
         * independently. A null list and an empty list are different states, and callers must
         * handle both.
         */
        public static class DataBean {
            private List<BlocksBean> blocks;
            private FilterBlockBean filterBlock;
            private List<FocusBean> focus;
            private RptBeanX rpt;
            private String searchHotword;

            /**
             * Returns the live list, so adding or removing entries through it changes what this
             * payload holds.
             */
            public List<BlocksBean> getBlocks() {
                return blocks;
            }

            public FilterBlockBean getFilterBlock() {
                return filterBlock;
            }

            public List<FocusBean> getFocus() {
                return focus;
            }

            public RptBeanX getRpt() {
                return rpt;
            }

            public String getSearchHotword() {
                return searchHotword;
            }

            /**
             * Keeps the caller's list object, so later changes the caller makes to that list are
             * visible here as well.
             */
            public void setBlocks(List<BlocksBean> blocks) {
                this.blocks = blocks;
            }

            public void setFilterBlock(FilterBlockBean filterBlock) {
                this.filterBlock = filterBlock;
            }

            public void setFocus(List<FocusBean> focus) {
                this.focus = focus;
            }

            public void setRpt(RptBeanX rpt) {
                this.rpt = rpt;
            }

            public void setSearchHotword(String searchHotword) {
                this.searchHotword = searchHotword;
            }

            /**
             * One block: mostly display strings (covers, two colour strings, icon, tip texts,
             * URIs), one rpt record, one sts record, an int flag and a list of item groups. The
             * groups add a second level of nesting, so reaching an item takes two list indexes.
             * For example, getBlockItems().get(0).getSmallItems().get(2) is the third item of the
             * first group; it throws IndexOutOfBoundsException if either list is shorter.
             */
            public static class BlocksBean {

                private String bgCover;
                private String blockName;
                /**
                 * Both colour values are raw strings with no format check, so any parsing of the
                 * colour text happens in the caller and fails there on bad input.
                 */
                private String frontColor;
                private String endColor;
                private String blockType;
                private String type;
                private String titleIcon;
                private String tipsWord;
                /**
                 * The get/set prefix rule is applied literally to this field name, which is why
                 * its getter reads getGetMore while its setter is setGetMore.
                 */
                private String getMore;
                /**
                 * A plain String here, while the filter block holds a tagUri and a tipsUri typed
                 * as Object, so the two cannot be assigned to each other without a check and a
                 * cast.
                 */
                private String tagUri;
                private String tipsUri;
                private RptBeanXXX rpt;
                private String rightCover;
                private StsBean sts;
                /**
                 * Plain int with no range check. Any value set is kept, and 0 is both the default
                 * and a value that can be set on purpose.
                 */
                private int showMoreFlag;
                private String showMoreTips;
                /**
                 * Item groups of this block. Each entry is a group that holds its own item list,
                 * so an empty outer list and a group with an empty item list both mean no items to
                 * show.
                 */
                private List<BlockItemsBean> blockItems;

                public String getBgCover() {
                    return bgCover;
                }

                public String getBlockName() {
                    return blockName;
                }

                public String getFrontColor() {
                    return frontColor;
                }

                public String getEndColor() {
                    return endColor;
                }

                public String getBlockType() {
                    return blockType;
                }

                public String getType() {
                    return type;
                }

                public String getTitleIcon() {
                    return titleIcon;
                }

                public String getTipsWord() {
                    return tipsWord;
                }

                public String getGetMore() {
                    return getMore;
                }

                public String getTagUri() {
                    return tagUri;
                }

                public String getTipsUri() {
                    return tipsUri;
                }

                public RptBeanXXX getRpt() {
                    return rpt;
                }

                public String getRightCover() {
                    return rightCover;
                }

                public StsBean getSts() {
                    return sts;
                }

                public int getShowMoreFlag() {
                    return showMoreFlag;
                }

                public String getShowMoreTips() {
                    return showMoreTips;
                }

                /**
                 * Returns the live group list. Callers should check it for null and each group's
                 * inner list separately.
                 */
                public List<BlockItemsBean> getBlockItems() {
                    return blockItems;
                }

                public void setBgCover(String bgCover) {
                    this.bgCover = bgCover;
                }

                public void setBlockName(String blockName) {
                    this.blockName = blockName;
                }

                public void setFrontColor(String frontColor) {
                    this.frontColor = frontColor;
                }

                public void setEndColor(String endColor) {
                    this.endColor = endColor;
                }

                public void setBlockType(String blockType) {
                    this.blockType = blockType;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setTitleIcon(String titleIcon) {
                    this.titleIcon = titleIcon;
                }

                public void setTipsWord(String tipsWord) {
                    this.tipsWord = tipsWord;
                }

                public void setGetMore(String getMore) {
                    this.getMore = getMore;
                }

                public void setTagUri(String tagUri) {
                    this.tagUri = tagUri;
                }

                public void setTipsUri(String tipsUri) {
                    this.tipsUri = tipsUri;
                }

                public void setRpt(RptBeanXXX rpt) {
                    this.rpt = rpt;
                }

                public void setRightCover(String rightCover) {
                    this.rightCover = rightCover;
                }

                public void setSts(StsBean sts) {
                    this.sts = sts;
                }

                public void setShowMoreFlag(int showMoreFlag) {
                    this.showMoreFlag = showMoreFlag;
                }

                public void setShowMoreTips(String showMoreTips) {
                    this.showMoreTips = showMoreTips;
                }

                public void setBlockItems(List<BlockItemsBean> blockItems) {
                    this.blockItems = blockItems;
                }

                /**
                 * Record attached to a block. It shares block_name, content_type, group and
                 * page_name with the item-level RptBeanXXXX, but it carries more_* strings where
                 * that class has item_* ones. The two types are unrelated, so values must be
                 * copied field by field to move between them.
                 */
                public static class RptBeanXXX {

                    /**
                     * The underscore names are kept in the accessor suffixes, so the bean property
                     * derived from getBlock_name is still block_name.
                     */
                    private String block_name;
                    private String content_type;
                    private String group;
                    private String more_channel_cat_id;
                    private String more_channel_filter;
                    private String more_channel_tab_id;
                    private String more_go;
                    private String more_name;
                    private String page_name;

                    public String getBlock_name() {
                        return block_name;
                    }

                    public String getContent_type() {
                        return content_type;
                    }

                    public String getGroup() {
                        return group;
                    }

                    public String getMore_channel_cat_id() {
                        return more_channel_cat_id;
                    }

                    public String getMore_channel_filter() {
                        return more_channel_filter;
                    }

                    public String getMore_channel_tab_id() {
                        return more_channel_tab_id;
                    }

                    public String getMore_go() {
                        return more_go;
                    }

                    public String getMore_name() {
                        return more_name;
                    }

                    public String getPage_name() {
                        return page_name;
                    }

                    public void setBlock_name(String block_name) {
                        this.block_name = block_name;
                    }

                    public void setContent_type(String content_type) {
                        this.content_type = content_type;
                    }

                    public void setGroup(String group) {
                        this.group = group;
                    }

                    public void setMore_channel_cat_id(String more_channel_cat_id) {
                        this.more_channel_cat_id = more_channel_cat_id;
                    }

                    public void setMore_channel_filter(String more_channel_filter) {
                        this.more_channel_filter = more_channel_filter;
                    }

                    public void setMore_channel_tab_id(String more_channel_tab_id) {
                        this.more_channel_tab_id = more_channel_tab_id;
                    }

                    public void setMore_go(String more_go) {
                        this.more_go = more_go;
                    }

                    public void setMore_name(String more_name) {
                        this.more_name = more_name;
                    }

                    public void setPage_name(String page_name) {
                        this.page_name = page_name;
                    }
                }

                /**
                 * Holds a single list of strings and nothing else. The list is stored and returned
                 * by reference and is null until set.
                 */
                public static class StsBean {
                    private List<String> show;

                    public List<String> getShow() {
                        return show;
                    }

                    public void setShow(List<String> show) {
                        this.show = show;
                    }
                }

                /**
                 * Group level between a block and its items. It adds no data of its own beyond the
                 * item list, which may be null or empty.
                 */
                public static class BlockItemsBean {
                    private List<SmallItemsBean> smallItems;

                    public List<SmallItemsBean> getSmallItems() {
                        return smallItems;
                    }

                    public void setSmallItems(List<SmallItemsBean> smallItems) {
                        this.smallItems = smallItems;
                    }

                    /**
                     * One item in a group: display strings, an int isad, an optional label, an
                     * optional aditems record and its own rpt record. The label and aditems fields
                     * stay null unless set, and nothing keeps isad and aditems in step, so each
                     * must be checked on its own.
                     */
                    public static class SmallItemsBean {

                        private AditemsBean aditems;
                        private String cover;
                        private String dynamicImg;
                        /**
                         * Defaults to 0 when unset. No other value is rejected, so any int a
                         * caller sets is kept.
                         */
                        private int isad;
                        private LabelBean label;
                        private RptBeanXXXX rpt;
                        private String title;
                        private String uri;
                        private String word;

                        public AditemsBean getAditems() {
                            return aditems;
                        }

                        public String getCover() {
                            return cover;
                        }

                        public String getDynamicImg() {
                            return dynamicImg;
                        }

                        public int getIsad() {
                            return isad;
                        }

                        public LabelBean getLabel() {
                            return label;
                        }

                        public RptBeanXXXX getRpt() {
                            return rpt;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public String getUri() {
                            return uri;
                        }

                        public String getWord() {
                            return word;
                        }

                        public void setAditems(AditemsBean aditems) {
                            this.aditems = aditems;
                        }

                        public void setCover(String cover) {
                            this.cover = cover;
                        }

                        public void setDynamicImg(String dynamicImg) {
                            this.dynamicImg = dynamicImg;
                        }

                        public void setIsad(int isad) {
                            this.isad = isad;
                        }

                        public void setLabel(LabelBean label) {
                            this.label = label;
                        }

                        public void setRpt(RptBeanXXXX rpt) {
                            this.rpt = rpt;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public void setUri(String uri) {
                            this.uri = uri;
                        }

                        public void setWord(String word) {
                            this.word = word;
                        }

                        /**
                         * All six values, vercode included, are held as strings. Any numeric
                         * comparison of vercode needs parsing by the caller, which fails there on
                         * text that is not a number.
                         */
                        public static class AditemsBean {
                            private String adtype;
                            private String apkname;
                            private String downloadurl;
                            private String h5uri;
                            private String packagename;
                            private String vercode;

                            public String getAdtype() {
                                return adtype;
                            }

                            public String getApkname() {
                                return apkname;
                            }

                            public String getDownloadurl() {
                                return downloadurl;
                            }

                            public String getH5uri() {
                                return h5uri;
                            }

                            public String getPackagename() {
                                return packagename;
                            }

                            public String getVercode() {
                                return vercode;
                            }

                            public void setAdtype(String adtype) {
                                this.adtype = adtype;
                            }

                            public void setApkname(String apkname) {
                                this.apkname = apkname;
                            }

                            public void setDownloadurl(String downloadurl) {
                                this.downloadurl = downloadurl;
                            }

                            public void setH5uri(String h5uri) {
                                this.h5uri = h5uri;
                            }

                            public void setPackagename(String packagename) {
                                this.packagename = packagename;
                            }

                            public void setVercode(String vercode) {
                                this.vercode = vercode;
                            }
                        }

                        /**
                         * A pair of free-text strings. Its type field is separate from the
                         * block-level type field and is not checked against it.
                         */
                        public static class LabelBean {

                            private String content;
                            private String type;

                            public String getContent() {
                                return content;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setContent(String content) {
                                this.content = content;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }
                        }

                        /**
                         * Item-level record with the same field names as RptBeanXX under FocusBean
                         * plus block_name. The two classes share no supertype, so code that
                         * handles both needs separate paths or a field-by-field copy.
                         */
                        public static class RptBeanXXXX {

                            private String block_name;
                            private String content_type;
                            private String group;
                            private String item_detailpage_category;
                            private String item_detailpage_video_id;
                            private String item_go;
                            private String page_name;
                            private String title;

                            public String getBlock_name() {
                                return block_name;
                            }

                            public String getContent_type() {
                                return content_type;
                            }

                            public String getGroup() {
                                return group;
                            }

                            public String getItem_detailpage_category() {
                                return item_detailpage_category;
                            }

                            public String getItem_detailpage_video_id() {
                                return item_detailpage_video_id;
                            }

                            public String getItem_go() {
                                return item_go;
                            }

                            public String getPage_name() {
                                return page_name;
                            }

                            public String getTitle() {
                                return title;
                            }

                            public void setBlock_name(String block_name) {
                                this.block_name = block_name;
                            }

                            public void setContent_type(String content_type) {
                                this.content_type = content_type;
                            }

                            public void setGroup(String group) {
                                this.group = group;
                            }

                            public void setItem_detailpage_category(String item_detailpage_category) {
                                this.item_detailpage_category = item_detailpage_category;
                            }

                            public void setItem_detailpage_video_id(String item_detailpage_video_id) {
                                this.item_detailpage_video_id = item_detailpage_video_id;
                            }

                            public void setItem_go(String item_go) {
                                this.item_go = item_go;
                            }

                            public void setPage_name(String page_name) {
                                this.page_name = page_name;
                            }

                            public void setTitle(String title) {
                                this.title = title;
                            }
                        }
                    }
                }
            }

            /**
             * Filter section: a list of entries plus two untyped values.
             */
            public static class FilterBlockBean {

                /**
                 * Typed as Object, so getTagUri and getTipsUri return whatever was set. Callers
                 * must check the runtime type before casting, since a plain cast to String throws
                 * ClassCastException when another type was stored.
                 */
                private Object tagUri;
                private Object tipsUri;
                private List<ItemsBean> items;

                public List<ItemsBean> getItems() {
                    return items;
                }

                public Object getTagUri() {
                    return tagUri;
                }

                public Object getTipsUri() {
                    return tipsUri;
                }

                public void setItems(List<ItemsBean> items) {
                    this.items = items;
                }

                public void setTagUri(Object tagUri) {
                    this.tagUri = tagUri;
                }

                public void setTipsUri(Object tipsUri) {
                    this.tipsUri = tipsUri;
                }

                /**
                 * Filter entry with two icon strings, a title, a uri and its own rpt record. Any
                 * of these may be null.
                 */
                public static class ItemsBean {

                    private String gifIcon;
                    private String icon;
                    private RptBean rpt;
                    private String title;
                    private String uri;

                    public String getGifIcon() {
                        return gifIcon;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public RptBean getRpt() {
                        return rpt;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getUri() {
                        return uri;
                    }

                    public void setGifIcon(String gifIcon) {
                        this.gifIcon = gifIcon;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setRpt(RptBean rpt) {
                        this.rpt = rpt;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setUri(String uri) {
                        this.uri = uri;
                    }

                    /**
                     * Filter-entry record. It carries item_channel_* strings where the block-level
                     * RptBeanXXX carries more_channel_* ones, and it has no block_name field.
                     */
                    public static class RptBean {

                        private String content_type;
                        private String group;
                        private String item_channel_cat_id;
                        private String item_channel_filter;
                        private String item_channel_tab_id;
                        private String item_go;
                        private String page_name;
                        private String title;

                        public String getContent_type() {
                            return content_type;
                        }

                        public String getGroup() {
                            return group;
                        }

                        public String getItem_channel_cat_id() {
                            return item_channel_cat_id;
                        }

                        public String getItem_channel_filter() {
                            return item_channel_filter;
                        }

                        public String getItem_channel_tab_id() {
                            return item_channel_tab_id;
                        }

                        public String getItem_go() {
                            return item_go;
                        }

                        public String getPage_name() {
                            return page_name;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public void setContent_type(String content_type) {
                            this.content_type = content_type;
                        }

                        public void setGroup(String group) {
                            this.group = group;
                        }

                        public void setItem_channel_cat_id(String item_channel_cat_id) {
                            this.item_channel_cat_id = item_channel_cat_id;
                        }

                        public void setItem_channel_filter(String item_channel_filter) {
                            this.item_channel_filter = item_channel_filter;
                        }

                        public void setItem_channel_tab_id(String item_channel_tab_id) {
                            this.item_channel_tab_id = item_channel_tab_id;
                        }

                        public void setItem_go(String item_go) {
                            this.item_go = item_go;
                        }

                        public void setPage_name(String page_name) {
                            this.page_name = page_name;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }
                    }
                }
            }

            /**
             * Focus entry. It has cover, title, uri and rpt like SmallItemsBean, but adds markIcon
             * and an int shouzhu and lacks label, aditems and the other item fields.
             */
            public static class FocusBean {

                private String cover;
                private String markIcon;
                private RptBeanXX rpt;
                /**
                 * Int that stays 0 when unset. No range is enforced.
                 */
                private int shouzhu;
                private String title;
                private String uri;

                public String getCover() {
                    return cover;
                }

                public String getMarkIcon() {
                    return markIcon;
                }

                public RptBeanXX getRpt() {
                    return rpt;
                }

                public int getShouzhu() {
                    return shouzhu;
                }

                public String getTitle() {
                    return title;
                }

                public String getUri() {
                    return uri;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setMarkIcon(String markIcon) {
                    this.markIcon = markIcon;
                }

                public void setRpt(RptBeanXX rpt) {
                    this.rpt = rpt;
                }

                public void setShouzhu(int shouzhu) {
                    this.shouzhu = shouzhu;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUri(String uri) {
                    this.uri = uri;
                }

                /**
                 * Focus-level record. Its seven fields match RptBeanXXXX except that it lacks
                 * block_name.
                 */
                public static class RptBeanXX {

                    private String content_type;
                    private String group;
                    private String item_detailpage_category;
                    private String item_detailpage_video_id;
                    private String item_go;
                    private String page_name;
                    private String title;

                    public String getContent_type() {
                        return content_type;
                    }

                    public String getGroup() {
                        return group;
                    }

                    public String getItem_detailpage_category() {
                        return item_detailpage_category;
                    }

                    public String getItem_detailpage_video_id() {
                        return item_detailpage_video_id;
                    }

                    public String getItem_go() {
                        return item_go;
                    }

                    public String getPage_name() {
                        return page_name;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setContent_type(String content_type) {
                        this.content_type = content_type;
                    }

                    public void setGroup(String group) {
                        this.group = group;
                    }

                    public void setItem_detailpage_category(String item_detailpage_category) {
                        this.item_detailpage_category = item_detailpage_category;
                    }

                    public void setItem_detailpage_video_id(String item_detailpage_video_id) {
                        this.item_detailpage_video_id = item_detailpage_video_id;
                    }

                    public void setItem_go(String item_go) {
                        this.item_go = item_go;
                    }

                    public void setPage_name(String page_name) {
                        this.page_name = page_name;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }
            }

            /**
             * Top-level record with only group and page_name. Every other rpt class in this tree
             * also carries these two fields, so they are the only values all levels have in
             * common.
             */
            public static class RptBeanX {

                private String group;
                private String page_name;

                public String getGroup() {
                    return group;
                }

                public String getPage_name() {
                    return page_name;
                }

                public void setGroup(String group) {
                    this.group = group;
                }

                public void setPage_name(String page_name) {
                    this.page_name = page_name;
                }
            }
        }
    }
}
