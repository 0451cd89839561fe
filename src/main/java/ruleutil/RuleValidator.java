/*
 * Accepts a rule only when it is non-null and both its source name and source URL are non-empty.
 */
package ruleutil;

import android.text.TextUtils;

import com.quararex.playerlib.info.RuleSourceBean;

/**
 * 规则可用性检查：必须有规则名称和源地址。
 */
public class RuleValidator {

    public static boolean isValid(RuleSourceBean bean) {
        return bean != null && !TextUtils.isEmpty(bean.getSourceName()) && !TextUtils.isEmpty(bean.getSourceUrl());
    }
}
