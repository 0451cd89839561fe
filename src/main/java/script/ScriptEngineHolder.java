/*
 * One process-wide RhinoScriptEngine; all rule scripts run through it and share its scope.
 */
package script;

import javax.script.ScriptEngine;

/**
 * 规则脚本共用的 JS 引擎。
 */
public class ScriptEngineHolder {
    public static final ScriptEngine SCRIPT_ENGINE = new RhinoScriptEngine();
}
