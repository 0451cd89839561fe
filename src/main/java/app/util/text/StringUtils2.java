package app.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils2 {
    public static boolean isEmpty(String string) {
        // 如果字符串为 null 或者长度为 0，返回 true
        return string == null || string.isEmpty();
    }

    // 方法：判断给定字符串是否匹配指定的正则表达式模式
    public static boolean matches(String string, String pattern) {
        // 如果输入字符串为 null，则返回 false
        if (string == null) {
            return false;
        }
        // The added anchors make the whole string match; an invalid pattern is caught and reported
        // as no match.
        try {
            // 编译正则表达式模式，并忽略大小写
            Pattern p = Pattern.compile("^" + pattern + "$", Pattern.CASE_INSENSITIVE);
            // 使用 Matcher 对象对输入字符串进行匹配
            Matcher matcher = p.matcher(string);
            // With both anchors, find acts as a case-insensitive full match.
            return matcher.find();
        } catch (Exception e) {
            // 如果发生异常，返回 false

            return false;
        }
    }

}
