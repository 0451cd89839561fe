/*
 * Declares only a nested Serializable DataBean of three Strings with its own toString; the outer
 * class has no fields of its own.
 */
package com.file.function.domain.dto;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class XBannerDto2 implements Serializable {

    public static class DataBean implements Serializable {

        private String id;
        private String mov_id;
        private String mov_data;

        public String getId() {
            return id;
        }

        public String getMov_data() {
            return mov_data;
        }

        public String getMov_id() {
            return mov_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMov_data(String mov_data) {
            this.mov_data = mov_data;
        }

        public void setMov_id(String mov_id) {
            this.mov_id = mov_id;
        }

        /**
         * Builds the text from the fields in the order mov_data, mov_id, id; e.g. "a", "b" and "c"
         * give ApiResult{code='a', msg='b', data=c}, and unset fields print as null, so the result
         * is never null.
         */
        @NonNull
        @Override
        public String toString() {
            return "ApiResult{" +
                    "code='" + mov_data + '\'' +
                    ", msg='" + mov_id + '\'' +
                    ", data=" + id +
                    '}';
        }

    }
}
