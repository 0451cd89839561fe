package checker;

/**
 * 一个可判断的条件，供 ConditionChecker 使用。
 */
public interface Checker {

    /** True when the condition holds; any exception is passed on by ConditionChecker. */
    boolean check() throws Exception;
}
