/*
 * Breaks a field rule into literal text and group references, then expands put and get markers in
 * the assembled field text. splitRegexRule fills two parallel lists that the caller walks
 * together. applyPutGet stores values in the AnalyzeRule and reads them back from it within the
 * same text.
 */
package app.rule;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quararex.playerlib.rule.model.analyzeRule.AnalyzeRule;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则列表规则（":" 开头的搜索列表）的字段规则处理。
 * 字段规则里 "$1"、"$2" 引用编号分组，"${name}" 引用命名分组，其余为原样文本。
 */
public class RegexRuleHelper {

    /**
     * Matches "$" with one or two digits, or "${word}". For example, "$123" is read as group 12
     * followed by the literal "3".
     */
    private static final Pattern GROUP_PATTERN = Pattern.compile("\\$(\\d{1,2})|\\$\\{(\\w+)\\}");
    private static final Pattern PUT_PATTERN = Pattern.compile("@put:(\\{[^}]*\\})", Pattern.CASE_INSENSITIVE);
    private static final Pattern GET_PATTERN = Pattern.compile("@get:\\{([^}]*)\\}", Pattern.CASE_INSENSITIVE);

    /**
     * 把字段规则拆成若干部分：groupRefs 里正数为分组编号，负数表示命名分组（名字在 groupRules 同一位置），
     * 0 表示 groupRules 里是原样文本。规则为 null 时什么也不加。
     */
    public static void splitRegexRule(String rule, List<String> groupRules, List<Integer> groupRefs) {
        if (rule == null) {
            return;
        }
        Matcher matcher = GROUP_PATTERN.matcher(rule);
        int start = 0;
        // Worked example: "a$1b${t}" gives groupRules ["a", "$1", "b", "t"] and groupRefs [0, 1,
        // 0, -1]. A numbered part keeps its whole "$1" text, while a named part keeps only the
        // name.
        while (matcher.find()) {
            if (matcher.start() > start) {
                groupRules.add(rule.substring(start, matcher.start()));
                groupRefs.add(0);
            }
            if (matcher.group(1) != null) {
                groupRules.add(matcher.group());
                groupRefs.add(Integer.parseInt(matcher.group(1)));
            } else {
                groupRules.add(matcher.group(2));
                groupRefs.add(-1);
            }
            start = matcher.end();
        }
        // Text after the last reference becomes a final literal part.
        if (start < rule.length()) {
            groupRules.add(rule.substring(start));
            groupRefs.add(0);
        }
    }

    /**
     * 处理拼好的字段文本里的 "@put:{key:value}"（把值存入 analyzeRule 后去掉）和 "@get:{key}"（换成保存的值）
     */
    public static String applyPutGet(String text, AnalyzeRule analyzeRule) {
        Matcher put = PUT_PATTERN.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (put.find()) {
            try {
                // The braces must hold a flat JSON object, because "[^}]*" stops at the first "}".
                // Text that is not valid JSON is skipped, but its marker is still removed.
                Map<String, String> map = new Gson().fromJson(put.group(1), new TypeToken<Map<String, String>>() {
                }.getType());
                if (map != null) {
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        analyzeRule.put(entry.getKey(), entry.getValue());
                    }
                }
            } catch (Exception ignored) {
            }
            put.appendReplacement(sb, "");
        }
        put.appendTail(sb);
        // Get markers are expanded only after all put markers are handled, so a value put anywhere
        // in the same text can be read back.
        Matcher get = GET_PATTERN.matcher(sb.toString());
        StringBuffer out = new StringBuffer();
        while (get.find()) {
            // quoteReplacement keeps "$" and "\" in the value literal, and the key is trimmed
            // before the lookup.
            get.appendReplacement(out, Matcher.quoteReplacement(analyzeRule.get(get.group(1).trim())));
        }
        get.appendTail(out);
        return out.toString();
    }
}
