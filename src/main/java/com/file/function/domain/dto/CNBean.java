/*
 * Holds one decoded response as a tree of plain mutable objects. The top-level class carries
 * String and boolean fields plus references to six nested holder types, and each nested type only
 * stores and returns its own values. No method validates, converts or copies anything: getters
 * return the stored reference and setters overwrite it. Callers therefore share any List or nested
 * object they pass in or read out. The Gson SerializedName annotation ties field names to JSON
 * keys, so renaming a field changes the key it binds to under Gson's default naming.
 */
package com.file.function.domain.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A fresh instance has every reference field null and both boolean fields false, so readers must
 * null-check nested parts such as video, manifest or segments before walking into them.
 */
public class CNBean {

    /**
     * ack, asp_error_code and status are kept as raw strings; nothing here parses them into
     * numbers or enums, so any comparison on them is textual.
     */
    private String ack;
    private String asp_error_code;
    private CdnInfoBean cdn_info;
    private String client_sid;
    private String column;
    private String default_stream;
    private String editer_name;
    private String embed;
    private String f_pgmtime;
    private HlsCdnInfoBean hls_cdn_info;
    private String hls_url;
    private String is_fn_hot;
    /**
     * Only is_fn_multi_stream and is_p2p_use are primitive booleans, defaulting to false; the
     * other is_ fields stay Strings whose content this class never interprets.
     */
    private boolean is_fn_multi_stream;
    private String is_invalid_copyright;
    private String is_ipad_support;
    private boolean is_p2p_use;
    private String is_protected;
    private LcBean lc;
    private ManifestBean manifest;
    private String play_channel;
    private String produce;
    private String produce_id;
    /**
     * public is a reserved word in Java, so the field is named publicX and SerializedName binds it
     * to the JSON key "public". The field may be renamed freely, but changing the annotation value
     * changes which key is read and written.
     */
    @SerializedName("public") private String publicX;
    private String status;
    private String tag;
    private String title;
    private String version;
    private VideoBean video;
    /**
     * segments is the only top-level list; it stays null, not empty, when it was never set.
     */
    private List<SegmentsBean> segments;

    public String getAck() {
        return ack;
    }

    public String getAsp_error_code() {
        return asp_error_code;
    }

    public CdnInfoBean getCdn_info() {
        return cdn_info;
    }

    public String getClient_sid() {
        return client_sid;
    }

    public String getColumn() {
        return column;
    }

    public String getDefault_stream() {
        return default_stream;
    }

    public String getEditer_name() {
        return editer_name;
    }

    public String getEmbed() {
        return embed;
    }

    public String getF_pgmtime() {
        return f_pgmtime;
    }

    public HlsCdnInfoBean getHls_cdn_info() {
        return hls_cdn_info;
    }

    public String getHls_url() {
        return hls_url;
    }

    public String getIs_fn_hot() {
        return is_fn_hot;
    }

    public String getIs_invalid_copyright() {
        return is_invalid_copyright;
    }

    public String getIs_ipad_support() {
        return is_ipad_support;
    }

    public String getIs_protected() {
        return is_protected;
    }

    public LcBean getLc() {
        return lc;
    }

    public ManifestBean getManifest() {
        return manifest;
    }

    public String getPlay_channel() {
        return play_channel;
    }

    public String getProduce() {
        return produce;
    }

    public String getProduce_id() {
        return produce_id;
    }

    public String getPublicX() {
        return publicX;
    }

    public List<SegmentsBean> getSegments() {
        return segments;
    }

    public String getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public VideoBean getVideo() {
        return video;
    }

    /**
     * JavaBeans naming adds is to a boolean property, giving isIs_fn_multi_stream; bean tools
     * derive the property name is_fn_multi_stream from this getter, matching the field.
     */
    public boolean isIs_fn_multi_stream() {
        return is_fn_multi_stream;
    }

    public boolean isIs_p2p_use() {
        return is_p2p_use;
    }

    public void setAck(String ack) {
        this.ack = ack;
    }

    public void setAsp_error_code(String asp_error_code) {
        this.asp_error_code = asp_error_code;
    }

    public void setCdn_info(CdnInfoBean cdn_info) {
        this.cdn_info = cdn_info;
    }

    public void setClient_sid(String client_sid) {
        this.client_sid = client_sid;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setDefault_stream(String default_stream) {
        this.default_stream = default_stream;
    }

    public void setEditer_name(String editer_name) {
        this.editer_name = editer_name;
    }

    public void setEmbed(String embed) {
        this.embed = embed;
    }

    public void setF_pgmtime(String f_pgmtime) {
        this.f_pgmtime = f_pgmtime;
    }

    public void setHls_cdn_info(HlsCdnInfoBean hls_cdn_info) {
        this.hls_cdn_info = hls_cdn_info;
    }

    public void setHls_url(String hls_url) {
        this.hls_url = hls_url;
    }

    public void setIs_fn_hot(String is_fn_hot) {
        this.is_fn_hot = is_fn_hot;
    }

    public void setIs_fn_multi_stream(boolean is_fn_multi_stream) {
        this.is_fn_multi_stream = is_fn_multi_stream;
    }

    public void setIs_invalid_copyright(String is_invalid_copyright) {
        this.is_invalid_copyright = is_invalid_copyright;
    }

    public void setIs_ipad_support(String is_ipad_support) {
        this.is_ipad_support = is_ipad_support;
    }

    public void setIs_p2p_use(boolean is_p2p_use) {
        this.is_p2p_use = is_p2p_use;
    }

    public void setIs_protected(String is_protected) {
        this.is_protected = is_protected;
    }

    public void setLc(LcBean lc) {
        this.lc = lc;
    }

    public void setManifest(ManifestBean manifest) {
        this.manifest = manifest;
    }

    public void setPlay_channel(String play_channel) {
        this.play_channel = play_channel;
    }

    public void setProduce(String produce) {
        this.produce = produce;
    }

    public void setProduce_id(String produce_id) {
        this.produce_id = produce_id;
    }

    public void setPublicX(String publicX) {
        this.publicX = publicX;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through
     * getSegments.
     */
    public void setSegments(List<SegmentsBean> segments) {
        this.segments = segments;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * Three raw strings for the cdn_info section. Its fields match HlsCdnInfoBean, but it is a
     * separate type, so an instance of one cannot be passed where the other is expected.
     */
    public static class CdnInfoBean {
        private String cdn_code;
        private String cdn_name;
        private String cdn_vip;

        public String getCdn_code() {
            return cdn_code;
        }

        public String getCdn_name() {
            return cdn_name;
        }

        public String getCdn_vip() {
            return cdn_vip;
        }

        public void setCdn_code(String cdn_code) {
            this.cdn_code = cdn_code;
        }

        public void setCdn_name(String cdn_name) {
            this.cdn_name = cdn_name;
        }

        public void setCdn_vip(String cdn_vip) {
            this.cdn_vip = cdn_vip;
        }
    }

    /**
     * Holds the hls_cdn_info section with the same shape as CdnInfoBean; edits to one class's
     * fields are not reflected in the other.
     */
    public static class HlsCdnInfoBean {
        private String cdn_code;
        private String cdn_name;
        private String cdn_vip;

        public String getCdn_code() {
            return cdn_code;
        }

        public String getCdn_name() {
            return cdn_name;
        }

        public String getCdn_vip() {
            return cdn_vip;
        }

        public void setCdn_code(String cdn_code) {
            this.cdn_code = cdn_code;
        }

        public void setCdn_name(String cdn_name) {
            this.cdn_name = cdn_name;
        }

        public void setCdn_vip(String cdn_vip) {
            this.cdn_vip = cdn_vip;
        }
    }

    /**
     * Five String fields, none validated. provice_code is used as spelled, and under Gson's
     * default naming a renamed field would bind to a different key.
     */
    public static class LcBean {
        private String city_code;
        private String country_code;
        private String ip;
        private String isp_code;
        private String provice_code;

        public String getCity_code() {
            return city_code;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getIp() {
            return ip;
        }

        public String getIsp_code() {
            return isp_code;
        }

        public String getProvice_code() {
            return provice_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setIsp_code(String isp_code) {
            this.isp_code = isp_code;
        }

        public void setProvice_code(String provice_code) {
            this.provice_code = provice_code;
        }
    }

    /**
     * Four URL-named strings are held as given; nothing checks that they are well-formed or
     * non-empty.
     */
    public static class ManifestBean {
        private String audio_mp3;
        private String hls_audio_url;
        private String hls_enc_url;
        private String hls_h5e_url;

        public String getAudio_mp3() {
            return audio_mp3;
        }

        public String getHls_audio_url() {
            return hls_audio_url;
        }

        public String getHls_enc_url() {
            return hls_enc_url;
        }

        public String getHls_h5e_url() {
            return hls_h5e_url;
        }

        public void setAudio_mp3(String audio_mp3) {
            this.audio_mp3 = audio_mp3;
        }

        public void setHls_audio_url(String hls_audio_url) {
            this.hls_audio_url = hls_audio_url;
        }

        public void setHls_enc_url(String hls_enc_url) {
            this.hls_enc_url = hls_enc_url;
        }

        public void setHls_h5e_url(String hls_h5e_url) {
            this.hls_h5e_url = hls_h5e_url;
        }
    }

    /**
     * Holds five chapter lists whose element types all have duration, image and url fields but are
     * distinct classes. Code written for one list cannot take another without a conversion or a
     * separate path per type.
     */
    public static class VideoBean {
        /**
         * totalLength is a String, so any arithmetic on it needs parsing by the caller first.
         */
        private String totalLength;
        private String url;
        private List<ChaptersBean> chapters;
        private List<LowChaptersBean> lowChapters;
        private List<Chapters2Bean> chapters2;
        private List<Chapters3Bean> chapters3;
        private List<Chapters4Bean> chapters4;
        /**
         * validChapterNum is stored as supplied and is never computed from, or checked against,
         * the sizes of the chapter lists; it reads 0 when unset.
         */
        private int validChapterNum;

        public String getTotalLength() {
            return totalLength;
        }

        public String getUrl() {
            return url;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public List<Chapters2Bean> getChapters2() {
            return chapters2;
        }

        public List<Chapters3Bean> getChapters3() {
            return chapters3;
        }

        public List<Chapters4Bean> getChapters4() {
            return chapters4;
        }

        public List<LowChaptersBean> getLowChapters() {
            return lowChapters;
        }

        public int getValidChapterNum() {
            return validChapterNum;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        public void setChapters2(List<Chapters2Bean> chapters2) {
            this.chapters2 = chapters2;
        }

        public void setChapters3(List<Chapters3Bean> chapters3) {
            this.chapters3 = chapters3;
        }

        public void setChapters4(List<Chapters4Bean> chapters4) {
            this.chapters4 = chapters4;
        }

        public void setLowChapters(List<LowChaptersBean> lowChapters) {
            this.lowChapters = lowChapters;
        }

        public void setTotalLength(String totalLength) {
            this.totalLength = totalLength;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setValidChapterNum(int validChapterNum) {
            this.validChapterNum = validChapterNum;
        }

        /**
         * duration is a String, so sorting or summing chapter durations requires parsing first. A
         * chapter carries no index field, so only its list position distinguishes it from its
         * neighbours.
         */
        public static class ChaptersBean {
            private String duration;
            private String image;
            private String url;

            public String getDuration() {
                return duration;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Element type of chapters2, with the same three fields as ChaptersBean but declared as
         * its own class.
         */
        public static class Chapters2Bean {
            private String duration;
            private String image;
            private String url;

            public String getDuration() {
                return duration;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Element type of chapters3; same fields as ChaptersBean, not interchangeable with it.
         */
        public static class Chapters3Bean {
            private String duration;
            private String image;
            private String url;

            public String getDuration() {
                return duration;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Element type of chapters4; same fields as ChaptersBean, not interchangeable with it.
         */
        public static class Chapters4Bean {
            private String duration;
            private String image;
            private String url;

            public String getDuration() {
                return duration;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Element type of lowChapters; again the fields match ChaptersBean while the type stays
         * distinct.
         */
        public static class LowChaptersBean {
            private String duration;
            private String image;
            private String url;

            public String getDuration() {
                return duration;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * start and end are plain ints with no check that start is at most end, so a segment with end
     * below start is stored unchanged. Both default to 0, so a segment read without them looks
     * like the range 0 to 0.
     */
    public static class SegmentsBean {
        private int end;
        /**
         * guid is an opaque string here; nothing checks its format or uniqueness across segments.
         */
        private String guid;
        private int start;
        private String title;

        public int getEnd() {
            return end;
        }

        public String getGuid() {
            return guid;
        }

        public int getStart() {
            return start;
        }

        public String getTitle() {
            return title;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
