/*
 * Mutable record for a shared collection. It holds creator identity and contact fields, display
 * and share names, an expiration and update time as strings, a vip marker, a file count, and a
 * list of per-file summaries in FileInfosBean. file_count is a separate int and is not derived
 * from file_infos, so the two can differ. Code showing a count should choose one source
 * consistently. All accessors are plain reads and writes with no checks.
 */
package com.file.function.domain;

import java.util.List;

public class Anounce {


    private String avatar;
    private String creator_id;
    private String creator_name;
    private String creator_phone;
    private String display_name;
    private String expiration;
    /**
     * This reads as 0 when unset. It is not updated when file_infos changes.
     */
    private int file_count;
    /**
     * The list is stored and returned by reference, so changes a caller makes through
     * getFile_infos are visible to every holder of this object. It is null until set, so iterate
     * it only after a null check.
     */
    private List<FileInfosBean> file_infos;
    private String share_name;
    private String updated_at;
    /**
     * The value is kept as a string, not a boolean, so any test of it must compare text.
     */
    private String vip;

    public String getAvatar() {
        return avatar;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public String getCreator_phone() {
        return creator_phone;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getExpiration() {
        return expiration;
    }

    public int getFile_count() {
        return file_count;
    }

    public List<FileInfosBean> getFile_infos() {
        return file_infos;
    }

    public String getShare_name() {
        return share_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getVip() {
        return vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public void setCreator_phone(String creator_phone) {
        this.creator_phone = creator_phone;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setFile_count(int file_count) {
        this.file_count = file_count;
    }

    public void setFile_infos(List<FileInfosBean> file_infos) {
        this.file_infos = file_infos;
    }

    public void setShare_name(String share_name) {
        this.share_name = share_name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    /**
     * Summary of one file in the collection: id, name, extension, category, type and thumbnail.
     * All are strings with no validation, and each is null until set.
     */
    public static class FileInfosBean {
        private String category;
        private String file_extension;
        private String file_id;
        private String file_name;
        private String thumbnail;
        private String type;

        public String getCategory() {
            return category;
        }

        public String getFile_extension() {
            return file_extension;
        }

        public String getFile_id() {
            return file_id;
        }

        public String getFile_name() {
            return file_name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getType() {
            return type;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setFile_extension(String file_extension) {
            this.file_extension = file_extension;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
