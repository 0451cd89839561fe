package com.quararex.playerlib.rule.model.analyzeRule;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson 树上的 JsonPath 子集：$、.key、['key']、..key（深度查找）、*、[n]、[-n]、[a,b]、[a:b]、
 * [?(@.key)]、[?(@.key == 'v')]（== != &lt; &lt;= &gt; &gt;=，&amp;&amp; 与 ||）。
 * 规则可以省略 "$"：".list[*]"、"vod_name" 与 "$.list[*]"、"$.vod_name" 相同。
 * 从根开始按路径找不到结果、且路径里没有 ".." 时，第一段改为深度查找再试一次，
 * 所以 "$.vod_play_url" 也能取到 {"list":[{"vod_play_url":...}]} 里的值。
 */
class AnalyzeByJsonPath {

    private final JsonElement root;

    AnalyzeByJsonPath(JsonElement root) {
        this.root = root;
    }

    List<JsonElement> read(String path) {
        String p = normalize(path);
        List<JsonElement> result = eval(p);
        if (result.isEmpty() && !p.contains("..") && p.startsWith(".")) {
            result = eval("." + p);
        }
        return result;
    }

    private static String normalize(String path) {
        String p = path.trim();
        if (p.startsWith("$")) {
            p = p.substring(1);
        }
        if (!p.isEmpty() && !p.startsWith(".") && !p.startsWith("[")) {
            p = "." + p;
        }
        return p;
    }

    private List<JsonElement> eval(String p) {
        List<JsonElement> current = new ArrayList<>();
        current.add(root);
        int i = 0;
        int n = p.length();
        while (i < n && !current.isEmpty()) {
            char c = p.charAt(i);
            if (c == '.') {
                boolean deep = i + 1 < n && p.charAt(i + 1) == '.';
                i += deep ? 2 : 1;
                if (i < n && p.charAt(i) == '[') {
                    if (deep) {
                        current = deepAll(current);
                    }
                    continue;
                }
                int end = i;
                while (end < n && p.charAt(end) != '.' && p.charAt(end) != '[') {
                    end++;
                }
                String name = p.substring(i, end).trim();
                i = end;
                current = deep ? deepName(current, name) : child(current, name);
            } else if (c == '[') {
                int end = findClose(p, i);
                String inner = p.substring(i + 1, end).trim();
                i = end + 1;
                current = bracket(current, inner);
            } else {
                i++;
            }
        }
        return current;
    }

    private static int findClose(String p, int open) {
        int depth = 0;
        char quote = 0;
        for (int i = open; i < p.length(); i++) {
            char c = p.charAt(i);
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == '[') {
                depth++;
            } else if (c == ']') {
                depth--;
                if (depth == 0) {
                    return i;
                }
            }
        }
        return p.length() - 1;
    }

    private static List<JsonElement> child(List<JsonElement> nodes, String name) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : nodes) {
            if (name.equals("*")) {
                out.addAll(values(e));
            } else if (e.isJsonObject() && e.getAsJsonObject().has(name)) {
                out.add(e.getAsJsonObject().get(name));
            }
        }
        return out;
    }

    private static List<JsonElement> values(JsonElement e) {
        List<JsonElement> out = new ArrayList<>();
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getValue());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x);
            }
        }
        return out;
    }

    private static List<JsonElement> deepAll(List<JsonElement> nodes) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : nodes) {
            collect(e, out);
        }
        return out;
    }

    private static void collect(JsonElement e, List<JsonElement> out) {
        out.add(e);
        for (JsonElement v : values(e)) {
            collect(v, out);
        }
    }

    private static List<JsonElement> deepName(List<JsonElement> nodes, String name) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : deepAll(nodes)) {
            if (name.equals("*")) {
                out.addAll(values(e));
            } else if (e.isJsonObject() && e.getAsJsonObject().has(name)) {
                out.add(e.getAsJsonObject().get(name));
            }
        }
        return out;
    }

    private List<JsonElement> bracket(List<JsonElement> nodes, String inner) {
        List<JsonElement> out = new ArrayList<>();
        if (inner.equals("*")) {
            for (JsonElement e : nodes) {
                out.addAll(values(e));
            }
            return out;
        }
        if (inner.startsWith("?")) {
            String cond = inner.substring(1).trim();
            if (cond.startsWith("(") && cond.endsWith(")")) {
                cond = cond.substring(1, cond.length() - 1);
            }
            for (JsonElement e : nodes) {
                for (JsonElement item : e.isJsonArray() ? values(e) : single(e)) {
                    if (test(item, cond)) {
                        out.add(item);
                    }
                }
            }
            return out;
        }
        for (String part : AnalyzeByXPath.split(inner, ',')) {
            part = part.trim();
            if (part.isEmpty()) {
                continue;
            }
            char first = part.charAt(0);
            if (first == '\'' || first == '"') {
                out.addAll(child(nodes, part.substring(1, part.length() - 1)));
                continue;
            }
            for (JsonElement e : nodes) {
                if (!e.isJsonArray()) {
                    continue;
                }
                JsonArray array = e.getAsJsonArray();
                int size = array.size();
                try {
                    if (part.contains(":")) {
                        String[] se = part.split(":", -1);
                        int start = se[0].trim().isEmpty() ? 0 : Integer.parseInt(se[0].trim());
                        int end = se[1].trim().isEmpty() ? size : Integer.parseInt(se[1].trim());
                        if (start < 0) {
                            start += size;
                        }
                        if (end < 0) {
                            end += size;
                        }
                        for (int k = Math.max(0, start); k < Math.min(size, end); k++) {
                            out.add(array.get(k));
                        }
                    } else {
                        int idx = Integer.parseInt(part);
                        if (idx < 0) {
                            idx += size;
                        }
                        if (idx >= 0 && idx < size) {
                            out.add(array.get(idx));
                        }
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return out;
    }

    private static List<JsonElement> single(JsonElement e) {
        List<JsonElement> l = new ArrayList<>();
        l.add(e);
        return l;
    }

    private boolean test(JsonElement item, String cond) {
        List<String> ors = splitOp(cond, "||");
        if (ors.size() > 1) {
            for (String o : ors) {
                if (test(item, o)) {
                    return true;
                }
            }
            return false;
        }
        List<String> ands = splitOp(cond, "&&");
        if (ands.size() > 1) {
            for (String a : ands) {
                if (!test(item, a)) {
                    return false;
                }
            }
            return true;
        }
        String c = cond.trim();
        String[] ops = {"==", "!=", "<=", ">=", "<", ">"};
        for (String op : ops) {
            int idx = indexOutsideQuotes(c, op);
            if (idx > 0) {
                JsonElement left = operand(item, c.substring(0, idx).trim());
                String right = c.substring(idx + op.length()).trim();
                return compare(left, right, op);
            }
        }
        return operand(item, c) != null;
    }

    private static int indexOutsideQuotes(String s, String op) {
        char quote = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (s.startsWith(op, i)) {
                return i;
            }
        }
        return -1;
    }

    private static List<String> splitOp(String s, String op) {
        List<String> parts = new ArrayList<>();
        char quote = 0;
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (s.startsWith(op, i)) {
                parts.add(s.substring(start, i));
                start = i + op.length();
                i += op.length() - 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    private static JsonElement operand(JsonElement item, String expr) {
        if (!expr.startsWith("@")) {
            return null;
        }
        List<JsonElement> r = new AnalyzeByJsonPath(item).eval(normalize(expr.substring(1)));
        return r.isEmpty() ? null : r.get(0);
    }

    private static boolean compare(JsonElement left, String right, String op) {
        if (left == null || !left.isJsonPrimitive()) {
            return op.equals("!=");
        }
        JsonPrimitive l = left.getAsJsonPrimitive();
        String r = right;
        boolean quoted = r.length() >= 2 && (r.startsWith("'") || r.startsWith("\""));
        if (quoted) {
            r = r.substring(1, r.length() - 1);
        }
        if (!quoted && l.isNumber()) {
            try {
                double a = l.getAsDouble();
                double b = Double.parseDouble(r);
                switch (op) {
                    case "==":
                        return a == b;
                    case "!=":
                        return a != b;
                    case "<":
                        return a < b;
                    case "<=":
                        return a <= b;
                    case ">":
                        return a > b;
                    default:
                        return a >= b;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        int cmp = l.getAsString().compareTo(r);
        switch (op) {
            case "==":
                return cmp == 0;
            case "!=":
                return cmp != 0;
            case "<":
                return cmp < 0;
            case "<=":
                return cmp <= 0;
            case ">":
                return cmp > 0;
            default:
                return cmp >= 0;
        }
    }

    /**
     * 取值的文本：基本类型为其文本，null 为 null，对象和数组为 JSON 文本
     */
    static String asString(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return e.toString();
    }
}
