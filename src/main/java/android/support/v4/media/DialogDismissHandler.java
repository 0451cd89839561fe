package android.support.v4.media;

import android.content.DialogInterface;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    private static short[] shortTable;

    // Flattened state machine: each case picks the next state from the helper values.
    static {
        int state = RalmeVel.ValueHelper.hashOf("");
        while (true) {
            switch (state) {
                case 56354:
                    break;
                case 1747772:
                    if (RalmeVel.ControlFlowHelper.seed + RalmeVel.LookupTable.seedValue / 5841 >= 0) {
                        StringUtil.key = 23;
                        state = StringUtil.hashCodeOf("");
                        continue;
                    }
                    state = RalmeVel.LookupTable.seedValue % RalmeVel.StringHelper.width + 1754748;
                    continue;
                case 1755345:
                    StringUtil.applyKey(StringUtil.key ^ 0xffffff40);
                    state = RalmeVel.StringHelper.width + RalmeVel.StringHelper.width + 1757269;
                    continue;
                case 1755369:
                    shortTable = new short[]{};
                    if (RalmeVel.ValueHelper.limit >= 0) {
                        RalmeVel.LookupTable.seedValue = 31;
                        state = RalmeVel.StringHelper.hashOf("");
                        continue;
                    }
                    state = RalmeVel.ValueHelper.hashOf("");
                    continue;
                default:
                    continue;
            }
            break;
        }
    }

    // Flattened state machine: runs until the state reaches the return case.
    public DialogDismissHandler() {
        int state = RalmeVel.LookupTable.hashOf("");
        Integer number = null;
        String text = null;
        Long tag = null;
        String label = null;
        Long currentTag = null;
        String selected = null;
        int hashValue = 0;
        int selector = 0;
        while (true) {
            String finishKey;
            finishStep: {
                seedCheck: {
                    widthCheck: {
                        String stepKey;
                        stepTail: {
                            widthReset: {
                                limitCheck: {
                                    String lookupKey;
                                    lookupTail: {
                                        limitWidthCheck: {
                                            limitSeedCheck: {
                                                String nextKey;
                                                nextTail: {
                                                    widthSignCheck: {
                                                        String valueKey;
                                                        String flowKey;
                                                        String tableKey;
                                                        String helperKey;
                                                        String retryKey;
                                                        switch (state) {
                                                            case 56353:
                                                                switch (selector) {
                                                                    case 56358:
                                                                        break seedCheck;
                                                                    case 1747774:
                                                                        break widthCheck;
                                                                    case 1748888:
                                                                        break widthReset;
                                                                    case 1749697:
                                                                        state = RalmeVel.StringHelper.width >= 0
                                                                                ? RalmeVel.ValueHelper.hashOf("")
                                                                                : RalmeVel.StringHelper.hashOf("");
                                                                        continue;
                                                                    case 1751526:
                                                                        break limitCheck;
                                                                    case 1754595:
                                                                        break limitWidthCheck;
                                                                    default:
                                                                        break limitSeedCheck;
                                                                }
                                                            case 56386:
                                                                if (RalmeVel.ValueHelper.limit
                                                                        / (StringUtil.key | 0x1105) <= 0) {
                                                                    StringUtil.computeChecksum();
                                                                    state = RalmeVel.StringHelper.hashOf("");
                                                                    selected = text;
                                                                    continue;
                                                                }
                                                                state = RalmeVel.ControlFlowHelper.hashOf("");
                                                                selected = text;
                                                                continue;
                                                            case 56387:
                                                                break limitWidthCheck;
                                                            case 56421:
                                                                return;
                                                            case 56451:
                                                                break widthSignCheck;
                                                            case 56479:
                                                                {
                                                                    StringUtil.resetState();
                                                                    valueKey = "";
                                                                    state = RalmeVel.ValueHelper.hashOf(valueKey);
                                                                    continue;
                                                                }
                                                            case 56508:
                                                                if (RalmeVel.ControlFlowHelper.seed >= 0) {
                                                                    state = RalmeVel.ControlFlowHelper.hashOf("");
                                                                    currentTag = null;
                                                                    continue;
                                                                }
                                                                finishKey = "";
                                                                currentTag = null;
                                                                break finishStep;
                                                            case 56509:
                                                                if (RalmeVel.ValueHelper.limit >= 0) {
                                                                    RalmeVel.CodecUtil.getBaseFlag();
                                                                    valueKey = "";
                                                                    state = RalmeVel.ValueHelper.hashOf(valueKey);
                                                                    continue;
                                                                }
                                                                state = RalmeVel.ControlFlowHelper.seed
                                                                        ^ RalmeVel.ValueHelper.limit ^ 0x1ac0a8;
                                                                continue;
                                                            case 1746820:
                                                                if (RalmeVel.ValueHelper.limit
                                                                        - RalmeVel.LookupTable.seedValue % -1516 >= 0) {
                                                                    RalmeVel.ControlFlowHelper.xorKey();
                                                                    selector = hashValue;
                                                                    state = StringUtil.hashCodeOf("");
                                                                    continue;
                                                                }
                                                                state = RalmeVel.StringHelper.hashOf("");
                                                                selector = hashValue;
                                                                continue;
                                                            case 1746848:
                                                                System.out.println(number);
                                                                if (StringUtil.computeChecksum() >= 0) {
                                                                    RalmeVel.ValueHelper.getMaskedFlag();
                                                                    state = RalmeVel.ControlFlowHelper.hashOf("");
                                                                    continue;
                                                                }
                                                                stepKey = "";
                                                                break stepTail;
                                                            case 1746879:
                                                            case 1746937:
                                                            case 1748864:
                                                            case 1751563:
                                                            case 1752734:
                                                            case 1753481:
                                                            case 1754437:
                                                            case 1755398:
                                                                if (RalmeVel.ControlFlowHelper.xorKey() <= 0) {
                                                                    RalmeVel.StringHelper.width = 49;
                                                                    stepKey = "";
                                                                    break stepTail;
                                                                }
                                                                state = RalmeVel.StringHelper.hashOf("");
                                                                continue;
                                                            case 1748612:
                                                                break limitSeedCheck;
                                                            case 1748645:
                                                                break seedCheck;
                                                            case 1748736:
                                                                {
                                                                    int mixed = RalmeVel.ValueHelper.getCodeValue() + 8
                                                                            - RalmeVel.ValueHelper.getCodeValue() - 8;
                                                                    selector = ~mixed & 0x1ac5e3 | mixed & ~0x1ac5e3;
                                                                    lookupKey = "";
                                                                    break lookupTail;
                                                                }
                                                            case 1748832:
                                                                state = RalmeVel.StringHelper.width >= 0
                                                                        ? RalmeVel.ValueHelper.hashOf("")
                                                                        : RalmeVel.StringHelper.hashOf("");
                                                                continue;
                                                            case 1748862:
                                                                selector = RalmeVel.ControlFlowHelper.hashOfValue(RalmeVel.ValueHelper.getLabel());
                                                                tableKey = "";
                                                                state = RalmeVel.LookupTable.hashOf(tableKey);
                                                                continue;
                                                            case 1749730:
                                                            case 1751746:
                                                                if (RalmeVel.CodecUtil.getBaseFlag() >= 0) {
                                                                    RalmeVel.ControlFlowHelper.seed = 26;
                                                                    tableKey = "";
                                                                    state = RalmeVel.LookupTable.hashOf(tableKey);
                                                                    continue;
                                                                }
                                                                state = RalmeVel.ValueHelper.hashOf("");
                                                                continue;
                                                            case 1749827:
                                                                if ((StringUtil.key | RalmeVel.LookupTable.seedValue % 5259)
                                                                        >= 0) {
                                                                    RalmeVel.ControlFlowHelper.xorKey();
                                                                    state = RalmeVel.StringHelper.hashOf("");
                                                                    continue;
                                                                }
                                                                helperKey = "";
                                                                state = RalmeVel.StringHelper.hashOf(helperKey);
                                                                continue;
                                                            case 1749855:
                                                                if (RalmeVel.ControlFlowHelper.getFlagValue() <= 0) {
                                                                    selector = RalmeVel.ValueHelper.getHashCodeOf(RalmeVel.ValueHelper.fallbackTextBp());
                                                                    retryKey = "";
                                                                    state = RalmeVel.ValueHelper.hashOf(retryKey);
                                                                    continue;
                                                                }
                                                                break widthSignCheck;
                                                            case 1750539:
                                                                selector = RalmeVel.ControlFlowHelper.lengthOfValue(selected);
                                                                if (StringUtil.key >= 0) {
                                                                    RalmeVel.ValueHelper.limit = 69;
                                                                    state = RalmeVel.ValueHelper.hashOf("");
                                                                    continue;
                                                                }
                                                                state = RalmeVel.StringHelper.hashOf("");
                                                                continue;
                                                            case 1750600:
                                                                if (StringUtil.key >= 0) {
                                                                    RalmeVel.ControlFlowHelper.seed = 43;
                                                                    helperKey = "";
                                                                    state = RalmeVel.StringHelper.hashOf(helperKey);
                                                                    continue;
                                                                }
                                                                state = RalmeVel.ValueHelper.hashOf("");
                                                                continue;
                                                            case 1750718:
                                                                break limitCheck;
                                                            case 1750756:
                                                                if (StringUtil.key >= 0) {
                                                                    StringUtil.computeChecksum();
                                                                    retryKey = "";
                                                                    state = RalmeVel.ValueHelper.hashOf(retryKey);
                                                                    continue;
                                                                }
                                                                state = RalmeVel.ValueHelper.hashOf("");
                                                                continue;
                                                            case 1750779:
                                                                break widthReset;
                                                            case 1750811:
                                                                if (RalmeVel.ControlFlowHelper.getFlagValue() + 27
                                                                        + (RalmeVel.ValueHelper.getModifier()
                                                                        | RalmeVel.StringHelper.width ^ 0x1400) - 27 <= 0) {
                                                                    RalmeVel.ValueHelper.getPatchLevel();
                                                                    label = RalmeVel.ControlFlowHelper.getLabelFortyNine();
                                                                    flowKey = "";
                                                                    state = RalmeVel.ControlFlowHelper.hashOf(flowKey);
                                                                    continue;
                                                                }
                                                                state = RalmeVel.LookupTable.seedValue % RalmeVel.ControlFlowHelper.seed
                                                                        + 1753432;
                                                                continue;
                                                            case 1751495:
                                                                tag = RalmeVel.ControlFlowHelper.resolveTag(RalmeVel.ValueHelper.convertText(RalmeVel.LookupTable.fallbackTextAr()));
                                                                if (RalmeVel.LookupTable.seedValue <= 0) {
                                                                    state = StringUtil.hashCodeOf("");
                                                                    continue;
                                                                }
                                                                nextKey = "";
                                                                break nextTail;
                                                            case 1751557:
                                                                helperKey = "";
                                                                state = RalmeVel.StringHelper.hashOf(helperKey);
                                                                continue;
                                                            case 1751588:
                                                                state = RalmeVel.LookupTable.seedValue % RalmeVel.ControlFlowHelper.seed
                                                                        + 1753432;
                                                                continue;
                                                            case 1751619:
                                                                if (StringUtil.computeChecksum() >= 0) {
                                                                    number = Integer.valueOf(RalmeVel.CodecUtil.decodeHexXorKeyed(""));
                                                                    if (RalmeVel.ControlFlowHelper.seed
                                                                            * (RalmeVel.StringHelper.width | 0xffffedcd)
                                                                            <= 0) {
                                                                        RalmeVel.ControlFlowHelper.xorKey();
                                                                        state = RalmeVel.ValueHelper.hashOf("");
                                                                        continue;
                                                                    }
                                                                    valueKey = "";
                                                                    state = RalmeVel.ValueHelper.hashOf(valueKey);
                                                                    continue;
                                                                }
                                                                break;
                                                            case 1751687:
                                                                if (RalmeVel.LookupTable.getRevisionCode() <= 0) {
                                                                    if (RalmeVel.ControlFlowHelper.getFlagBitsValue() >= 0) {
                                                                        state = RalmeVel.ValueHelper.limit
                                                                                % RalmeVel.ValueHelper.limit ^ 0xdc9f;
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.ValueHelper.limit
                                                                            / RalmeVel.StringHelper.width + 1752709;
                                                                    continue;
                                                                }
                                                                break limitCheck;
                                                            case 1751740:
                                                                hashValue = RalmeVel.ControlFlowHelper.hashOfValue(RalmeVel.ControlFlowHelper.getLabelFifty());
                                                                if (RalmeVel.ValueHelper.getMaskedFlag() >= 0) {
                                                                    RalmeVel.StringHelper.width = 74;
                                                                    state = StringUtil.hashCodeOf("");
                                                                    currentTag = tag;
                                                                    continue;
                                                                }
                                                                state = RalmeVel.LookupTable.seedValue - RalmeVel.ValueHelper.limit
                                                                        + 1745837;
                                                                currentTag = tag;
                                                                continue;
                                                            case 1751775:
                                                                helperKey = "";
                                                                state = RalmeVel.StringHelper.hashOf(helperKey);
                                                                continue;
                                                            case 1752709:
                                                                selector = RalmeVel.ValueHelper.getHashCodeOf(RalmeVel.ValueHelper.fallbackTextBu());
                                                                if (RalmeVel.LookupTable.seedValue <= 0) {
                                                                    RalmeVel.CodecUtil.getBaseFlag();
                                                                    state = RalmeVel.ControlFlowHelper.hashOf("");
                                                                    continue;
                                                                }
                                                                state = (RalmeVel.LookupTable.seedValue | RalmeVel.ValueHelper.limit)
                                                                        + 1752160;
                                                                continue;
                                                            case 1754593:
                                                                if (RalmeVel.ValueHelper.getCodeValue() <= 0) {
                                                                    if ((RalmeVel.StringHelper.width
                                                                            ^ (RalmeVel.StringHelper.width ^ 0x1194)) <= 0) {
                                                                        StringUtil.key = 91;
                                                                        state = RalmeVel.ValueHelper.hashOf("");
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.LookupTable.seedValue + StringUtil.key
                                                                            + 1751318;
                                                                    continue;
                                                                }
                                                            case 1753415:
                                                                if (RalmeVel.LookupTable.seedValue
                                                                        - (RalmeVel.LookupTable.seedValue - 9886) <= 0) {
                                                                    RalmeVel.LookupTable.getCodeValue();
                                                                    lookupKey = "";
                                                                    break lookupTail;
                                                                }
                                                                state = RalmeVel.ControlFlowHelper.seed + StringUtil.key
                                                                        + 1752076;
                                                                continue;
                                                            case 1753508:
                                                                if (RalmeVel.StringHelper.width
                                                                        * (RalmeVel.StringHelper.width ^ 0xffffd93d) >= 0) {
                                                                    state = RalmeVel.LookupTable.hashOf("");
                                                                    selected = label;
                                                                    continue;
                                                                }
                                                                nextKey = "";
                                                                selected = label;
                                                                break nextTail;
                                                            case 1753546:
                                                                selector = RalmeVel.ValueHelper.getHashCodeOf(RalmeVel.ValueHelper.fallbackTextCe());
                                                                if (StringUtil.key + (StringUtil.key | 0x132b)
                                                                        >= 0) {
                                                                    state = RalmeVel.ControlFlowHelper.hashOf("");
                                                                    continue;
                                                                }
                                                                flowKey = "";
                                                                state = RalmeVel.ControlFlowHelper.hashOf(flowKey);
                                                                continue;
                                                            case 1753609:
                                                                if (StringUtil.key >= 0) {
                                                                    RalmeVel.LookupTable.seedValue = 54;
                                                                    finishKey = "";
                                                                    break finishStep;
                                                                }
                                                                state = StringUtil.key % RalmeVel.LookupTable.seedValue + 1749037;
                                                                continue;
                                                            case 1753695:
                                                                break widthCheck;
                                                            case 1754382:
                                                                break;
                                                            case 1754470:
                                                                state = StringUtil.key + (StringUtil.key + 2422) <= 0
                                                                        ? RalmeVel.ValueHelper.hashOf("")
                                                                        : (StringUtil.key ^ RalmeVel.StringHelper.width)
                                                                        + 1750768;
                                                                continue;
                                                            case 1754477:
                                                                RalmeVel.LookupTable.printLine(RalmeVel.ValueHelper.getConsoleStream(),
                                                                        currentTag);
                                                                text = RalmeVel.ValueHelper.fallbackTextCe();
                                                                if (RalmeVel.StringHelper.width >= 0) {
                                                                    RalmeVel.StringHelper.width = 57;
                                                                    state = RalmeVel.ControlFlowHelper.hashOf("");
                                                                    continue;
                                                                }
                                                                state = StringUtil.hashCodeOf("");
                                                                continue;
                                                            case 1755497:
                                                                state = (RalmeVel.ControlFlowHelper.seed
                                                                        | RalmeVel.ValueHelper.limit) + 1755527;
                                                                continue;
                                                            case 1755590:
                                                                state = RalmeVel.ValueHelper.limit
                                                                        / RalmeVel.StringHelper.width + 1752709;
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                        if (RalmeVel.ValueHelper.limit >= 0) {
                                                            RalmeVel.ControlFlowHelper.xorKey();
                                                            state = StringUtil.hashCodeOf("");
                                                            continue;
                                                        }
                                                        state = (RalmeVel.ControlFlowHelper.seed ^ RalmeVel.ValueHelper.limit)
                                                                + 56132;
                                                        continue;
                                                    }
                                                    if (RalmeVel.StringHelper.width < 0) {
                                                        state = RalmeVel.LookupTable.seedValue / RalmeVel.ValueHelper.limit
                                                                ^ 0xffe550ff;
                                                        continue;
                                                    }
                                                    RalmeVel.StringHelper.width = 32;
                                                    nextKey = "";
                                                }
                                                state = RalmeVel.StringHelper.hashOf(nextKey);
                                                continue;
                                            }
                                            if (RalmeVel.ValueHelper.limit * (RalmeVel.LookupTable.seedValue + 4616) >= 0) {
                                                RalmeVel.ControlFlowHelper.seed = 12;
                                                state = RalmeVel.ValueHelper.hashOf("");
                                                continue;
                                            }
                                            state = (RalmeVel.StringHelper.width | StringUtil.key) + 1749992;
                                            continue;
                                        }
                                        if (RalmeVel.ValueHelper.limit >= 0) {
                                            RalmeVel.StringHelper.width = 85;
                                            state = RalmeVel.StringHelper.hashOf("");
                                            continue;
                                        }
                                        lookupKey = "";
                                    }
                                    state = RalmeVel.LookupTable.hashOf(lookupKey);
                                    continue;
                                }
                                if (RalmeVel.ValueHelper.limit / (StringUtil.key ^ 0xfffff08c) != 0) {
                                    RalmeVel.LookupTable.seedValue = 55;
                                    state = RalmeVel.ValueHelper.hashOf("");
                                    continue;
                                }
                                state = (RalmeVel.StringHelper.width | RalmeVel.ValueHelper.limit) + 1751197;
                                continue;
                            }
                            stepKey = "";
                        }
                        state = RalmeVel.StringHelper.hashOf(stepKey);
                        continue;
                    }
                    if ((RalmeVel.StringHelper.width ^ RalmeVel.StringHelper.width / -8749) >= 0) {
                        StringUtil.computeChecksum();
                        state = RalmeVel.LookupTable.hashOf("");
                        continue;
                    }
                    state = RalmeVel.LookupTable.seedValue + StringUtil.key + 1754055;
                    continue;
                }
                if (RalmeVel.ControlFlowHelper.seed - RalmeVel.ValueHelper.limit % 1097 <= 0) {
                    RalmeVel.StringHelper.width = 4;
                    state = RalmeVel.StringHelper.hashOf("");
                    continue;
                }
                finishKey = "";
            }
            state = RalmeVel.StringHelper.hashOf(finishKey);
        }
    }

    @Override
    public final native void onDismiss(DialogInterface dialogInterface);

    public static native void ____9(Object obj);
}
