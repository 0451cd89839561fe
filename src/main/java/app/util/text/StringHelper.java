/*
 * Null-tolerant string helpers for cutting prefixes, taking text around delimiters, stripping HTML
 * tags, collecting regex groups and parsing integers leniently. Most return "" or 0 where there is
 * no result, while stripHtml returns null for null or empty input.
 */
package app.util.text;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper {
    /**
     * Returns "" when text is shorter than length, not the whole text: left("abc", 5) is "",
     * left("abcdef", 3) is "abc", and equal length gives text back.
     */
    public static String left(String text, int length) {

        if (text.length() < length) {
            return "";
        } else if (text.length() > length) {
            return text.substring(0, length);
        }
        return text;
    }

    public static String substringBefore(String str, String delimiter) {
        if (str == null || delimiter == null) {
            return "";
        }
        int index = str.indexOf(delimiter);
        // index < 1 covers both a missing delimiter (-1) and one at position 0: ("a=b", "=") gives
        // "a", ("=b", "=") gives "".
        if (index < 1) {
            return "";
        }
        return str.substring(0, index);
    }

    public static String substringBeforeLast(String str, String delimiter) {
        if (str == null || delimiter == null) {
            return "";
        }
        int index = str.lastIndexOf(delimiter);
        // Same rule with the last occurrence: ("a=b=c", "=") gives "a=b".
        if (index < 1) {
            return "";
        }
        return str.substring(0, index);
    }

    public static String substringAfter(String str, String delimiter) {
        int index = str.indexOf(delimiter);
        // ("a=b=c", "=") gives "b=c"; a missing delimiter gives "".
        if (index == -1) {
            return "";
        }
        return str.substring(index + delimiter.length(), str.length());
    }

    public static String stripHtml(String htmlStr) {
        if (StringUtils2.isEmpty(htmlStr)) {
            return null;
        }
        // Removes tokens of the form < optional slash, word characters, anything up to >:
        // "<b>hi</b>" becomes "hi", while "a < b" is kept because a space follows <.
        String regEx = "<(/|)\\w+[^>]*>";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(htmlStr);
        htmlStr = m.replaceAll("");

        return htmlStr;
    }

    public static String substringAfterLast(String str, String delimiter) {
        int index = str.lastIndexOf(delimiter);
        if (index == -1) {
            return "";
        }
        // ("a=b=c", "=") gives "c".
        return str.substring(index + delimiter.length());
    }

    public static List<List<String>> findAllGroups(String text, String regex) {
        List<List<String>> lists = new ArrayList<>();

        // 如果文本为空，返回空的结果列表
        if (StringUtils2.isEmpty(text)) {
            return lists;
        }

        Matcher matcher = Pattern.compile(regex).matcher(text);
        while (matcher.find()) {
            List<String> list = new ArrayList<>();
            // Each inner list holds the whole match followed by every group, with null for a group
            // that did not take part; "(\\w)=(\\d)" on "a=1 b=2" gives [[a=1, a, 1], [b=2, b, 2]].
            list.add(matcher.group());
            for (int i = 0; i < matcher.groupCount(); i++) {
                list.add(matcher.group(i + 1));
            }
            lists.add(list);
        }

        return lists;
    }

    /**
     * 解析字符串为整数，如果解析失败则返回0
     */
    public static int parseIntSafe(Object obj) {
        // 检查传入的对象是否为null
        if (obj == null) {
            return 0;
        }

        // 将对象转换为字符串
        String string = obj.toString();

        // 检查字符串是否为空
        if (StringUtils2.isEmpty(string)) {
            return 0;
        }

        try {
            // 去掉字符串中的所有空白字符
            string = string.replaceAll("\\s", "");

            // 再次检查字符串是否为空（去掉空白后）
            if (StringUtils2.isEmpty(string)) {
                return 0;
            }

            // 尝试将字符串解析为整数
            return Integer.parseInt(string);
        } catch (Exception e) {
            // 打印异常信息以便调试
            e.printStackTrace();

            // 解析失败时返回0
            return 0;
        }
    }

}
