package source;

/**
 * 解析规则：url 为解析接口地址（可带 @Header:{...} 前缀），playurl 为取播放地址的规则，
 * type 为返回格式，froms 为适用的来源。
 */
public class RuleSource {
    private boolean enable;
    private String froms;
    private String header;
    private String name;
    private String playlist;
    private String playref;
    private String playurl;
    private String type;
    private String url;

    public String getUrl() {
        return url;
    }
}
