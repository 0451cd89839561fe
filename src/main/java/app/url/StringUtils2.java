/*
 * String helpers for URL paths: splitting around the last separator, and deciding from a URL's
 * extension whether it names a media file. getExtension feeds isVideoExtension, which matches
 * case-insensitively.
 */
package app.url;

import java.util.regex.Pattern;

public class StringUtils2 {
    public static String substringBeforeLast(String content, String separator) {
        if ((content == null) || (separator == null)) {
            return "";
        }
        int index = content.lastIndexOf(separator);
        // Index 0 also yields "": for "/a" with "/", nothing precedes the separator, while "a/b/c"
        // gives "a/b".
        if (index < 1) {
            return "";
        }
        return content.substring(0, index);
    }

    public static String substringAfterLast(String content, String separator) {
        if ((content == null) || (separator == null)) {
            return "";
        }
        int index = content.lastIndexOf(separator);
        if (index == -1) {
            return "";
        }
        // Skips the whole separator, so "a::b" with "::" gives "b".
        return content.substring(index + separator.length());
    }

    public static boolean isNullOrEmpty(String str) {
        return (str == null) || (str.isEmpty());
    }

    public static String getExtension(String url) {
        if (url == null)
            return null;
        // Drops the query first so that "v.mp4?x=1.2" yields mp4, not 2.
        int k = url.contains("?") ? url.indexOf("?") : url.length();
        url = url.substring(0, k);
        k = url.lastIndexOf(".");
        if (k >= 0) {
            url = url.substring(k+1);//remove dot
        } else {
            url = "";
        }
        if (isNullOrEmpty(url)) {
            return "";
        }
        if (url.contains(".") || url.contains("/")) {
            return "";
        }
        return url;
    }

    public static boolean isVideoExtension(String ext) {
        if (isNullOrEmpty(ext)) {
            return false;
        }
        String[] videoPattern = {"m3u8", "flac", "mp4", "3gp", "flv", "wmv", "av1", "avi", "qqBFdownload",
                "mp3", "wav", "mov", "m4a", "ogg", "flac", "mky", "navi", "mpeg", "mpeg1", "mpeg2", "mpeg4", "mpg", "rm", "rmvb", "rmvp", "mkv", "f4v"};


        for (String regex : videoPattern) {
            // Each entry is plain letters and digits, so this is an exact, case-insensitive
            // comparison: MP4 matches, mp4x does not.
            Pattern p =  Pattern.compile("^(?i)" + regex + "$");//Used to match the file extension
            if (p.matcher(ext).matches()) {
                return true;
            }
        }
        return false;
    }
}
