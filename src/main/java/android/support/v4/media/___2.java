package android.support.v4.media;

import android.content.Context;
import android.view.View;

public final class ___2 implements View.OnClickListener {
    private static short[] short_;
    public Context f$0;

    static {
        int state = RalmeVel.EntryGate.resolveEntry("");
        while (true) {
            switch (state) {
                case 1750814:
                    break;
                case 1752488:
                    ______3.________33(______3.________6 ^ 0xffffff5c);
                    state = RalmeVel.BranchGate.branchSeed * (RalmeVel.StateCell.cellSeed - 1905) >= 0
                            ? RalmeVel.BranchGate.resolveBranch("")
                            : ______3.________6 / RalmeVel.BranchGate.branchSeed + 1750814;
                    continue;
                case 1752672:
                    short_ = new short[]{};
                    state = RalmeVel.EntryGate.entrySeed / (RalmeVel.EntryGate.entrySeed | 0xffffeb76) <= 0
                            ? RalmeVel.EntryGate.resolveEntry("")
                            : RalmeVel.SwitchGate.switchSeed % ______3.________6 + 1752524;
                    continue;
                case 1753695:
                    state = (RalmeVel.EntryGate.entrySeed ^ ______3.________6 + 4658) >= 0
                            ? RalmeVel.SwitchGate.resolveSwitch("")
                            : RalmeVel.StateCell.cellSeed * RalmeVel.EntryGate.entrySeed + 1599722;
                    continue;
                default:
                    continue;
            }
            break;
        }
    }

    // Flattened state machine; its effective steps store the context and print a parsed long.
    public ___2(Context context) {
        int parsedInt = 0;
        double parsedDouble = 0.0;
        int switchProbe = 0;
        int cellOffset = 0;
        int markerState = 0;
        int counterState = 0;
        double storedDouble = 0.0;
        int subState = 0;
        long parsedLong = 0L;
        int state = RalmeVel.StateCell.resolveCell("");
        int decodedInt = 0;
        while (true) {
            String switchKey;
            switchJump: {
                branchSeedTest: {
                    String entryKey;
                    branchProbeCheck: {
                        String cellKey;
                        cellJump: {
                            entryProbeCheck: {
                                String fallbackCellKey;
                                cellFallback: {
                                    cellSeedCheck: {
                                        String markerKey;
                                        branchSeedCheck: {
                                            String retryCellKey;
                                            cellRetry: {
                                                branchProbeRetry: {
                                                    entryProbeMarker: {
                                                        String resumeMarkerKey;
                                                        markerResume: {
                                                            String resumeEntryKey;
                                                            String resumeSwitchKey;
                                                            String retryEntryKey;
                                                            switch (state) {
                                                                case 56289:
                                                                    state = RalmeVel.StateCell.cellSeed
                                                                            % RalmeVel.StateCell.cellSeed + 1747780;
                                                                    continue;
                                                                case 56293:
                                                                    {
                                                                        int first = RalmeVel.StateCell.cellCounter();
                                                                        int second = RalmeVel.StateCell.cellCounter();
                                                                        counterState = (first & second | first ^ second) - -1751769;
                                                                        state = RalmeVel.EntryGate.entrySeed
                                                                                % (RalmeVel.StateCell.cellSeed * 2350)
                                                                                >= 0
                                                                                ? RalmeVel.SwitchGate.resolveSwitch("")
                                                                                : (RalmeVel.SwitchGate.switchSeed
                                                                                | RalmeVel.BranchGate.branchSeed) ^ 0xffe536ae;
                                                                        continue;
                                                                    }
                                                                case 56323:
                                                                    switch (subState) {
                                                                        case 56511:
                                                                            break branchSeedTest;
                                                                        case 1746975:
                                                                            state = (RalmeVel.SwitchGate.switchSeed
                                                                                    | RalmeVel.BranchGate.branchSeed) + 1749215;
                                                                            continue;
                                                                        case 1750658:
                                                                            state = (______3.________6
                                                                                    | RalmeVel.StateCell.cellSeed) + 1753766;
                                                                            continue;
                                                                        case 1751532:
                                                                            break branchProbeCheck;
                                                                        case 1753702:
                                                                            break entryProbeCheck;
                                                                        case 1754504:
                                                                            state = RalmeVel.BranchGate.branchSeed
                                                                                    * RalmeVel.SwitchGate.switchSeed + 1983923;
                                                                            continue;
                                                                        case 1755374:
                                                                            break cellSeedCheck;
                                                                        default:
                                                                            state = (RalmeVel.StateCell.cellSeed
                                                                                    | RalmeVel.BranchGate.branchSeed) + 56610;
                                                                            continue;
                                                                    }
                                                                case 56324:
                                                                case 56414:
                                                                case 56474:
                                                                case 1746719:
                                                                case 1747743:
                                                                case 1747780:
                                                                case 1747905:
                                                                case 1748705:
                                                                case 1753507:
                                                                case 1754598:
                                                                case 1754658:
                                                                case 1755492:
                                                                case 1755495:
                                                                    if (RalmeVel.EntryGate.probeEntry() >= 0) {
                                                                        RalmeVel.BranchGate.probeBranch();
                                                                        switchKey = "";
                                                                        break switchJump;
                                                                    }
                                                                    fallbackCellKey = "";
                                                                    break cellFallback;
                                                                case 56327:
                                                                    state = RalmeVel.EntryGate.entrySeed
                                                                            + RalmeVel.StateCell.cellSeed ^ 0xffff27ad;
                                                                    continue;
                                                                case 56420:
                                                                    if (RalmeVel.BranchGate.branchSeed <= 0) {
                                                                        RalmeVel.EntryGate.probeEntry();
                                                                        resumeEntryKey = "";
                                                                        state = RalmeVel.EntryGate.resolveEntry(resumeEntryKey);
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.EntryGate.entrySeed
                                                                            + RalmeVel.SwitchGate.switchSeed + 1748055;
                                                                    continue;
                                                                case 56449:
                                                                    fallbackCellKey = "";
                                                                    break cellFallback;
                                                                case 56482:
                                                                    break cellSeedCheck;
                                                                case 56506:
                                                                    state = ______3.________6 >= 0
                                                                            ? RalmeVel.EntryGate.resolveEntry("")
                                                                            : ______3.________6
                                                                            * RalmeVel.EntryGate.entrySeed - 109836;
                                                                    continue;
                                                                case 56508:
                                                                    storedDouble = 0.0;
                                                                    parsedInt = RalmeVel.StateCell.parseCellInt(RalmeVel.StateCell.decodeCellText(_______53(),
                                                                            0, RalmeVel.SwitchGate.switchSeed ^ 0xfffffe7d,
                                                                            2968));
                                                                    state = 1752550 + RalmeVel.EntryGate.entrySeed
                                                                            % RalmeVel.EntryGate.entrySeed;
                                                                    continue;
                                                                case 56542:
                                                                    break branchSeedCheck;
                                                                case 56573:
                                                                    if (______3._______102() >= 0) {
                                                                        ______3._______102();
                                                                        state = ______3._______65("");
                                                                        subState = markerState;
                                                                        continue;
                                                                    }
                                                                    cellKey = "";
                                                                    subState = markerState;
                                                                    break cellJump;
                                                                case 56574:
                                                                    subState = RalmeVel.StateCell.toCellInt(______3._______8(_______53(),
                                                                            32,
                                                                            RalmeVel.StateCell.cellSeed ^ 0xffffff5c,
                                                                            815));
                                                                    state = (RalmeVel.EntryGate.entrySeed
                                                                            | RalmeVel.SwitchGate.switchSeed) + 1747260;
                                                                    continue;
                                                                case 1746782:
                                                                    subState = 1797456 - (0 - RalmeVel.StateCell.cellCounter()
                                                                            * RalmeVel.SwitchGate.switchCounter());
                                                                    if (RalmeVel.EntryGate.entrySeed >= 0) {
                                                                        state = RalmeVel.EntryGate.resolveEntry("");
                                                                        continue;
                                                                    }
                                                                    resumeSwitchKey = "";
                                                                    state = RalmeVel.SwitchGate.resolveSwitch(resumeSwitchKey);
                                                                    continue;
                                                                case 1746815:
                                                                    state = (______3.________6
                                                                            | RalmeVel.StateCell.cellSeed) + 1753766;
                                                                    continue;
                                                                case 1746816:
                                                                    break branchProbeRetry;
                                                                case 1746874:
                                                                    retryCellKey = "";
                                                                    break cellRetry;
                                                                case 1746941:
                                                                    if (RalmeVel.EntryGate.probeEntry() >= 0) {
                                                                        RalmeVel.BranchGate.branchSeed = 44;
                                                                        fallbackCellKey = "";
                                                                        break cellFallback;
                                                                    }
                                                                    fallbackCellKey = "";
                                                                    break cellFallback;
                                                                case 1747650:
                                                                    fallbackCellKey = "";
                                                                    break cellFallback;
                                                                case 1747688:
                                                                    if (RalmeVel.SwitchGate.probeSwitch()
                                                                            % (RalmeVel.SwitchGate.probeSwitch()
                                                                            ^ (RalmeVel.StateCell.cellSeed ^ 0xad8))
                                                                            <= 0) {
                                                                        subState = RalmeVel.StateCell.readCellInt(RalmeVel.BranchGate.decodeBranchText(_______53(),
                                                                                38,
                                                                                RalmeVel.SwitchGate.switchSeed ^ 0xfffffe7d,
                                                                                2094));
                                                                        if ((RalmeVel.StateCell.cellSeed
                                                                                | RalmeVel.SwitchGate.switchSeed * 1136)
                                                                                >= 0) {
                                                                            ______3.________6 = 5;
                                                                            state = RalmeVel.StateCell.resolveCell("");
                                                                            continue;
                                                                        }
                                                                        state = RalmeVel.StateCell.resolveCell("");
                                                                        continue;
                                                                    }
                                                                    break entryProbeMarker;
                                                                case 1747711:
                                                                    break;
                                                                case 1747839:
                                                                    if ((switchProbe ^ cellOffset | switchProbe & cellOffset) >= 0) {
                                                                        subState = RalmeVel.StateCell.cellIntOf(______3._______8(_______53(),
                                                                                29,
                                                                                RalmeVel.SwitchGate.switchSeed ^ 0xfffffe7d,
                                                                                497));
                                                                        if (RalmeVel.BranchGate.probeBranch() >= 0) {
                                                                            RalmeVel.StateCell.cellSeed = 53;
                                                                            state = RalmeVel.StateCell.resolveCell("");
                                                                            continue;
                                                                        }
                                                                        state = 1397968 + RalmeVel.BranchGate.branchSeed
                                                                                * RalmeVel.BranchGate.branchSeed;
                                                                        continue;
                                                                    }
                                                                    break branchSeedCheck;
                                                                case 1747866:
                                                                    if ((RalmeVel.SwitchGate.switchSeed
                                                                            | RalmeVel.StateCell.cellSeed ^ 0x2335) >= 0) {
                                                                        state = RalmeVel.EntryGate.resolveEntry("");
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.BranchGate.branchSeed
                                                                            - RalmeVel.SwitchGate.switchSeed ^ 0x1ac631;
                                                                    continue;
                                                                case 1748676:
                                                                    if ((RalmeVel.SwitchGate.switchSeed
                                                                            | RalmeVel.SwitchGate.switchSeed % -5751) >= 0) {
                                                                        RalmeVel.EntryGate.entrySeed = 65;
                                                                        state = RalmeVel.BranchGate.resolveBranch("");
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.StateCell.cellSeed / ______3.________6
                                                                            + 1753507;
                                                                    continue;
                                                                case 1748771:
                                                                    subState = RalmeVel.SwitchGate.parseSwitchInt(______3._______8(_______53(),
                                                                            26, ______3.________6 ^ 0xffffff52, 1418));
                                                                    if (RalmeVel.SwitchGate.switchSeed
                                                                            * (______3.________6 | 0xfffff174) <= 0) {
                                                                        RalmeVel.SwitchGate.switchSeed = 80;
                                                                        state = ______3._______65("");
                                                                        continue;
                                                                    }
                                                                    state = (RalmeVel.SwitchGate.switchSeed
                                                                            ^ RalmeVel.SwitchGate.switchSeed) + 56289;
                                                                    continue;
                                                                case 1748830:
                                                                    f$0 = context;
                                                                    if (RalmeVel.StateCell.cellMarker()
                                                                            * (RalmeVel.SwitchGate.switchCounter()
                                                                            * (RalmeVel.BranchGate.branchSeed ^ 0xfffff8ad))
                                                                            >= 0) {
                                                                        if (RalmeVel.SwitchGate.switchFlag() >= 0) {
                                                                            ______3.________6 = 47;
                                                                            retryEntryKey = "";
                                                                            state = RalmeVel.EntryGate.resolveEntry(retryEntryKey);
                                                                            continue;
                                                                        }
                                                                        state = ______3.________6
                                                                                * RalmeVel.EntryGate.entrySeed + 1585498;
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.BranchGate.branchSeed
                                                                            * RalmeVel.StateCell.cellSeed + 152691;
                                                                    continue;
                                                                case 1749571:
                                                                    {
                                                                        int first = RalmeVel.SwitchGate.switchMarker();
                                                                        int second = RalmeVel.StateCell.cellCounter();
                                                                        markerState = 1753927 - (0 - (first & second | first ^ second));
                                                                        if ((RalmeVel.BranchGate.branchSeed
                                                                                | RalmeVel.EntryGate.entrySeed - 1642) >= 0) {
                                                                            RalmeVel.BranchGate.probeBranch();
                                                                            state = RalmeVel.StateCell.resolveCell("");
                                                                            continue;
                                                                        }
                                                                        state = RalmeVel.SwitchGate.switchSeed
                                                                                % RalmeVel.StateCell.cellSeed + 56637;
                                                                        continue;
                                                                    }
                                                                case 1749795:
                                                                    break entryProbeCheck;
                                                                case 1749856:
                                                                    if (RalmeVel.BranchGate.probeBranch() >= 0) {
                                                                        parsedLong = Long.parseLong(______3.______24(""));
                                                                        state = RalmeVel.SwitchGate.switchSeed
                                                                                * ______3.________6 ^ 0x1bb9fb;
                                                                        continue;
                                                                    }
                                                                    cellKey = "";
                                                                    break cellJump;
                                                                case 1750562:
                                                                    cellKey = "";
                                                                    break cellJump;
                                                                case 1750718:
                                                                    return;
                                                                case 1750754:
                                                                    subState = RalmeVel.StateCell.cellCounter()
                                                                            / RalmeVel.SwitchGate.switchCounter() + 24 + 56512
                                                                            - 24;
                                                                    state = RalmeVel.SwitchGate.switchSeed
                                                                            / (______3.________6 % -9494) <= 0
                                                                            ? RalmeVel.StateCell.resolveCell("")
                                                                            : RalmeVel.StateCell.cellSeed
                                                                            / RalmeVel.EntryGate.entrySeed + 56506;
                                                                    continue;
                                                                case 1751526:
                                                                    state = (RalmeVel.StateCell.cellSeed
                                                                            | RalmeVel.BranchGate.branchSeed) + 56610;
                                                                    continue;
                                                                case 1751532:
                                                                    state = RalmeVel.StateCell.resolveCell("");
                                                                    continue;
                                                                case 1751651:
                                                                    break entryProbeMarker;
                                                                case 1751679:
                                                                    parsedDouble = RalmeVel.StateCell.toCellDouble(RalmeVel.BranchGate.convertBranchText(RalmeVel.StateCell.decodeCellText(_______53(),
                                                                            3, RalmeVel.EntryGate.entrySeed ^ 0xfffffc5e,
                                                                            1982)));
                                                                    if (RalmeVel.StateCell.cellCounter() >= 0) {
                                                                        _______3.________10 = 30;
                                                                        state = (RalmeVel.SwitchGate.switchSeed
                                                                                ^ RalmeVel.StateCell.cellSeed) + 1754303;
                                                                        continue;
                                                                    }
                                                                    break branchProbeRetry;
                                                                case 1751743:
                                                                    state = RalmeVel.BranchGate.branchSeed
                                                                            * RalmeVel.StateCell.cellSeed + 152691;
                                                                    continue;
                                                                case 1751748:
                                                                    _______2._______8 = 20;
                                                                    if (______3.________6
                                                                            / (RalmeVel.StateCell.cellSeed * 643) != 0) {
                                                                        state = ______3._______65("");
                                                                        continue;
                                                                    }
                                                                    resumeMarkerKey = "";
                                                                    break markerResume;
                                                                case 1751773:
                                                                    retryCellKey = "";
                                                                    break cellRetry;
                                                                case 1752550:
                                                                    if (______3._______102() >= 0) {
                                                                        state = ______3._______65("");
                                                                        subState = parsedInt;
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.EntryGate.entrySeed
                                                                            % RalmeVel.EntryGate.entrySeed + 56323;
                                                                    subState = parsedInt;
                                                                    continue;
                                                                case 1752613:
                                                                    System.out.println(parsedLong);
                                                                    if (RalmeVel.EntryGate.probeEntry() >= 0) {
                                                                        RalmeVel.BranchGate.branchSeed = 73;
                                                                        state = RalmeVel.StateCell.resolveCell("");
                                                                        continue;
                                                                    }
                                                                    resumeEntryKey = "";
                                                                    state = RalmeVel.EntryGate.resolveEntry(resumeEntryKey);
                                                                    continue;
                                                                case 1752676:
                                                                    break branchProbeCheck;
                                                                case 1753481:
                                                                    if (RalmeVel.SwitchGate.switchLevel() >= 0) {
                                                                        if (RalmeVel.SwitchGate.switchMarker() >= 0) {
                                                                            RalmeVel.BranchGate.touchBranch();
                                                                            if (RalmeVel.StateCell.cellSeed >= 0) {
                                                                                RalmeVel.StateCell.cellSeed = 6;
                                                                                state = RalmeVel.SwitchGate.resolveSwitch("");
                                                                                continue;
                                                                            }
                                                                            state = RalmeVel.StateCell.resolveCell("");
                                                                            continue;
                                                                        }
                                                                        fallbackCellKey = "";
                                                                        break cellFallback;
                                                                    }
                                                                    state = (______3.________6
                                                                            | RalmeVel.StateCell.cellSeed) + 1753766;
                                                                    continue;
                                                                case 1753569:
                                                                    RalmeVel.StateCell.storeCellValue(RalmeVel.SwitchGate.switchTarget(),
                                                                            storedDouble);
                                                                    switchProbe = RalmeVel.SwitchGate.probeSwitch();
                                                                    cellOffset = RalmeVel.StateCell.cellCounter()
                                                                            + (RalmeVel.SwitchGate.switchSeed ^ 0xfffffee6);
                                                                    state = RalmeVel.EntryGate.resolveEntry("");
                                                                    continue;
                                                                case 1753575:
                                                                    if ((RalmeVel.StateCell.cellSeed
                                                                            ^ RalmeVel.BranchGate.branchSeed / -7919) >= 0) {
                                                                        resumeSwitchKey = "";
                                                                        state = RalmeVel.SwitchGate.resolveSwitch(resumeSwitchKey);
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.StateCell.cellSeed
                                                                            % RalmeVel.StateCell.cellSeed + 1747905;
                                                                    continue;
                                                                case 1753601:
                                                                    break branchSeedTest;
                                                                case 1753605:
                                                                    if (RalmeVel.SwitchGate.switchCounter() <= 0) {
                                                                        _______2._______8 = 45;
                                                                        decodedInt = RalmeVel.StateCell.toCellInt(______3._______8(_______53(),
                                                                                35, RalmeVel.BranchGate.branchSeed ^ 0x256,
                                                                                2782));
                                                                        if ((RalmeVel.StateCell.cellSeed
                                                                                | RalmeVel.StateCell.cellSeed - 6610)
                                                                                >= 0) {
                                                                            state = ______3._______65("");
                                                                            continue;
                                                                        }
                                                                        state = 1754247 + (RalmeVel.StateCell.cellSeed
                                                                                - RalmeVel.SwitchGate.switchSeed);
                                                                        continue;
                                                                    }
                                                                    break;
                                                                case 1753607:
                                                                    state = RalmeVel.BranchGate.branchSeed
                                                                            * RalmeVel.SwitchGate.switchSeed + 1983923;
                                                                    continue;
                                                                case 1754377:
                                                                    if (RalmeVel.EntryGate.entrySeed
                                                                            % (RalmeVel.EntryGate.entrySeed % -9803) != 0) {
                                                                        RalmeVel.BranchGate.branchSeed = 2;
                                                                        state = RalmeVel.BranchGate.resolveBranch("");
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.EntryGate.entrySeed - ______3.________6
                                                                            + 1756267;
                                                                    continue;
                                                                case 1754472:
                                                                    if (RalmeVel.EntryGate.entrySeed
                                                                            * (RalmeVel.StateCell.cellSeed ^ 0xffffddd2)
                                                                            >= 0) {
                                                                        RalmeVel.BranchGate.branchSeed = 18;
                                                                        state = RalmeVel.StateCell.resolveCell("");
                                                                        subState = decodedInt;
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.StateCell.cellSeed + ______3.________6
                                                                            + 1748202;
                                                                    subState = decodedInt;
                                                                    continue;
                                                                case 1754475:
                                                                    state = (RalmeVel.SwitchGate.switchSeed
                                                                            | RalmeVel.BranchGate.branchSeed) + 1749215;
                                                                    continue;
                                                                case 1754592:
                                                                    subState = RalmeVel.StateCell.toCellInt(RalmeVel.SwitchGate.decodeSwitchText(_______53(),
                                                                            23, ______3.________6 ^ 0xffffff52, 1483));
                                                                    if (RalmeVel.StateCell.cellFlag() <= 0) {
                                                                        state = RalmeVel.StateCell.resolveCell("");
                                                                        storedDouble = parsedDouble;
                                                                        continue;
                                                                    }
                                                                    resumeEntryKey = "";
                                                                    storedDouble = parsedDouble;
                                                                    state = RalmeVel.EntryGate.resolveEntry(resumeEntryKey);
                                                                    continue;
                                                                case 1755338:
                                                                    subState = 1754726 - (0 - (RalmeVel.StateCell.cellCounter()
                                                                            - 28 - RalmeVel.StateCell.cellMarker() + 28));
                                                                    state = RalmeVel.BranchGate.resolveBranch("");
                                                                    continue;
                                                                case 1755345:
                                                                    if (RalmeVel.StateCell.cellSeed >= 0) {
                                                                        RalmeVel.BranchGate.branchSeed = 99;
                                                                        state = RalmeVel.EntryGate.resolveEntry("");
                                                                        subState = counterState;
                                                                        storedDouble = parsedDouble;
                                                                        continue;
                                                                    }
                                                                    retryEntryKey = "";
                                                                    subState = counterState;
                                                                    storedDouble = parsedDouble;
                                                                    state = RalmeVel.EntryGate.resolveEntry(retryEntryKey);
                                                                    continue;
                                                                default:
                                                                    continue;
                                                            }
                                                            if (RalmeVel.EntryGate.entrySeed
                                                                    % (RalmeVel.StateCell.cellSeed % -1300) < 0) {
                                                                state = RalmeVel.BranchGate.branchSeed
                                                                        ^ RalmeVel.StateCell.cellSeed ^ 0xffe535c0;
                                                                continue;
                                                            }
                                                            RalmeVel.EntryGate.probeEntry();
                                                            resumeMarkerKey = "";
                                                        }
                                                        state = ______3._______65(resumeMarkerKey);
                                                        continue;
                                                    }
                                                    if (RalmeVel.EntryGate.probeEntry() >= 0) {
                                                        RalmeVel.SwitchGate.switchSeed = 73;
                                                        state = RalmeVel.SwitchGate.resolveSwitch("");
                                                        continue;
                                                    }
                                                    markerKey = "";
                                                    state = ______3._______65(markerKey);
                                                    continue;
                                                }
                                                if (RalmeVel.BranchGate.probeBranch() < 0) {
                                                    entryKey = "";
                                                    state = RalmeVel.EntryGate.resolveEntry(entryKey);
                                                    continue;
                                                }
                                                retryCellKey = "";
                                            }
                                            state = RalmeVel.StateCell.resolveCell(retryCellKey);
                                            continue;
                                        }
                                        if (RalmeVel.BranchGate.branchSeed > 0) {
                                            switchKey = "";
                                            break switchJump;
                                        }
                                        RalmeVel.SwitchGate.switchFlag();
                                        markerKey = "";
                                        state = ______3._______65(markerKey);
                                        continue;
                                    }
                                    if (RalmeVel.StateCell.cellSeed + (RalmeVel.EntryGate.entrySeed + 1586) <= 0) {
                                        RalmeVel.BranchGate.probeBranch();
                                        state = RalmeVel.StateCell.resolveCell("");
                                        continue;
                                    }
                                    fallbackCellKey = "";
                                }
                                state = RalmeVel.StateCell.resolveCell(fallbackCellKey);
                                continue;
                            }
                            if (RalmeVel.EntryGate.probeEntry() < 0) {
                                state = RalmeVel.SwitchGate.resolveSwitch("");
                                continue;
                            }
                            RalmeVel.EntryGate.entrySeed = 68;
                            cellKey = "";
                        }
                        state = RalmeVel.StateCell.resolveCell(cellKey);
                        continue;
                    }
                    if (RalmeVel.BranchGate.probeBranch() >= 0) {
                        RalmeVel.EntryGate.probeEntry();
                        entryKey = "";
                    } else {
                        entryKey = "";
                    }
                    state = RalmeVel.EntryGate.resolveEntry(entryKey);
                    continue;
                }
                if ((RalmeVel.BranchGate.branchSeed | RalmeVel.BranchGate.branchSeed / -5439) <= 0) {
                    RalmeVel.EntryGate.probeEntry();
                    state = RalmeVel.SwitchGate.resolveSwitch("");
                    continue;
                }
                switchKey = "";
            }
            state = RalmeVel.SwitchGate.resolveSwitch(switchKey);
        }
    }

    public static native void _____5(Object p0, Object p1);

    // Returns the encoded table through a flattened state machine.
    public static short[] _______53() {
        int state = RalmeVel.EntryGate.resolveEntry("");
        short[] table = null;
        short[] result = null;
        while (true) {
            String switchKey;
            switch (state) {
                case 56573:
                    state = (RalmeVel.StateCell.cellSeed ^ RalmeVel.SwitchGate.switchSeed) + 1746432;
                    result = null;
                    continue;
                case 1746690:
                    if ((RalmeVel.SwitchGate.switchSeed | RalmeVel.SwitchGate.switchSeed + 7947) >= 0) {
                        ______3._______102();
                        state = RalmeVel.EntryGate.resolveEntry("");
                        result = table;
                        continue;
                    }
                    state = RalmeVel.StateCell.cellSeed / RalmeVel.EntryGate.entrySeed + 1747775;
                    result = table;
                    continue;
                case 1746721:
                    state = RalmeVel.StateCell.cellFlag() <= 0 ? RalmeVel.SwitchGate.resolveSwitch("")
                            : RalmeVel.SwitchGate.switchSeed / RalmeVel.SwitchGate.switchSeed ^ 0x1ac54f;
                    continue;
                case 1747775:
                    return result;
                case 1748828:
                case 1754446:
                    if (RalmeVel.EntryGate.entrySeed - ______3.________6 % 220 >= 0) {
                        RalmeVel.BranchGate.branchSeed = 15;
                        switchKey = "";
                        break;
                    }
                    state = (RalmeVel.EntryGate.entrySeed | RalmeVel.BranchGate.branchSeed) + 1748192;
                    continue;
                case 1750540:
                    if (RalmeVel.SwitchGate.switchFlag() >= 0) {
                        ______3._______102();
                        state = RalmeVel.EntryGate.resolveEntry("");
                        continue;
                    }
                    state = ______3.________6 + RalmeVel.StateCell.cellSeed + 1754807;
                    continue;
                case 1751619:
                    table = short_;
                    state = 1745932 + (RalmeVel.BranchGate.branchSeed - RalmeVel.StateCell.cellSeed);
                    continue;
                case 1751775:
                    switchKey = "";
                    break;
                case 1754471:
                    if (RalmeVel.StateCell.cellFlag() >= 0) {
                        if (RalmeVel.EntryGate.entrySeed >= 0) {
                            RalmeVel.EntryGate.entrySeed = 41;
                            state = RalmeVel.SwitchGate.resolveSwitch("");
                            continue;
                        }
                        switchKey = "";
                        break;
                    }
                    // falls through
                case 1754472:
                    switchKey = "";
                    break;
                default:
                    continue;
            }
            state = RalmeVel.SwitchGate.resolveSwitch(switchKey);
        }
    }

    @Override
    public final native void onClick(View p0);
}
