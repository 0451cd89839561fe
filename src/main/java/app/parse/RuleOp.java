/*
 * Names the rule operations that RuleParser converts with valueOf and dispatches on.
 */
package app.parse;

public enum RuleOp {
    i,
    c,
    ct,
    cs,
    get,
    json,
    bytt,
    byt,
    z,
    zz,
    z2,
    zz2,
    a,
    href,
    src,
    html,
    all,
    t,
    text,
    st,
    bt,
    tz,
    ty,
    tz2,
    ty2,
    th,
    d,
    dn,
    en
}
