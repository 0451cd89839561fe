package app.util.text;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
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

    /**
     * Null-safe startsWith: a null string or prefix gives false.
     */
    public static boolean startsWith(String string, String prefix) {
        if (string == null || prefix == null) {
            return false;
        }
        return string.startsWith(prefix);
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isBlank(String string) {
        return string == null || string.trim().isEmpty();
    }

    /**
     * The opposite of isBlank: some non-whitespace text is present.
     */
    public static boolean isValid(String string) {
        return !isBlank(string);
    }

    /**
     * Trims the text and turns each run of whitespace (also &nbsp; and U+00A0) into one space.
     * Null stays null.
     */
    public static String normalize(String string) {
        if (string == null) {
            return null;
        }
        return string.replace("&nbsp;", " ").replace('\u00A0', ' ').replaceAll("\\s+", " ").trim();
    }

    /**
     * Like normalize, but also takes out line breaks and tabs left by html; null gives "".
     */
    public static String cleanText(String string) {
        if (string == null) {
            return "";
        }
        String text = normalize(string.replaceAll("[\\r\\n\\t]", " "));
        return text == null ? "" : text;
    }

    /**
     * Joins the items' text with the separator between them, e.g. ("; ", [a, b]) gives "a; b".
     */
    public static String join(String separator, Collection<?> items) {
        StringBuilder builder = new StringBuilder();
        if (items == null) {
            return "";
        }
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    // The forms below keep the argument layout of compiled Kotlin calls: the int mask marks the
    // arguments that take their default (ignoreCase false, startIndex 0, limit 0) and the last
    // argument is unused.

    public static boolean startsWith(String string, String prefix, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return string.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean startsWith$default(String string, String prefix, boolean ignoreCase, int mask, Object unused) {
        return startsWith(string, prefix, ignoreCase, mask, unused);
    }

    public static boolean endsWith(String string, String suffix, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return string.regionMatches(ignoreCase, string.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean contains(String string, String other, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return indexOf(string, other, 0, ignoreCase, 0, unused) >= 0;
    }

    /**
     * Index of the first occurrence of other from startIndex on, or -1.
     */
    public static int indexOf(String string, String other, int startIndex, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return string.indexOf(other, startIndex);
        }
        for (int i = Math.max(startIndex, 0); i <= string.length() - other.length(); i++) {
            if (string.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces every occurrence of oldValue with newValue.
     */
    public static String replace(String string, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return string.replace(oldValue, newValue);
        }
        return Pattern.compile(Pattern.quote(oldValue), Pattern.CASE_INSENSITIVE)
                .matcher(string).replaceAll(Matcher.quoteReplacement(newValue));
    }

    public static String replace$default(String string, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return replace(string, oldValue, newValue, ignoreCase, mask, unused);
    }

    /**
     * Splits at each delimiter (the earliest one found wins), keeping empty parts; limit 0 means
     * no limit, otherwise at most limit parts are returned.
     */
    public static List<String> split(String string, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        List<String> parts = new ArrayList<>();
        int start = 0;
        while (limit == 0 || parts.size() < limit - 1) {
            int found = -1;
            int foundLength = 0;
            for (String delimiter : delimiters) {
                if (delimiter.isEmpty()) {
                    continue;
                }
                int index = indexOf(string, delimiter, start, ignoreCase, 0, null);
                if (index >= 0 && (found < 0 || index < found)) {
                    found = index;
                    foundLength = delimiter.length();
                }
            }
            if (found < 0) {
                break;
            }
            parts.add(string.substring(start, found));
            start = found + foundLength;
        }
        parts.add(string.substring(start));
        return parts;
    }

}
