/*
 * Runs one JsonPath rule against one parsed Gson tree. read normalizes the rule and retries once
 * with a deep scan, eval runs the shared configuration and copies the JsonArray hits into a list,
 * and asString turns a hit into text.
 */
package com.quararex.playerlib.rule.model.analyzeRule;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.JsonPathException;
import com.jayway.jsonpath.Option;
import com.jayway.jsonpath.spi.json.GsonJsonProvider;
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 用 json-path 在 Gson 树上执行 JsonPath。
 * 规则可以省略 "$"：".list[*]"、"vod_name" 与 "$.list[*]"、"$.vod_name" 相同。
 * 从根开始按路径找不到结果、且路径里没有 ".." 时，第一段改为深度查找再试一次，
 * 所以 "$.vod_play_url" 也能取到 {"list":[{"vod_play_url":...}]} 里的值。
 */
class AnalyzeByJsonPath {

    /**
     * 结果总是 JsonArray；取到的对象会经 Gson 复制一次，serializeNulls 让其中的 null 成员保留
     */
    private static final Configuration CONFIGURATION = Configuration.builder()
            .jsonProvider(new GsonJsonProvider(new GsonBuilder().serializeNulls().create()))
            .mappingProvider(new GsonMappingProvider())
            .options(Option.ALWAYS_RETURN_LIST)
            .build();

    private final JsonElement root;

    AnalyzeByJsonPath(JsonElement root) {
        this.root = root;
    }

    List<JsonElement> read(String path) {
        String p = path.trim();
        if (p.startsWith("$")) {
            p = p.substring(1);
        }
        // A bare name gets a leading dot: "vod_name" becomes ".vod_name" and then "$.vod_name". A
        // rule starting with "[" is kept as it is.
        if (!p.isEmpty() && !p.startsWith(".") && !p.startsWith("[")) {
            p = "." + p;
        }
        List<JsonElement> result = eval("$" + p);
        // The retry turns ".vod_play_url" into "$..vod_play_url", a deep scan. It is skipped for
        // rules that already contain ".." or start with "[".
        if (result.isEmpty() && !p.contains("..") && p.startsWith(".")) {
            result = eval("$." + p);
        }
        return result;
    }

    private List<JsonElement> eval(String path) {
        List<JsonElement> out = new ArrayList<>();
        // A JsonPathException, such as one from an invalid path, leaves an empty list instead of
        // propagating.
        try {
            JsonArray found = JsonPath.using(CONFIGURATION).parse(root).read(path);
            for (JsonElement e : found) {
                out.add(e);
            }
        } catch (JsonPathException ignored) {
        }
        return out;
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
