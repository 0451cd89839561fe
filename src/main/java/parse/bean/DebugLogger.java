package parse.bean;

import javax.script.ScriptEngine;

import script.ScriptEngineHolder;

/**
 * 规则调试的全局状态：日志级别、调试停止标记、提示信息和规则脚本使用的 JS 引擎。
 */
public class DebugLogger {
    /**
     * 默认日志级别，每个 presenter 创建时把 logLevel 重置为它
     */
    public static int defaultLevel = 0;
    public static int logLevel = defaultLevel;
    /**
     * 当前调试的规则 key；与 stopKey 相同时解析在该处停止。stopKey 为 null 时不停止
     */
    public static String currentKey = "";
    public static String stopKey = null;
    /**
     * 需要提示给用户的信息
     */
    public static String message;
    public static ScriptEngine scriptEngine = ScriptEngineHolder.SCRIPT_ENGINE;
}
