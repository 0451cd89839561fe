/*
 * Turns a rule's address template into the parts of one request: the mode, an absolute url, host,
 * path, the raw query or a parsed query map, a JSON body, headers and a charset. The constructor
 * peels the template in a fixed order: header JSON, a whole-url script, the charset suffix, the
 * page list, the '@' body split, placeholder filling, query splitting, and finally resolving
 * against baseUrl and parsing with java.net.URL. The getters only read what the constructor
 * stored. setUrlMode switches the mode afterwards; in HTML mode getUrl adds the query string back
 * on.
 */
package com.quararex.playerlib.rule.model.analyzeRule;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.script.SimpleBindings;

import script.ScriptEngineHolder;

/**
 * 由规则里的地址模板生成请求。
 * <p>
 * 模板写法：
 * <ul>
 * <li>"@Header:{\"Referer\":\"...\"}" 前缀：附加请求头</li>
 * <li>"&lt;js&gt;...&lt;/js&gt;" 或 "@js:..."：整个地址由 JS 生成（绑定 key、page、baseUrl）</li>
 * <li>searchKey / {{key}}：关键字（按编码做 URL 编码），searchPage / {{page}}：页码，
 * searchPage-1、searchPage+1 也可用；{{...}} 里的其它内容作为 JS 执行</li>
 * <li>"&lt;第1页,第2页,...&gt;"：按页码取其中一项，超出时取最后一项</li>
 * <li>"地址@a=1&amp;b=2"：POST 表单；"地址@{...}"：POST JSON</li>
 * <li>"地址?a=1&amp;b=2"：带参数的 GET；没有参数时为普通 GET</li>
 * <li>"|char=gbk" 后缀：编码</li>
 * </ul>
 * 相对地址按 baseUrl 转为绝对地址。
 */
public class AnalyzeUrl {

    /**
     * 请求方式，WebPageFetcher 按序号分派：GET 带参数、POST 表单、POST JSON、网页加载、普通 GET
     */
    public enum UrlMode {
        /**
         * The constructor only ever sets GET, POST or JSON, or leaves DEFAULT; HTML is reached
         * only through setUrlMode.
         */
        GET, POST, JSON, HTML, DEFAULT
    }

    private static final Pattern HEADER_PATTERN = Pattern.compile("@header:\\{[^}]*\\}", Pattern.CASE_INSENSITIVE);
    /**
     * At least one comma is needed between the brackets, so a single item such as "<x>" is left in
     * the url unchanged.
     */
    private static final Pattern PAGES_PATTERN = Pattern.compile("<([^<>]*,[^<>]*)>");
    /**
     * [\s\S] lets a script span lines, and the lazy quantifier keeps two {{...}} blocks on one
     * line separate.
     */
    private static final Pattern JS_PATTERN = Pattern.compile("\\{\\{([\\s\\S]*?)\\}\\}");

    private String url;
    private String host;
    private String path;
    private String queryStr;
    private String queryJson;
    private String charCode;
    private UrlMode urlMode = UrlMode.DEFAULT;
    /**
     * Insertion order keeps parameters in the order they were written. A repeated name keeps its
     * first position but takes the last value.
     */
    private final Map<String, String> queryMap = new LinkedHashMap<>();
    /**
     * Caller headers go in first, so a template header with the same name replaces them.
     */
    private final Map<String, String> headerMap = new HashMap<>();

    public AnalyzeUrl(String url) {
        this(url, null, 1, null, null);
    }

    public AnalyzeUrl(String url, Map<String, String> headerMap, String baseUrl) {
        this(url, null, 1, headerMap, baseUrl);
    }

    /**
     * A null key leaves the searchKey and {{key}} placeholders as they are. page picks the
     * page-list item and fills the page placeholders.
     */
    public AnalyzeUrl(String ruleUrl, String key, int page, Map<String, String> headerMap, String baseUrl) {
        if (headerMap != null) {
            this.headerMap.putAll(headerMap);
        }
        // A null or blank rule becomes "". Without a baseUrl that ends in the
        // IllegalArgumentException below.
        String rule = ruleUrl == null ? "" : ruleUrl.trim();
        // 请求头
        Matcher header = HEADER_PATTERN.matcher(rule);
        if (header.find()) {
            String json = header.group().substring(8);
            try {
                Map<String, String> map = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
                }.getType());
                if (map != null) {
                    this.headerMap.putAll(map);
                }
            } catch (Exception ignored) {
            }
            // The header text is removed even when its JSON failed to parse, so it never reaches
            // the url.
            rule = (rule.substring(0, header.start()) + rule.substring(header.end())).trim();
        }
        // 整个地址由 JS 生成
        String lower = rule.toLowerCase();
        // Both prefixes are 4 characters long, so substring(4) suits either one. lower is used
        // only for this test; the script keeps its original case.
        if (lower.startsWith("<js>") || lower.startsWith("@js:")) {
            String js = rule.substring(4);
            int end = js.toLowerCase().lastIndexOf("</js>");
            // Only the <js> form has its closing tag cut. After "@js:" everything that follows is
            // script.
            if (lower.startsWith("<js>") && end >= 0) {
                js = js.substring(0, end);
            }
            Object result = evalJS(js, key, page, baseUrl);
            // A null or failed script result gives an empty rule. The result still passes through
            // the steps below, so it may carry its own |char=, page list or '@' body.
            rule = result == null ? "" : String.valueOf(result).trim();
        }
        // 编码
        int charIdx = rule.toLowerCase().lastIndexOf("|char=");
        if (charIdx >= 0) {
            charCode = rule.substring(charIdx + 6).trim();
            rule = rule.substring(0, charIdx);
        }
        // 页码列表
        Matcher pages = PAGES_PATTERN.matcher(rule);
        if (pages.find()) {
            String[] items = pages.group(1).split(",");
            // Page is clamped into the list. For "<p1,p2,p3>", page 2 gives index 1 ("p2"), page 5
            // gives min(4,2)=2 ("p3"), and page 0 gives max(0,-1)=0 ("p1"). Only the first list is
            // replaced.
            int index = Math.max(0, Math.min(page - 1, items.length - 1));
            rule = rule.substring(0, pages.start()) + items[index].trim() + rule.substring(pages.end());
        }
        // POST 数据
        String body = null;
        int at = rule.indexOf('@');
        // at > 0, so a rule that begins with '@' is not split. Otherwise the first '@' separates
        // the address from the body.
        if (at > 0) {
            body = rule.substring(at + 1);
            rule = rule.substring(0, at);
        }
        rule = fill(rule, key, page, baseUrl, true);
        if (body != null) {
            boolean json = body.trim().startsWith("{") || body.trim().startsWith("[");
            // A JSON body gets the raw key, because !json is false. A form body and the address
            // get the URL-encoded key.
            body = fill(body, key, page, baseUrl, !json);
            if (json) {
                urlMode = UrlMode.JSON;
                queryJson = body.trim();
            } else {
                urlMode = UrlMode.POST;
                setQuery(body);
            }
        } else {
            // The '?' split happens only when there is no body. With a body, any query stays in
            // the url and ends up in path.
            int q = rule.indexOf('?');
            if (q >= 0) {
                setQuery(rule.substring(q + 1));
                rule = rule.substring(0, q);
                urlMode = UrlMode.GET;
            }
        }
        this.url = absolute(rule.trim(), baseUrl);
        try {
            URL u = new URL(this.url);
            host = u.getProtocol() + "://" + u.getAuthority() + "/";
            path = u.getPath();
            if (u.getQuery() != null && urlMode != UrlMode.GET) {
                path = path + "?" + u.getQuery();
            }
        } catch (Exception e) {
            // An empty or still-relative url, or an unknown protocol, fails here.
            throw new IllegalArgumentException("url错误:" + this.url, e);
        }
    }

    /**
     * searchPage-1 and searchPage+1 are replaced before searchPage; otherwise "searchPage-1" would
     * turn into "3-1" at page 3 instead of "2". {{...}} scripts run last, so their text already
     * holds the substituted key and page.
     */
    private String fill(String text, String key, int page, String baseUrl, boolean encode) {
        String result = text;
        if (key != null) {
            String k = encode ? encode(key) : key;
            result = result.replace("searchKey", k).replace("{{key}}", k);
        }
        String p = String.valueOf(page);
        result = result.replace("searchPage-1", String.valueOf(page - 1))
                .replace("searchPage+1", String.valueOf(page + 1))
                .replace("searchPage", p)
                .replace("{{page}}", p);
        Matcher m = JS_PATTERN.matcher(result);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Object value = evalJS(m.group(1), key, page, baseUrl);
            String v = value == null ? "" : stringify(value);
            // quoteReplacement keeps any '$' or '\' in the script result literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String stringify(Object value) {
        // Script numbers often come back as Double. Whole values drop ".0", so 2.0 becomes "2"
        // while 2.5 stays "2.5". The infinity check keeps Infinity from being cast to long; NaN
        // fails the rint test and prints as "NaN".
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                return String.valueOf((long) d);
            }
        }
        return String.valueOf(value);
    }

    private static Object evalJS(String js, String key, int page, String baseUrl) {
        // Each call gets fresh bindings. A script error is printed and turns into a null result.
        SimpleBindings bindings = new SimpleBindings();
        bindings.put("key", key);
        bindings.put("page", page);
        bindings.put("baseUrl", baseUrl);
        try {
            return ScriptEngineHolder.SCRIPT_ENGINE.eval(js, bindings);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String encode(String value) {
        try {
            // Falls back to UTF-8 when no charset was given. URLEncoder writes a space as '+'; an
            // unsupported charset returns the value unencoded.
            String charset = charCode == null || charCode.isEmpty() ? "UTF-8" : charCode;
            return URLEncoder.encode(value, charset);
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * 参数串拆成 queryMap（值保持原样，已编码）
     */
    private void setQuery(String query) {
        queryStr = query;
        // Empty pairs from "a=1&&b=2" are skipped. A pair with no '=' maps to "". The split is at
        // the first '=', so "a=b=c" maps a to "b=c".
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                queryMap.put(pair, "");
            } else {
                queryMap.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
    }

    private static String absolute(String url, String baseUrl) {
        if (baseUrl == null || baseUrl.isEmpty() || url.toLowerCase().startsWith("http")) {
            return url;
        }
        try {
            return new URL(new URL(baseUrl), url).toString();
        } catch (Exception e) {
            return url;
        }
    }

    /**
     * 请求地址，不含参数；HTML 方式时带上参数
     */
    public String getUrl() {
        if (urlMode == UrlMode.HTML && queryStr != null && !queryStr.isEmpty()) {
            return url + "?" + queryStr;
        }
        return url;
    }

    /**
     * 协议、主机和端口，以 "/" 结尾
     */
    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public String getQueryStr() {
        return queryStr;
    }

    public Map<String, String> getQueryMap() {
        return queryMap;
    }

    public String getQueryJson() {
        return queryJson;
    }

    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    public String getCharCode() {
        return charCode;
    }

    /**
     * POST 表单的字节，供 WebView.postUrl 使用
     */
    public byte[] getPostData() {
        // queryStr is used first, and it is also set in GET mode. Then queryJson, then an empty
        // body.
        String data = queryStr == null ? (queryJson == null ? "" : queryJson) : queryStr;
        try {
            return data.getBytes(charCode == null || charCode.isEmpty() ? Charset.forName("UTF-8") : Charset.forName(charCode));
        } catch (Exception e) {
            // An unknown charCode falls back to the platform default charset.
            return data.getBytes();
        }
    }

    public UrlMode getUrlMode() {
        return urlMode;
    }

    /**
     * Only the mode changes. url, host and path stay as computed for the mode the constructor
     * chose.
     */
    public void setUrlMode(UrlMode urlMode) {
        this.urlMode = urlMode;
    }
}
