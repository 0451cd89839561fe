/*
 * A plain data holder for the result of a translation lookup. It carries the query, an error code,
 * a list of translations, speech URLs, web entries that each pair a key with a list of values, and
 * three nested wrappers that each hold one URL. There is no logic or validation: reference fields
 * stay null and isWord stays false until a setter or a reflective mapper fills them.
 */
package com.quararex.playerlib.info;

import java.util.List;

public class TranInfo {

    private DictBean dict;
    private WebdictBean webdict;

    private String query;
    private String errorCode;
    private String speakUrl;
    private String tSpeakUrl;
    private MTerminalDictBean mTerminalDict;
    /**
     * Kept and exposed as-is through getL and setL.
     */
    private String l;
    private List<String> translation;
    private boolean isWord;
    private List<WebBean> web;


    /**
     * DictBean, WebdictBean and MTerminalDictBean have the same shape: each holds a single url
     * string with no other state.
     */
    public static class DictBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class WebdictBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class MTerminalDictBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One web entry: a key string and its list of associated values, either of which may be null.
     */
    public static class WebBean {

        private String key;
        private List<String> value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }
    }

    public DictBean getDict() {
        return dict;
    }

    public void setDict(DictBean dict) {
        this.dict = dict;
    }

    public WebdictBean getWebdict() {
        return webdict;
    }

    public void setWebdict(WebdictBean webdict) {
        this.webdict = webdict;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getSpeakUrl() {
        return speakUrl;
    }

    public void setSpeakUrl(String speakUrl) {
        this.speakUrl = speakUrl;
    }

    public String getTSpeakUrl() {
        return tSpeakUrl;
    }

    public void setTSpeakUrl(String tSpeakUrl) {
        this.tSpeakUrl = tSpeakUrl;
    }

    public MTerminalDictBean getMTerminalDict() {
        return mTerminalDict;
    }

    public void setMTerminalDict(MTerminalDictBean mTerminalDict) {
        this.mTerminalDict = mTerminalDict;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public List<String> getTranslation() {
        return translation;
    }

    public void setTranslation(List<String> translation) {
        this.translation = translation;
    }

    /**
     * The getter name repeats "is" because it follows the isWord field name.
     */
    public boolean isIsWord() {
        return isWord;
    }

    public void setIsWord(boolean isWord) {
        this.isWord = isWord;
    }

    public List<WebBean> getWeb() {
        return web;
    }

    public void setWeb(List<WebBean> web) {
        this.web = web;
    }

    /**
     * Declared after the accessors but part of the same state; it is null unless set.
     */
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
