/*
 * Mutable record for one file entry. It holds identifiers for domain, drive, share, file, parent
 * and revision, plus name, extension and MIME data, a category and type, a size, a thumbnail,
 * creation and update times as text, and two nested objects. Every accessor only reads or writes
 * its field, so nothing is parsed or validated here and timestamps stay raw strings. The nested
 * ExFieldsInfoBean and VideoMediaMetadataBean are null until set, so code reading video width or
 * height must null-check getVideo_media_metadata first. The primitives punish_flag and size read
 * as 0 when never set.
 */
package com.file.function.domain;

public class AlistInfo {
    private String category;
    /**
     * The time is kept as unparsed text, so comparing two values orders them only as strings, not
     * as instants.
     */
    private String created_at;
    private String domain_id;
    private String drive_id;
    private ExFieldsInfoBean ex_fields_info;
    private String file_extension;
    private String file_id;
    private String mime_extension;
    private String mime_type;
    private String name;
    private String parent_file_id;
    private int punish_flag;
    private String revision_id;
    private String share_id;
    /**
     * A long avoids overflow for values above Integer.MAX_VALUE (2,147,483,647). An unset size
     * reads as 0, the same as an explicit zero.
     */
    private long size;
    private String thumbnail;
    private String type;
    private String updated_at;
    /**
     * This is null until setVideo_media_metadata runs, for example on entries that carry no video
     * data.
     */
    private VideoMediaMetadataBean video_media_metadata;

    public String getCategory() {
        return category;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDomain_id() {
        return domain_id;
    }

    public String getDrive_id() {
        return drive_id;
    }

    public ExFieldsInfoBean getEx_fields_info() {
        return ex_fields_info;
    }

    public String getFile_extension() {
        return file_extension;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getMime_extension() {
        return mime_extension;
    }

    public String getMime_type() {
        return mime_type;
    }

    public String getName() {
        return name;
    }

    public String getParent_file_id() {
        return parent_file_id;
    }

    public int getPunish_flag() {
        return punish_flag;
    }

    public String getRevision_id() {
        return revision_id;
    }

    public String getShare_id() {
        return share_id;
    }

    public long getSize() {
        return size;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public VideoMediaMetadataBean getVideo_media_metadata() {
        return video_media_metadata;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDomain_id(String domain_id) {
        this.domain_id = domain_id;
    }

    public void setDrive_id(String drive_id) {
        this.drive_id = drive_id;
    }

    public void setEx_fields_info(ExFieldsInfoBean ex_fields_info) {
        this.ex_fields_info = ex_fields_info;
    }

    public void setFile_extension(String file_extension) {
        this.file_extension = file_extension;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setMime_extension(String mime_extension) {
        this.mime_extension = mime_extension;
    }

    public void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_file_id(String parent_file_id) {
        this.parent_file_id = parent_file_id;
    }

    public void setPunish_flag(int punish_flag) {
        this.punish_flag = punish_flag;
    }

    public void setRevision_id(String revision_id) {
        this.revision_id = revision_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVideo_media_metadata(VideoMediaMetadataBean video_media_metadata) {
        this.video_media_metadata = video_media_metadata;
    }

    /**
     * A static nested class, so it can be created without an enclosing AlistInfo. It holds one
     * string that is stored and returned unparsed.
     */
    public static class ExFieldsInfoBean {
        private String video_meta_processed;

        public String getVideo_meta_processed() {
            return video_meta_processed;
        }

        public void setVideo_meta_processed(String video_meta_processed) {
            this.video_meta_processed = video_meta_processed;
        }
    }

    /**
     * Duration stays text while height and width are ints that default to 0. A zero dimension
     * therefore cannot be told apart from an unset one.
     */
    public static class VideoMediaMetadataBean {
        private String duration;
        private int height;
        private int width;

        public String getDuration() {
            return duration;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
