// Stand-in for the Aliyun player SDK (not rebuilt): one stream of the media; none are listed, since nothing is decoded.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    private String audioLang;
    private String subtitleLang;

    public String getAudioLang() {
        return audioLang;
    }

    public String getSubtitleLang() {
        return subtitleLang;
    }
}
