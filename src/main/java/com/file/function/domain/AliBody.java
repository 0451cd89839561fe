/*
 * Mutable holder of six string values: a share id, a file id, a fields selector and three
 * processing strings for image thumbnail, image URL and video thumbnail. Each value is only set
 * and read through its own accessor pair, with no checks or conversion.
 */
package com.file.function.domain;

public class AliBody {
    /**
     * Every field starts as null and stays null until its setter runs. No getter substitutes a
     * default, so callers must handle null for any value they did not set.
     */
    private String fields;
    private String file_id;
    private String image_thumbnail_process;
    private String image_url_process;
    private String share_id;
    private String video_thumbnail_process;

    public String getFields() {
        return fields;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getImage_thumbnail_process() {
        return image_thumbnail_process;
    }

    public String getImage_url_process() {
        return image_url_process;
    }

    public String getShare_id() {
        return share_id;
    }

    public String getVideo_thumbnail_process() {
        return video_thumbnail_process;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setImage_thumbnail_process(String image_thumbnail_process) {
        this.image_thumbnail_process = image_thumbnail_process;
    }

    public void setImage_url_process(String image_url_process) {
        this.image_url_process = image_url_process;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public void setVideo_thumbnail_process(String video_thumbnail_process) {
        this.video_thumbnail_process = video_thumbnail_process;
    }
}
