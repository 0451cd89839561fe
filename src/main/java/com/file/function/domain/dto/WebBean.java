/*
 * Holds a list of DataBean groups plus an int version number. Each group has a title string and a
 * list of ObjectsBean entries, and each entry pairs a name and a url with a boolean server flag.
 * All members only store and return values, so lists come back as the same references that were
 * set and may be null. There is no code or message field here, unlike most response classes in
 * this package.
 */
package com.file.function.domain.dto;

import java.util.List;

public class WebBean {

    //data模块
    private List<DataBean> data;
        //当前版本
        private int ver;
        /**
         * Declared static, so a DataBean can be created without a WebBean instance, e.g. new
         * WebBean.DataBean().
         */
        public static class DataBean{
            //网址列表集合
            private List<ObjectsBean> objects;
            //网址列表标题
            private String nav_name;

            public static class ObjectsBean{
                //网址名称
                private String name;
                //网址链接
                private String url;
                /**
                 * Reads false until setServer(true) is called, so a missing value and an explicit
                 * false look the same.
                 */
                private boolean server;

                public boolean isServer() {
                    return server;
                }

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }

                public void setServer(boolean server) {
                    this.server = server;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

            }
            public List<ObjectsBean> getObjects() {
                return objects;
            }

            public String getNav_name() {
                return nav_name;
            }


            public void setNav_name(String nav_name) {
                this.nav_name = nav_name;
            }

            public void setObjects(List<ObjectsBean> objects) {
                this.objects = objects;
            }
        }

        public List<DataBean> getData() {
                return data;
            }

        public int getVer() {
                return ver;
            }

        public void setData(List<DataBean> data) {
                this.data = data;
            }

        public void setVer(int ver) {
                this.ver = ver;
            }


}
