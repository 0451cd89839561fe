/*
 * Pretty-prints JSON text one character at a time: it adds a newline and tab indentation after
 * each opening bracket and each comma, and a newline before each closing bracket. Characters
 * inside string values are handled the same way, except that a comma right after a backslash gets
 * no line break.
 */
package util;

public class JsonFormatter {

    private static void appendIndent(StringBuffer jsonFormat, int indent) {
        for (int i = 0; i < indent; i++) {
            jsonFormat.append('\t');
        }
    }

    public static String format(String json) {
        if (json == null || "".equals(json)) {
            return "";
        }
        StringBuffer jsonFormat = new StringBuffer();
        int indent = 0;
        char last = 0;
        // Example: {"a":1,"b":[2]} becomes {, then tab "a":1,, then tab "b":[, then two tabs 2,
        // then tab ], then }, each on its own line.
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '{' || c == '[') {
                jsonFormat.append(c).append('\n');
                appendIndent(jsonFormat, ++indent);
            } else if (c == '}' || c == ']') {
                jsonFormat.append('\n');
                appendIndent(jsonFormat, --indent);
                jsonFormat.append(c);
            } else if (c == ',') {
                jsonFormat.append(c);
                if (last != '\\') {
                    jsonFormat.append('\n');
                    appendIndent(jsonFormat, indent);
                }
            } else {
                jsonFormat.append(c);
            }
            last = c;
        }
        return jsonFormat.toString();
    }
}
