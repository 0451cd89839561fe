package app.parse;

/**
 * 规则步骤 - 包含解析表达式的一个步骤
 */
public class RuleStep {

    /**
     * 操作类型
     */
    public String operation;

    /**
     * 参数字符串
     */
    public String argument;

}
