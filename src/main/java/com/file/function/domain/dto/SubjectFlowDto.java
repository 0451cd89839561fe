/*
 * Holds a response made of an int code, a String result and one DataBean, which carries a list of
 * ItemListBean entries and an int total. Values are stored and returned as given, and nothing ties
 * total to item_list.size(). The text field here is named result, not msg as in the other response
 * classes in this package, so code that reads a message from this type must use getResult.
 */
package com.file.function.domain.dto;

import java.util.List;

public class SubjectFlowDto {

    private int code;
    /**
     * Null until setData runs; getData().getItem_list() throws NullPointerException while it is
     * null, and item_list itself may also be null.
     */
    private DataBean data;
    private String result;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class DataBean {

        private List<ItemListBean> item_list;
        private int total;

        /**
         * Returns the stored list reference, not a copy, so edits made through it change this
         * DataBean.
         */
        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        public int getTotal() {
            return total;
        }

        public void setItem_list(List<ItemListBean> item_list) {
            this.item_list = item_list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One entry of item_list, with three separate cover strings and its counts kept as int.
         */
        public static class ItemListBean {

            private String cover_url1;
            private String cover_url2;
            private String cover_url3;
            /**
             * An int here, while SubjectDetailDto stores created_on as long; the int range ends at
             * 2147483647, so any larger value would not fit this field.
             */
            private int created_on;
            /**
             * Stored on its own, so nothing checks movie_count against an actual number of items.
             */
            private int movie_count;
            /**
             * A String, so ids have to be compared with equals rather than ==.
             */
            private String movie_list_id;
            private String movie_list_name;
            private int num_fav;
            private int num_upvote;

            public String getCover_url1() {
                return cover_url1;
            }

            public String getCover_url2() {
                return cover_url2;
            }

            public String getCover_url3() {
                return cover_url3;
            }

            public int getCreated_on() {
                return created_on;
            }

            public int getMovie_count() {
                return movie_count;
            }

            public String getMovie_list_id() {
                return movie_list_id;
            }

            public String getMovie_list_name() {
                return movie_list_name;
            }

            public int getNum_fav() {
                return num_fav;
            }

            public int getNum_upvote() {
                return num_upvote;
            }

            public void setCover_url1(String cover_url1) {
                this.cover_url1 = cover_url1;
            }

            public void setCover_url2(String cover_url2) {
                this.cover_url2 = cover_url2;
            }

            public void setCover_url3(String cover_url3) {
                this.cover_url3 = cover_url3;
            }

            public void setCreated_on(int created_on) {
                this.created_on = created_on;
            }

            public void setMovie_count(int movie_count) {
                this.movie_count = movie_count;
            }

            public void setMovie_list_id(String movie_list_id) {
                this.movie_list_id = movie_list_id;
            }

            public void setMovie_list_name(String movie_list_name) {
                this.movie_list_name = movie_list_name;
            }

            public void setNum_fav(int num_fav) {
                this.num_fav = num_fav;
            }

            public void setNum_upvote(int num_upvote) {
                this.num_upvote = num_upvote;
            }
        }
    }
}
