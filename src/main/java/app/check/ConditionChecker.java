/*
 * Decides a condition with the static checker override when one is set, else with the caller's
 * default, rethrowing any check exception through NavigationFragment.propagate.
 */
package app.check;

import androidx.annotation.Nullable;

import checker.Checker;

import util.NavigationFragment;

/**
 * 判断条件是否满足:设置了checker时使用它,否则使用传入的默认checker
 */
public final class ConditionChecker {
    @Nullable
    private static volatile Checker checker;

    public static boolean check(Checker defaultChecker){
        if(defaultChecker==null){
            throw new NullPointerException("defaultChecker == null");
        }
        // Reads the volatile field once, so the null test and the call use the same checker.
        final Checker checked=checker;
        try{
            if(checked==null){
                return defaultChecker.check();
            }else{
                return checked.check();
            }
        }catch(Exception e){
            throw NavigationFragment.propagate(e);
        }
    }
}
