package com.engine.plugin_base;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One playable episode of a video: its title and play address, plus what a parser needs to
 * resolve that address. Lists of these form the play groups of CommonVideoVo. It is passed in
 * intents as Serializable and written to and read from JSON with Gson, so the field names are
 * the JSON keys.
 */
public class VideoVo implements Serializable {
    /**
     * Episode title shown in the episode list, e.g. "第01集".
     */
    private String title;
    /**
     * The play address as given by the source; parsers may still have to resolve it.
     */
    private String playUrl;
    /**
     * Name of the source (origin tag or rule name) the episode came from. Parsers match on it.
     */
    private String tag;
    /**
     * Flag of the play group this episode belongs to.
     */
    private String groupTag;
    /**
     * Selects the parser (IParser.canParse): 1 direct media link such as m3u8, 2 play rule of a
     * rule source, 4 page to be parsed by the parse sites, 5 direct/download link, 8 cloud drive.
     */
    private int parseType;
    /**
     * Redirect or referring site url used when resolving the play address.
     */
    private String tagurl;
    /**
     * Parser url the play address is handed to.
     */
    private String parserurl;
    /**
     * Rule run on the play address to extract the real media url from it.
     */
    private String jsRule;
    /**
     * Request patterns to skip while sniffing the page for the media url.
     */
    private String exclude;
    /**
     * Rule for recognising the media url while sniffing.
     */
    private String recoUrl;
    /**
     * User agent for requests to the play address.
     */
    private String ua;
    /**
     * Request headers for playback, as the source's header text.
     */
    private String playHeader;
    /**
     * Extra request headers for the player, merged into the parser's result headers.
     */
    private HashMap<String, String> extra;
    /**
     * Free-form value from the source, such as the episode id.
     */
    private String variable;
    /**
     * Playback position to resume from.
     */
    private long progress;
    /**
     * 1 when the episode is a 4K link that should play with the screen zoomed.
     */
    public int link4k;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getGroupTag() {
        return groupTag;
    }


    public int getParseType() {
        return parseType;
    }

    public void setParseType(int parseType) {
        this.parseType = parseType;
    }

    public String getTagurl() {
        return tagurl;
    }

    public void setTagurl(String tagurl) {
        this.tagurl = tagurl;
    }

    public String getParserurl() {
        return parserurl;
    }

    public void setParserurl(String parserurl) {
        this.parserurl = parserurl;
    }

    public String getJsRule() {
        return jsRule;
    }

    public void setJsRule(String jsRule) {
        this.jsRule = jsRule;
    }

    public String getExclude() {
        return exclude;
    }

    public void setExclude(String exclude) {
        this.exclude = exclude;
    }

    public String getRecoUrl() {
        return recoUrl;
    }

    public void setRecoUrl(String recoUrl) {
        this.recoUrl = recoUrl;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }


    public void setPlayHeader(String playHeader) {
        this.playHeader = playHeader;
    }

    public HashMap<String, String> getExtra() {
        return extra;
    }

    public void setExtra(HashMap<String, String> extra) {
        this.extra = extra;
    }


    public void setVariable(String variable) {
        this.variable = variable;
    }


    public void setProgress(long progress) {
        this.progress = progress;
    }
}
