/*
 * Models a response envelope of Code, Msg and a DataBean whose contents nest two levels further.
 * The DataBean holds a ConfigBean of five int values, two strings, an int op, and a RuleObjBean.
 * The RuleObjBean carries a message, a version number with its own message, and a list of RuleBean
 * entries, each with two boolean flags, an int level, a name and a rule string. All classes are
 * plain mutable beans with no checks or logic, so any level can be null and numbers read 0 until
 * set.
 */
package com.quararex.playerlib.info;

import java.util.List;

public class ResNewDto {
    /**
     * As in the other envelopes here, field names keep a capital first letter, so a mapper binding
     * by field name needs keys spelled Code, Data and Msg.
     */
    private int Code;
    private DataBean Data;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * config and ruleObj are null until set, so check each step before calls such as
     * getRuleObj().getRule().
     */
    public static class DataBean {
        private ConfigBean config;
        private String fab;
        private String fall;
        private int op;
        private RuleObjBean ruleObj;

        public ConfigBean getConfig() {
            return config;
        }

        public String getFab() {
            return fab;
        }

        public String getFall() {
            return fall;
        }

        public int getOp() {
            return op;
        }

        public RuleObjBean getRuleObj() {
            return ruleObj;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public void setFab(String fab) {
            this.fab = fab;
        }

        public void setFall(String fall) {
            this.fall = fall;
        }

        public void setOp(int op) {
            this.op = op;
        }

        public void setRuleObj(RuleObjBean ruleObj) {
            this.ruleObj = ruleObj;
        }

        /**
         * Holds five int values with one-letter names. Each reads 0 until its setter runs, so a 0
         * cannot be told apart from a value never set.
         */
        public static class ConfigBean {
            private int f;
            private int h;
            private int p;
            private int r;
            private int s;

            public int getF() {
                return f;
            }

            public int getH() {
                return h;
            }

            public int getP() {
                return p;
            }

            public int getR() {
                return r;
            }

            public int getS() {
                return s;
            }

            public void setF(int f) {
                this.f = f;
            }

            public void setH(int h) {
                this.h = h;
            }

            public void setP(int p) {
                this.p = p;
            }

            public void setR(int r) {
                this.r = r;
            }

            public void setS(int s) {
                this.s = s;
            }
        }

        /**
         * Pairs a version number and ver_msg with a general msg and the rule list. getRule returns
         * the stored list itself, so edits to it change this bean.
         */
        public static class RuleObjBean {
            private String msg;
            private List<RuleBean> rule;
            private String ver_msg;
            private int version;

            public String getMsg() {
                return msg;
            }

            public List<RuleBean> getRule() {
                return rule;
            }

            public String getVer_msg() {
                return ver_msg;
            }

            public int getVersion() {
                return version;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setRule(List<RuleBean> rule) {
                this.rule = rule;
            }

            public void setVer_msg(String ver_msg) {
                this.ver_msg = ver_msg;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            /**
             * One rule entry: enable and open are separate flags, both false until set, and level
             * reads 0.
             */
            public static class RuleBean {
                private boolean enable;
                private int level;
                private String name;
                private boolean open;
                /**
                 * The underscore names in rule_str and ver_msg carry into the accessor names
                 * getRule_str and getVer_msg.
                 */
                private String rule_str;

                public int getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public String getRule_str() {
                    return rule_str;
                }

                public boolean isEnable() {
                    return enable;
                }

                public boolean isOpen() {
                    return open;
                }

                public void setEnable(boolean enable) {
                    this.enable = enable;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOpen(boolean open) {
                    this.open = open;
                }

                public void setRule_str(String rule_str) {
                    this.rule_str = rule_str;
                }
            }
        }
    }
}
