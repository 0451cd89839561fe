package com.engine.plugin_base;

import java.util.Map;

/**
 * A video bean that carries a redirect/tag url and a free-form variable string. The variable is a
 * JSON object of string keys and values, readable as a map and extendable one key at a time.
 */
public interface BaseVideoBean {
    String getTagurl();

    String getVariable();

    void setVariable(String variable);

    Map<String, String> getVariableMap();

    void putVariable(String key, String value);
}
