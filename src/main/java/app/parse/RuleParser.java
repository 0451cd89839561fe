/*
 * Evaluates a chained rule expression such as .get(...).t() against a seed text. evaluate has
 * RuleTokenizer split the expression into name/argument steps and feeds each step's list of
 * strings into the next: applyStep sends c, or and xu to applyCombine, st and i to applyJoinLines,
 * and the rest to applySelect, which picks applyValueList for list-yielding operations or
 * extractValue for single values. Steps c and or return a copy of the seed so the next step starts
 * again from the original text, while c keeps text in a builder that prefixes the final result.
 * The static entry points turn any exception into null.
 */
package app.parse;

import extract.ContentExtractor;

import app.util.text.StringUtils2;
import app.util.text.StringHelper;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * 规则解析器
 */
public class RuleParser {

    /**
     * 种子集合列表
     */
    private List<String> seeds = new ArrayList<>();

    /**
     * 表达式
     */
    private String expression;

    /**
     * 是否获取全部匹配项
     */
    private boolean allMatches;

    /**
     * 字符串缓冲器
     */
    private StringBuilder builder;

    /**
     * 解析是否结束
     */
    private boolean finished;

    /**
     * 分词器
     */
    private RuleTokenizer tokenizer;

    // 构造函数
    private RuleParser(String seed, String expression, boolean allMatches) {
        // An empty seed or expression is left out, so evaluate later returns null instead of
        // failing.
        if (!StringUtils2.isEmpty(seed)) {
            this.seeds.add(seed);
        }
        if (!StringUtils2.isEmpty(expression)) {
            this.expression = expression.trim();
        }
        this.allMatches = allMatches;
    }

    /**
     * 判断名称有扩展名
     */
    public static boolean hasFileExtension(String name) {
        // evaluate refuses any expression that fails this pattern test, which looks for a dot
        // followed by one to four characters.
        return StringUtils2.matches(name, "\\..{1,4}(.*?).*?");
    }

    /**
     * 提取列表
     */
    public static List<String> extractList(String seed, String expression) {
        try {
            RuleParser parser = new RuleParser(seed, expression, false);
            // Mode 2 makes evaluate return the whole line list; a parse failure, such as an
            // operation name unknown to RuleOp.valueOf, ends in null.
            Object result = parser.evaluate(2);
            return (List<String>) result;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 应用步骤 - 主要分发器
     */
    private List<String> applyStep(List<String> texts, RuleStep currentStep) {
        // 第一部分处理 - 这些需要完整列表
        String[] combineList = new String[]{"c", "or", "xu"};

        // c, or and xu are checked first because they act on the whole list and may reset it to
        // the seed.
        for (int idx = 0; idx < combineList.length; idx++) {
            String combine = combineList[idx];
            if (currentStep.operation.equals(combine)) {
                return this.applyCombine(texts, currentStep);
            }
        }

        // 第二部分处理
        String[] separatorList = new String[]{"st", "i"};

        // st and i likewise take the full list, to join or filter it.
        for (int idx = 0; idx < separatorList.length; idx++) {
            String combine = separatorList[idx];
            if (combine.equals(currentStep.operation)) {
                return this.applyJoinLines(currentStep, texts);
            }
        }

        // 普通处理 - 这些可以迭代项目
        if (texts == null || texts.size() < 1) {
            // An empty or null list yields null here; evaluate turns that into an empty list, so a
            // later or step can fall back to the seed.
            return null;
        } else if (!this.allMatches) {
            // Without allMatches only the first item is used, e.g. with .t() the list [<a>1</a>,
            // <a>2</a>] is reduced to the result for <a>1</a> alone.
            return this.applySelect(currentStep, texts.get(0));
        } else {
            // With allMatches the first item giving a non-null result wins; if every item fails,
            // the list passes through unchanged instead of becoming null.
            for (int idx = 0; idx < texts.size(); idx++) {
                String currentText = texts.get(idx);
                List<String> results = this.applySelect(currentStep, currentText);
                if (results != null) {
                    return results;
                }
            }
            return texts;
        }
    }

    /**
     * 执行组合操作
     */
    private List<String> applyCombine(List<String> texts, RuleStep currentStep) {
        // A null input is treated as an empty list; a non-null one is used as is, not copied.
        List<String> results = new ArrayList<>();

        if (texts != null) {
            results = texts;
        }

        switch (currentStep.operation) {
            case "c":
                // The builder is created on the first c step and kept for the whole evaluation;
                // evaluate appends the final value to it.
                if (this.builder == null) {
                    this.builder = new StringBuilder();
                }
                // 处理添加
                if (results.size() > 0) {
                    String text = results.get(0);
                    // 检查输入
                    if (!text.equals(this.seeds.get(0))) {
                        this.builder.append(text);
                    }
                }
                // 追加参数
                if (!StringUtils2.isEmpty(currentStep.argument)) {
                    this.builder.append(currentStep.argument);
                }
                // 返回种子副本
                return new ArrayList<>(this.seeds);
                
            case "or":
                // or acts as a fallback: an empty list restarts from the seed so the next step is
                // an alternative rule, while a non-empty list is kept and finished stops evaluate
                // from running any further step.
                if (results.size() <= 0) {
                    // 返回种子副本
                    return new ArrayList<>(this.seeds);
                }
                // 已结束
                this.finished = true;
                return results;
                
            case "xu":
                // xu returns null, which evaluate replaces with an empty list.
                break;
                
            default:
                RuleStep nextStep = this.tokenizer.nextStep();
                if (nextStep != null) {
                    List<String> r = this.applyStep(new ArrayList<>(this.seeds), nextStep);
                    if (r != null) {
                        results.addAll(r);
                    }
                }
                return results;
        }

        return null;
    }

    /**
     * 提取并应用值基于操作
     */
    private String extractValue(RuleStep currentStep, String text) {
        // valueOf throws IllegalArgumentException for a name not in RuleOp; the static entry
        // points catch it and return null.
        RuleOp operation = RuleOp.valueOf(currentStep.operation);
        String result = null;

        switch (operation) {
            case t:
            case text:
                result = StringHelper.stripHtml(text);
                break;
                
            case a:
            case src:
            case href:
                // 获取属性
                Element htmlBody = Jsoup.parse(text).body();
                String attrName = currentStep.argument;
                // For a the attribute name is the argument, while src and href use their own name,
                // so .src() reads src and .a(data-original) reads data-original, in each case from
                // the first child element of the parsed body.
                if (operation != RuleOp.a) {
                    attrName = currentStep.operation;
                }
                // No attribute name, or a body with no child elements, leaves result null.
                if (!StringUtils2.isEmpty(attrName)) {
                    if (htmlBody != null && !htmlBody.children().isEmpty()) {
                        result = htmlBody.child(0).attr(attrName);
                    }
                }
                break;
                
            case html:
            case all:
                result = text;
                break;
                
            case tz:
                result = StringHelper.substringBefore(text, currentStep.argument);
                break;
                
            case ty:
                result = StringHelper.substringAfter(text, currentStep.argument);
                break;
                
            case tz2:
                result = StringHelper.substringBeforeLast(text, currentStep.argument);
                break;
                
            case ty2:
                result = StringHelper.substringAfterLast(text, currentStep.argument);
                break;
                
            case th:
                result = ContentExtractor.replaceDelimited(text, currentStep.argument);
                break;
                
            case d:
            case dn:
                result = ContentExtractor.urlDecode(text, currentStep.argument);
                break;
                
            case en:
                result = ContentExtractor.urlEncode(text, currentStep.argument);
                break;
                
            // ct appends its argument, e.g. abc with .ct(/x) gives abc/x.
            case ct:
                result = text + currentStep.argument;
                break;
        }

        // Any other operation, such as bt, leaves result null, which applySelect treats as no
        // match.
        return result;
    }

    /**
     * 第二部分处理器（按枚举序号分派）
     */
    private List<String> applyJoinLines(RuleStep currentStep, List<String> texts) {
        // Only st and i reach this method; valueOf would throw for any other name.
        int ordinal = RuleOp.valueOf(currentStep.operation).ordinal();

        // st joins all items with newlines, e.g. [a, b] becomes the single item a\nb; an empty
        // list or all-empty items give null.
        if (ordinal == RuleOp.st.ordinal()) {
            StringBuilder sb = new StringBuilder();
            for (String text : texts) {
                if (sb.length() > 0) { 
                    sb.append("\n"); 
                }
                sb.append(text);
            }
            if (sb.length() <= 0) {
                return null;
            }
            List<String> array = new ArrayList<>();
            array.add(sb.toString());
            return array;
        }
        // For i, a non-empty list is passed to ContentExtractor.filterByRange with the argument;
        // an empty or null list yields null.
        if (ordinal != 2 && texts != null && !texts.isEmpty()) {
            List<String> result = ContentExtractor.filterByRange(texts, currentStep.argument);
            return result;
        }
        return null;
    }

    /**
     * 值列表选择器
     */
    private List<String> applyValueList(RuleStep currentStep, String text) {
        RuleOp operation = RuleOp.valueOf(currentStep.operation);

        // Paired names share a branch: bytt/byt, zz/z and zz2/z2; the z and z2 pairs differ only
        // in the boolean passed to extractColumn.
        switch (operation) {
            case get:
                return ContentExtractor.selectElements(text, currentStep.argument);
                
            case bytt:
            case byt:
                return ContentExtractor.selectByOwnText(text, currentStep.argument);
                
            case json:
                return ContentExtractor.parseJsonArray(text, currentStep.argument);
                
            case zz:
            case z:
                return ContentExtractor.extractColumn(text, currentStep.argument, false);
                
            case zz2:
            case z2:
                return ContentExtractor.extractColumn(text, currentStep.argument, true);
        }
        return null;
    }

    /**
     * 应用选择基于操作
     */
    private List<String> applySelect(RuleStep currentStep, String inputText) {
        List<String> result = null;

        // 检查是否是值列表操作
        String[] valueList = new String[]{"get", "bytt", "byt", "json", "z", "z2", "zz", "zz2"};

        // List operations return the extractor's list as it comes.
        for (int idx = 0; idx < valueList.length; idx++) {
            String combine = valueList[idx];
            if (combine.equals(currentStep.operation)) {
                return this.applyValueList(currentStep, inputText);
            }
        }

        // 检查是否是单值操作
        String[] arrayList = new String[]{"t", "text", "all", "html", "a", "href", "src", "bt", "tz", "ty", "tz2", "ty2", "th", "d", "dn", "en", "ct"};

        for (int idx = 0; idx < arrayList.length; idx++) {
            String combine2 = arrayList[idx];
            if (combine2.equals(currentStep.operation)) {
                String text = this.extractValue(currentStep, inputText);
                // An empty or null single value counts as no match and gives null, not a list
                // holding an empty string.
                if (StringUtils2.isEmpty(text)) {
                    return null;
                }
                List<String> array = new ArrayList<>();
                array.add(text);
                return array;
            }
        }

        // An operation in neither table gives null.
        return result;
    }

    /**
     * 提取第一个匹配
     */
    public static String extractFirst(String data, String rule) {
        // 检查快速路径
        if (!StringUtils2.isEmpty(rule)) {
            // .all() returns data as is without parsing, even when data is empty, whereas evaluate
            // would return null for an empty seed.
            if (rule.equals(".all()")) {
                return data;
            }
        }

        return RuleParser.extractWithOptions(data, rule, false);
    }

    /**
     * 提取值基于选项
     */
    public static String extractWithOptions(String data, String rule, boolean allMatches) {
        try {
            RuleParser parser = new RuleParser(data, rule, allMatches);
            // Mode 1 returns one string; any exception, including a failed cast, becomes null.
            return (String) parser.evaluate(1);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 执行评估
     * mode 1: 读取第一个
     * 其他: 读取列表
     */
    public Object evaluate(int mode) {
        // Each guard returns null: no expression, no seed, or an expression failing
        // hasFileExtension.
        if (StringUtils2.isEmpty(this.expression)) return null;
        if (this.seeds.size() == 0) return null;
        if (!hasFileExtension(this.expression)) {
            return null;
        }

        // finished and the tokenizer are reset so each evaluation starts at the first step.
        this.finished = false;
        this.tokenizer = new RuleTokenizer(this.expression);
        RuleStep step = this.tokenizer.nextStep();
        // The first step gets a copy of the seeds, so later steps can't change the list that c and
        // or copy from.
        List<String> lines = this.applyStep(new ArrayList<>(this.seeds), step);

        step = this.tokenizer.nextStep();

        // The loop stops when the tokenizer runs out of steps or an or step has set finished.
        while (step != null && !this.finished) {
            lines = this.applyStep(lines, step);
            // A null result becomes an empty list so the next step still runs; an or step then
            // falls back to the seed.
            if (lines == null) {
                lines = new ArrayList<>();
            }
            step = this.tokenizer.nextStep();
        }
        // Only the final list counts; an empty one gives null in both modes.
        if (lines == null || lines.size() == 0) {
            return null;
        }

        if (mode != 1) {
            return lines;
        }

        // 找到第一个非null值
        String value = lines.get(0);
        // Finds the first non-null item, e.g. [null, b] gives b.
        int i = 0;
        while (value == null && i < lines.size()) {
            value = lines.get(i);
            i++;
        }
        if (value == null) {
            return null;
        }

        // When c steps ran, the builder's text prefixes the value.
        if (this.builder == null) {
            return value;
        } else {
            this.builder.append(value);
            value = this.builder.toString();
        }
        return value;
    }
}
