/*
 * Holds one Gson-mapped response that carries a list of categories (classX) and a page of entries
 * (list), along with code, msg and paging counters. The static from() method reads only the
 * categories and turns each one into a labelled drag item for the view layer. The other fields are
 * filled by deserialization or setters and read through getters, and from() does not touch them.
 * The two nested classes describe the shape of one category and one entry in that response.
 */
package com.file.function.domain.smart;

import com.file.function.view.smart.ItemHolder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TypeInfoDto {

    /**
     * The JSON key is "class", which is a reserved word in Java, so the annotation maps it onto
     * the field classX; renaming the annotation value would leave this list null after parsing.
     */
    @SerializedName("class")
    private List<ClassBean> classX;
    /**
     * code, limit, page, pagecount and total are plain ints, so any of them missing from the JSON
     * stays 0 rather than null.
     */
    private int code;
    private int limit;
    /**
     * Entries of the response page; from() never reads this list, so it only reaches callers
     * through getList().
     */
    private List<ListBean> list;
    private String msg;
    private int page;
    private int pagecount;
    private int total;

    /**
     * Builds a fresh ItemHolder on each call; the DTO is only read, and the holder gets a new
     * ArrayList with one DragItem per category, in the same order as classX.
     */
    public static ItemHolder from(TypeInfoDto data){
        ItemHolder itemHolder = new ItemHolder();
        ArrayList<ItemHolder.DragItem> dragItems = new ArrayList<>();
        // classX must be non-null: if the "class" key was absent, the for-each throws
        // NullPointerException, while an empty array yields a holder with an empty item list.
        for (TypeInfoDto.ClassBean classBean : data.getClassX()) {
            ItemHolder.DragItem dragItem = new ItemHolder.DragItem();
            // The position is the category's own type_id, not its index in the list; for example,
            // categories with ids 5 and 9 give positions 5 and 9, not 0 and 1.
            dragItem.setPosition(classBean.getType_id());
            dragItem.setLabel(classBean.getType_name());
            dragItems.add(dragItem);
        }
        // The list is handed over only after the loop has filled it, so the holder never sees a
        // partial set of items.
        itemHolder.setItems(dragItems);
        return itemHolder;
    }

    public List<ClassBean> getClassX() {
        return classX;
    }

    public int getCode() {
        return code;
    }

    public int getLimit() {
        return limit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public int getPage() {
        return page;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getTotal() {
        return total;
    }

    public void setClassX(List<ClassBean> classX) {
        this.classX = classX;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One category entry, keyed by the snake_case JSON names type_id and type_name; type_id is an
     * int here, so a missing value reads as 0.
     */
    public static class ClassBean {
        private int type_id;
        private String type_name;

        public int getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }


    /**
     * One entry of the page, with every field kept as a String, including the ids; the d_ and vod_
     * groups are separate JSON keys that are stored side by side, and no code here merges one into
     * the other.
     */
    public static class ListBean {
        private String d_addtime;
        private String d_downfrom;
        private String d_enname;
        private String d_id;
        private String d_name;
        private String d_pic;
        private String d_playfrom;
        private String d_remarks;
        private String d_time;
        private String d_type;
        private String type_id;
        private String type_name;
        private String vod_down_from;
        private String vod_en;
        private String vod_id;
        private String vod_name;
        private String vod_pic;
        private String vod_play_from;
        private String vod_remarks;
        private String vod_time;

        public String getD_addtime() {
            return d_addtime;
        }

        public String getD_downfrom() {
            return d_downfrom;
        }

        public String getD_enname() {
            return d_enname;
        }

        public String getD_id() {
            return d_id;
        }

        public String getD_name() {
            return d_name;
        }

        public String getD_pic() {
            return d_pic;
        }

        public String getD_playfrom() {
            return d_playfrom;
        }

        public String getD_remarks() {
            return d_remarks;
        }

        public String getD_time() {
            return d_time;
        }

        public String getD_type() {
            return d_type;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getVod_down_from() {
            return vod_down_from;
        }

        public String getVod_en() {
            return vod_en;
        }

        public String getVod_id() {
            return vod_id;
        }

        public String getVod_name() {
            return vod_name;
        }

        public String getVod_pic() {
            return vod_pic;
        }

        public String getVod_play_from() {
            return vod_play_from;
        }

        public String getVod_remarks() {
            return vod_remarks;
        }

        public String getVod_time() {
            return vod_time;
        }

        public void setD_addtime(String d_addtime) {
            this.d_addtime = d_addtime;
        }

        public void setD_downfrom(String d_downfrom) {
            this.d_downfrom = d_downfrom;
        }

        public void setD_enname(String d_enname) {
            this.d_enname = d_enname;
        }

        public void setD_id(String d_id) {
            this.d_id = d_id;
        }

        public void setD_name(String d_name) {
            this.d_name = d_name;
        }

        public void setD_pic(String d_pic) {
            this.d_pic = d_pic;
        }

        public void setD_playfrom(String d_playfrom) {
            this.d_playfrom = d_playfrom;
        }

        public void setD_remarks(String d_remarks) {
            this.d_remarks = d_remarks;
        }

        public void setD_time(String d_time) {
            this.d_time = d_time;
        }

        public void setD_type(String d_type) {
            this.d_type = d_type;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setVod_down_from(String vod_down_from) {
            this.vod_down_from = vod_down_from;
        }

        public void setVod_en(String vod_en) {
            this.vod_en = vod_en;
        }

        public void setVod_id(String vod_id) {
            this.vod_id = vod_id;
        }

        public void setVod_name(String vod_name) {
            this.vod_name = vod_name;
        }

        public void setVod_pic(String vod_pic) {
            this.vod_pic = vod_pic;
        }

        public void setVod_play_from(String vod_play_from) {
            this.vod_play_from = vod_play_from;
        }

        public void setVod_remarks(String vod_remarks) {
            this.vod_remarks = vod_remarks;
        }

        public void setVod_time(String vod_time) {
            this.vod_time = vod_time;
        }
    }
}
