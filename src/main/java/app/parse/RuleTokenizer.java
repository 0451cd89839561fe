/*
 * Splits a rule such as .get(div).t() into steps, one per nextStep call, by moving a single
 * position through the source: readMethodName takes the text between the next dot and the
 * following opening parenthesis, and readArgument takes the text up to the closing parenthesis. A
 * null step means the rule is used up or malformed; reportError does nothing.
 */
package app.parse;

import app.util.text.StringUtils2;

/**
 * 规则分词器 - 为解析器中的每个"部分"生成令牌
 */
public class RuleTokenizer {

    /**
     * 源规则字符串
     */
    private String source;

    /**
     * 当前字符位置
     */
    private int position = 0;

    /**
     * 构造函数
     */
    public RuleTokenizer(String rule) {
        this.source = rule;
    }

    /**
     * 报告错误（空实现）
     */
    private void reportError(int position, String msg) {
    }

    /**
     * 读取方法名称
     */
    private String readMethodName() {
        // 方法以点开头
        int idx1 = this.source.indexOf(".", this.position);
        if (idx1 == -1) {
            this.reportError(this.position, null);
            return null;
        }

        // 方法以 "(" 结尾
        int idx2 = this.source.indexOf("(", this.position + 1);
        // At least one character must lie between the dot and the opening parenthesis, and a
        // missing one also gives null; e.g. .(x) fails.
        if (idx2 - idx1 < 2) {
            this.reportError(this.position, null);
            return null;
        }

        String methodName = this.source.substring(idx1 + 1, idx2).trim();
        this.position = idx2 + 1;
        return methodName;
    }

    /**
     * 读取参数字符串
     */
    private String readArgument() {
        int idx1 = -1;
        int length = this.source.indexOf(")", this.position) - this.position;
        if (length == 0) {
            this.position += 1;
            return "";
        }
        String argument;
        // Long form: an argument that starts with @@ and whose first ) is more than four
        // characters away runs to @@), so .get(@@abc)d@@) gives abc)d.
        if (length > 4 && this.source.substring(this.position, this.position + 2).equals("@@")) {
            // 长格式参数(@@Argument@@)
            idx1 = this.source.indexOf("@@)", this.position + 2);
            if (idx1 == -1) {
                this.reportError(this.position, null);
                return null;
            }
            argument = this.source.substring(this.position + 2, idx1);
            this.position = idx1 + 3;
        } else {
            // 短格式参数 (Argument)
            // 检查转义
            boolean isEscape = false;
            idx1 = this.source.indexOf(")", this.position);
            // Short form skips any ) preceded by a backslash and then unescapes, so a\)b) gives
            // a)b.
            while (idx1 != -1 && idx1 - 1 >= this.position && this.source.substring(idx1 - 1, idx1).equals("\\")) {
                isEscape = true;
                idx1 = this.source.indexOf(")", idx1 + 1);
            }

            if (idx1 == -1) {
                this.reportError(this.position, null);
                return null;
            }

            argument = this.source.substring(this.position, idx1);

            if (isEscape) {
                // 处理转义参数
                argument = argument.replace("\\(", "(").replace("\\)", ")");
            }
            this.position = idx1 + 1;
        }

        return argument;
    }

    /**
     * 获取下一个步骤
     */
    public RuleStep nextStep() {
        if ((this.position == this.source.length()) || (this.position == -1)) {
            return null;
        }

        RuleStep ruleStep = new RuleStep();
        // 获取方法名
        ruleStep.operation = this.readMethodName();
        if (StringUtils2.isEmpty(ruleStep.operation)) {
            return null;
        }

        // 读取参数
        ruleStep.argument = this.readArgument();

        // A step whose argument is null is still returned; only a missing name ends parsing.
        return ruleStep;
    }
}
