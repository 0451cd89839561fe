/*
 * Stores variables as a JSON string and keeps a lazily built map in step with it on each write.
 */
package parse.bean;

import com.engine.plugin_base.BaseVideoBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.core.AppConstants;

public  class VariableBean implements BaseVideoBean {

    private Map<String, String> variableMap;


    private String variable;

    @Override
    public String getTagurl() {
        // Always reports no tag URL.
        return null;
    }


    @Override
    public String getVariable() {
        return variable;
    }

    @Override
    public Map<String, String> getVariableMap() {
        // Without a cached map, each call parses the JSON again and does not cache the result, so
        // changes made to the returned map are not kept.
        if (variableMap!=null) {
            return variableMap;
        }
        Gson gson=new Gson();
        return gson.fromJson(variable, AppConstants.mapType);
    }

    @Override
    public void putVariable(String key,String v){
        if (variableMap==null){
            // The first write seeds the map from the current JSON, or starts from an empty map
            // when parsing yields null.
            Map<String, String> old=new Gson().fromJson(variable, AppConstants.mapType);
            variableMap=old==null?new HashMap<>():new HashMap<>(old);
        }
        variableMap.put(key,v);
        Gson gson=new Gson();
        variable= gson.toJson(variableMap);
    }

    @Override
    public void setVariable(String variable) {
        this.variable = variable;
        // Dropping the cache makes the next write rebuild the map from the new JSON.
        this.variableMap = null;
    }
}
