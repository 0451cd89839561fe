/*
 * Holds a topic listing as nested mutable beans, with code and msg around a DataBean whose
 * subjects each carry a list of SubjectDataBean items, and turns those items into CommonVideoVo
 * objects through the static ConvertToVo. Accessors only store and return fields, so unset ints
 * read as 0 and unset lists as null.
 */
package com.file.function.domain.home;

import com.engine.plugin_base.CommonVideoVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HomeTopicDto {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private int total;
        private List<SubjectsBean> subjects;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectsBean> subjects) {
            this.subjects = subjects;
        }

        /**
         * A subject groups items under one title; style and type are plain ints with no range
         * check, and subject_data may be null.
         */
        public static class SubjectsBean {

            private int style;
            private int subject_id;
            private String title;
            private int type;
            private List<SubjectDataBean> subject_data;

            public int getStyle() {
                return style;
            }

            public void setStyle(int style) {
                this.style = style;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<SubjectDataBean> getSubject_data() {
                return subject_data;
            }

            public void setSubject_data(List<SubjectDataBean> subject_data) {
                this.subject_data = subject_data;
            }

            /**
             * One item; score is an int, so only whole numbers can be stored here.
             */
            public static class SubjectDataBean {

                private String content_id;
                private String img;
                private String name;
                private int score;

                public String getContent_id() {
                    return content_id;
                }

                public void setContent_id(String content_id) {
                    this.content_id = content_id;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }
        }
    }

    /**
     * Copies name, img and score from each item into a new CommonVideoVo and keeps the input
     * order; content_id is not carried over. Score becomes text through String.valueOf, so 8 turns
     * into "8" and an unset score into "0". An empty list gives an empty result, a null list
     * throws NullPointerException at the loop, and a null element fails on its first getter.
     */
    public static Collection<? extends CommonVideoVo> ConvertToVo(List<DataBean.SubjectsBean.SubjectDataBean> list) {
        // Results go into a fresh ArrayList, so changing the returned collection does not touch
        // the input list.
        ArrayList<CommonVideoVo> commonVideoVos = new ArrayList<>();
        for (DataBean.SubjectsBean.SubjectDataBean bean : list) {
            CommonVideoVo vo = new CommonVideoVo();
            vo.setMovName(bean.getName());
            vo.setMovPoster(bean.getImg());
            vo.setScore(String.valueOf(bean.getScore()));
            commonVideoVos.add(vo);
        }
        return commonVideoVos;
    }
}
