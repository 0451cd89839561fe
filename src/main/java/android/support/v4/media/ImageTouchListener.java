package android.support.v4.media;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ImageTouchListener implements View.OnTouchListener {
    private static short[] shortTable;
    public ImageView f$0;
    public Context f$1;

    static {
        int state = RalmeVel.FlowGate.stateFor("");
        dispatch: while (true) {
            switch (state) {
                case 1746751:
                    shortTable = new short[]{};
                    if (RalmeVel.FlowGate.probe() >= 0) {
                        RalmeVel.FlowGate.probe();
                        state = RalmeVel.FlowTable.stateFor("");
                        continue;
                    }
                    break;
                case 1748648:
                    break dispatch;
                case 1753695:
                    FlowKeys.update(RalmeVel.FlowSwitch.level ^ 0x250);
                    if (RalmeVel.FlowGate.level >= 0) {
                        FlowKeys.level = 47;
                        break;
                    }
                    state = RalmeVel.FlowTable.stateFor("");
                    continue;
                case 1754561:
                    if (RalmeVel.FlowRoute.probe() <= 0) {
                        FlowKeys.level = 83;
                        state = RalmeVel.FlowRoute.stateFor("");
                        continue;
                    }
                    state = RalmeVel.FlowGate.stateFor("");
                    continue;
                default:
                    continue;
            }
            state = RalmeVel.FlowTable.stateFor("");
        }
    }

    // Flattened state machine: each state computes the next one; the view and context are stored along the way.
    public ImageTouchListener(ImageView imageView, Context context) {
        Long parsedValue = null;
        Float floatValue = null;
        int pendingSelector = 0;
        Float currentFloat = null;
        int measured = 0;
        String switchText = null;
        String tableText = null;
        String selectedText = null;
        int selector = 0;
        int state = FlowKeys.stateFor("");
        String initialText = null;
        String labelText = null;
        while (true) {
            String switchKey;
            toSwitch: {
                gateProbe: {
                    String gateKey;
                    toGate: {
                        keysProbe: {
                            String routeKey;
                            toRoute: {
                                routeCheck: {
                                    String fallbackKey;
                                    switchCheck: {
                                        String retryKey;
                                        tableCheck: {
                                            routeLevelCheck: {
                                                String resumeKey;
                                                toResume: {
                                                    routeProbe: {
                                                        tableLevelCheck: {
                                                            String switchArg;
                                                            String tableKey;
                                                            String gateArg;
                                                            String keysArg;
                                                            String routeArg;
                                                            switch (state) {
                                                                case 56353:
                                                                    state = FlowKeys.level
                                                                            - RalmeVel.FlowGate.level * 2406 <= 0
                                                                            ? RalmeVel.FlowSwitch.stateFor("")
                                                                            : RalmeVel.FlowTable.level
                                                                            + RalmeVel.FlowRoute.level + 1752107;
                                                                    continue;
                                                                case 56383:
                                                                    break gateProbe;
                                                                case 56506:
                                                                case 1747653:
                                                                case 1750725:
                                                                case 1750784:
                                                                case 1751560:
                                                                case 1751589:
                                                                case 1751713:
                                                                case 1752703:
                                                                case 1755526:
                                                                case 1755528:
                                                                    if (RalmeVel.FlowGate.level
                                                                            + (RalmeVel.FlowRoute.level | 0xfffff8f7)
                                                                            >= 0) {
                                                                        FlowKeys.probe();
                                                                        fallbackKey = "";
                                                                        state = RalmeVel.FlowRoute.stateFor(fallbackKey);
                                                                        continue;
                                                                    }
                                                                    fallbackKey = "";
                                                                    state = RalmeVel.FlowRoute.stateFor(fallbackKey);
                                                                    continue;
                                                                case 56544:
                                                                    {
                                                                        RalmeVel.FlowSwitch.apply(RalmeVel.FlowTable.currentValue(),
                                                                                currentFloat);
                                                                        int mixed = RalmeVel.FlowTable.probe();
                                                                        if (RalmeVel.FlowTable.probe()
                                                                                + (RalmeVel.FlowSwitch.level ^ 0xfffffd96)
                                                                                - (0 - mixed) <= 0) {
                                                                            if (RalmeVel.FlowTable.level >= 0) {
                                                                                RalmeVel.FlowRoute.level = 82;
                                                                                state = RalmeVel.FlowRoute.stateFor("");
                                                                                continue;
                                                                            }
                                                                            state = FlowKeys.level * FlowKeys.level
                                                                                    ^ 0x1ad940;
                                                                            continue;
                                                                        }
                                                                        break gateProbe;
                                                                    }
                                                                case 1746691:
                                                                    if (FlowKeys.level
                                                                            * (RalmeVel.FlowGate.level - 3310) <= 0) {
                                                                        RalmeVel.FlowSwitch.level = 11;
                                                                        state = RalmeVel.FlowGate.stateFor("");
                                                                        currentFloat = null;
                                                                        continue;
                                                                    }
                                                                    currentFloat = null;
                                                                    state = RalmeVel.FlowSwitch.stateFor("");
                                                                    continue;
                                                                case 1746720:
                                                                    if (FlowKeys.probe() >= 0) {
                                                                        parsedValue = Long.decode(FlowKeys.text(""));
                                                                        if (RalmeVel.FlowSwitch.level <= 0) {
                                                                            RalmeVel.FlowGate.probe();
                                                                            state = RalmeVel.FlowRoute.stateFor("");
                                                                            continue;
                                                                        }
                                                                        routeArg = "";
                                                                        state = RalmeVel.FlowRoute.stateFor(routeArg);
                                                                        continue;
                                                                    }
                                                                    state = (RalmeVel.FlowSwitch.level
                                                                            ^ RalmeVel.FlowGate.level) + 1754050;
                                                                    continue;
                                                                case 1746817:
                                                                    fallbackKey = "";
                                                                    state = RalmeVel.FlowRoute.stateFor(fallbackKey);
                                                                    continue;
                                                                case 1746937:
                                                                    break keysProbe;
                                                                case 1748609:
                                                                    {
                                                                        int mixed = RalmeVel.FlowRoute.seed()
                                                                                * RalmeVel.FlowTable.probe();
                                                                        selector = ~mixed & ~0x2496f | mixed & 0x2496f;
                                                                        retryKey = "";
                                                                        state = RalmeVel.FlowGate.stateFor(retryKey);
                                                                        continue;
                                                                    }
                                                                case 1748647:
                                                                    if ((FlowKeys.level
                                                                            ^ RalmeVel.FlowRoute.level * 1500) <= 0) {
                                                                        RalmeVel.FlowSwitch.level = 46;
                                                                        routeArg = "";
                                                                        state = RalmeVel.FlowRoute.stateFor(routeArg);
                                                                        continue;
                                                                    }
                                                                    switchKey = "";
                                                                    break toSwitch;
                                                                case 1748648:
                                                                    break routeCheck;
                                                                case 1748705:
                                                                    switchText = RalmeVel.FlowSwitch.text();
                                                                    if (RalmeVel.FlowSwitch.probe() >= 0) {
                                                                        state = RalmeVel.FlowSwitch.stateFor("");
                                                                        continue;
                                                                    }
                                                                    state = FlowKeys.level % RalmeVel.FlowGate.level
                                                                            + 1753624;
                                                                    continue;
                                                                case 1748709:
                                                                    if (FlowKeys.level >= 0) {}
                                                                    state = RalmeVel.FlowRoute.stateFor("");
                                                                    switchText = initialText;
                                                                    continue;
                                                                case 1749577:
                                                                    state = (RalmeVel.FlowSwitch.level
                                                                            ^ RalmeVel.FlowGate.level) + 1754050;
                                                                    continue;
                                                                case 1749605:
                                                                    if (RalmeVel.FlowSwitch.probe() >= 0) {
                                                                        FlowKeys.level = 37;
                                                                        state = RalmeVel.FlowSwitch.stateFor("");
                                                                        continue;
                                                                    }
                                                                    keysArg = "";
                                                                    state = FlowKeys.stateFor(keysArg);
                                                                    continue;
                                                                case 1749701:
                                                                    break switchCheck;
                                                                case 1749796:
                                                                    if (RalmeVel.FlowRoute.seed()
                                                                            / (RalmeVel.FlowTable.probe()
                                                                            ^ (FlowKeys.level ^ 0xfffff6e5)) != 0) {
                                                                        FlowFlags.level = 25;
                                                                        tableText = RalmeVel.FlowTable.text();
                                                                        gateArg = "";
                                                                        state = RalmeVel.FlowGate.stateFor(gateArg);
                                                                        continue;
                                                                    }
                                                                    break tableCheck;
                                                                case 1750688:
                                                                    if (RalmeVel.FlowSwitch.check() <= 0) {
                                                                        if (RalmeVel.FlowRoute.seed() >= 0) {
                                                                            measured = RalmeVel.FlowTable.measure(RalmeVel.FlowTable.sample());
                                                                            if (RalmeVel.FlowTable.level
                                                                                    - (RalmeVel.FlowRoute.level
                                                                                    | 0xfffffc97) >= 0) {
                                                                                state = RalmeVel.FlowTable.stateFor("");
                                                                                continue;
                                                                            }
                                                                            gateKey = "";
                                                                            break toGate;
                                                                        }
                                                                        break routeLevelCheck;
                                                                    }
                                                                    state = (RalmeVel.FlowGate.level
                                                                            | RalmeVel.FlowGate.level / 8473) >= 0
                                                                            ? FlowKeys.stateFor("")
                                                                            : RalmeVel.FlowTable.level
                                                                            + RalmeVel.FlowGate.level + 1751132;
                                                                    continue;
                                                                case 1750695:
                                                                case 1755592:
                                                                    if (RalmeVel.FlowTable.check() >= 0) {
                                                                        FlowKeys.probe();
                                                                        switchArg = "";
                                                                        state = RalmeVel.FlowSwitch.stateFor(switchArg);
                                                                        continue;
                                                                    }
                                                                    switchKey = "";
                                                                    break toSwitch;
                                                                case 1750749:
                                                                    selector = RalmeVel.FlowRoute.measure(selectedText);
                                                                    resumeKey = "";
                                                                    break toResume;
                                                                case 1750750:
                                                                    selector = RalmeVel.FlowRoute.measureValue(RalmeVel.FlowRoute.sample());
                                                                    if (RalmeVel.FlowSwitch.level
                                                                            - (RalmeVel.FlowGate.level ^ 0x1c30) <= 0) {
                                                                        RalmeVel.FlowSwitch.level = 40;
                                                                        gateArg = "";
                                                                        state = RalmeVel.FlowGate.stateFor(gateArg);
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.FlowGate.stateFor("");
                                                                    continue;
                                                                case 1751494:
                                                                    state = RalmeVel.FlowRoute.level
                                                                            - RalmeVel.FlowGate.level + 1749961;
                                                                    continue;
                                                                case 1751592:
                                                                    if ((RalmeVel.FlowTable.level
                                                                            ^ RalmeVel.FlowGate.level / -4211) >= 0) {
                                                                        RalmeVel.FlowSwitch.level = 80;
                                                                        currentFloat = floatValue;
                                                                        selector = pendingSelector;
                                                                        state = RalmeVel.FlowSwitch.stateFor("");
                                                                        continue;
                                                                    }
                                                                    state = (RalmeVel.FlowTable.level
                                                                            | RalmeVel.FlowTable.level) + 1753807;
                                                                    currentFloat = floatValue;
                                                                    selector = pendingSelector;
                                                                    continue;
                                                                case 1751647:
                                                                    System.out.println(parsedValue);
                                                                    state = (RalmeVel.FlowTable.level
                                                                            ^ RalmeVel.FlowRoute.level) + 1753280;
                                                                    continue;
                                                                case 1751656:
                                                                    break routeProbe;
                                                                case 1751712:
                                                                    if (RalmeVel.FlowGate.level >= 0) {
                                                                        FlowKeys.probe();
                                                                        state = RalmeVel.FlowGate.stateFor("");
                                                                        selectedText = tableText;
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.FlowRoute.level
                                                                            / RalmeVel.FlowRoute.level + 1755588;
                                                                    selectedText = tableText;
                                                                    continue;
                                                                case 1751741:
                                                                    if (RalmeVel.FlowSwitch.probe() >= 0) {
                                                                        RalmeVel.FlowGate.level = 21;
                                                                        state = FlowKeys.stateFor("");
                                                                        selectedText = labelText;
                                                                        continue;
                                                                    }
                                                                    state = FlowKeys.level + RalmeVel.FlowRoute.level
                                                                            ^ 0xffe5486d;
                                                                    selectedText = labelText;
                                                                    continue;
                                                                case 1751744:
                                                                    fallbackKey = "";
                                                                    state = RalmeVel.FlowRoute.stateFor(fallbackKey);
                                                                    continue;
                                                                case 1751749:
                                                                    {
                                                                        int mixed = RalmeVel.FlowTable.seed()
                                                                                % RalmeVel.FlowTable.seed();
                                                                        selector = ~mixed & 0x1abe43 | mixed & ~0x1abe43;
                                                                        if (RalmeVel.FlowTable.level >= 0) {
                                                                            FlowKeys.probe();
                                                                            state = RalmeVel.FlowRoute.stateFor("");
                                                                            continue;
                                                                        }
                                                                        tableKey = "";
                                                                        state = RalmeVel.FlowTable.stateFor(tableKey);
                                                                        continue;
                                                                    }
                                                                case 1752486:
                                                                    break tableLevelCheck;
                                                                case 1752609:
                                                                    labelText = RalmeVel.FlowSwitch.label();
                                                                    state = (RalmeVel.FlowGate.level
                                                                            | RalmeVel.FlowSwitch.level) + 1752158;
                                                                    continue;
                                                                case 1752738:
                                                                    switch (selector) {
                                                                        case 56449:
                                                                            fallbackKey = "";
                                                                            state = RalmeVel.FlowRoute.stateFor(fallbackKey);
                                                                            continue;
                                                                        case 1747806:
                                                                            break;
                                                                        case 1749853:
                                                                            break routeCheck;
                                                                        case 1750661:
                                                                            break tableLevelCheck;
                                                                        case 1751749:
                                                                            state = (RalmeVel.FlowGate.level
                                                                                    | RalmeVel.FlowGate.level / 8473) >= 0
                                                                                    ? FlowKeys.stateFor("")
                                                                                    : RalmeVel.FlowTable.level
                                                                                    + RalmeVel.FlowGate.level + 1751132;
                                                                            continue;
                                                                        case 1752643:
                                                                            break switchCheck;
                                                                        case 1752701:
                                                                            break keysProbe;
                                                                        case 1753699:
                                                                            break routeProbe;
                                                                        default:
                                                                            fallbackKey = "";
                                                                            state = RalmeVel.FlowRoute.stateFor(fallbackKey);
                                                                            continue;
                                                                    }
                                                                    break;
                                                                case 1752740:
                                                                    break;
                                                                case 1753421:
                                                                    if (FlowKeys.level >= 0) {
                                                                        RalmeVel.FlowTable.check();
                                                                        state = RalmeVel.FlowTable.stateFor("");
                                                                        continue;
                                                                    }
                                                                    state = (RalmeVel.FlowRoute.level
                                                                            ^ RalmeVel.FlowGate.level) + 1746864;
                                                                    continue;
                                                                case 1753447:
                                                                    f$0 = imageView;
                                                                    selector = RalmeVel.FlowTable.offset() + 21
                                                                            - RalmeVel.FlowRoute.offset() - 21
                                                                            - -1751676;
                                                                    if ((RalmeVel.FlowRoute.level
                                                                            | RalmeVel.FlowGate.level * 7790) >= 0) {
                                                                        state = FlowKeys.stateFor("");
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.FlowTable.stateFor("");
                                                                    continue;
                                                                case 1753449:
                                                                    state = FlowKeys.level / (FlowKeys.level % 4587)
                                                                            <= 0
                                                                            ? RalmeVel.FlowTable.stateFor("")
                                                                            : FlowKeys.level
                                                                            - RalmeVel.FlowTable.level + 1754388;
                                                                    continue;
                                                                case 1753511:
                                                                    selector = RalmeVel.FlowRoute.parse(switchText);
                                                                    if (RalmeVel.FlowTable.level >= 0) {
                                                                        RalmeVel.FlowSwitch.probe();
                                                                        state = RalmeVel.FlowGate.stateFor("");
                                                                        continue;
                                                                    }
                                                                    switchArg = "";
                                                                    state = RalmeVel.FlowSwitch.stateFor(switchArg);
                                                                    continue;
                                                                case 1753542:
                                                                    if (FlowKeys.level >= 0) {
                                                                        RalmeVel.FlowGate.level = 53;
                                                                        state = RalmeVel.FlowRoute.stateFor("");
                                                                        continue;
                                                                    }
                                                                    fallbackKey = "";
                                                                    state = RalmeVel.FlowRoute.stateFor(fallbackKey);
                                                                    continue;
                                                                case 1753543:
                                                                    state = (RalmeVel.FlowTable.level
                                                                            ^ RalmeVel.FlowSwitch.level) + 1751706;
                                                                    continue;
                                                                case 1753569:
                                                                    return;
                                                                case 1753578:
                                                                    state = FlowKeys.level - FlowKeys.level + 1755528;
                                                                    continue;
                                                                case 1753702:
                                                                    if (RalmeVel.FlowTable.check() >= 0) {
                                                                        FlowKeys.probe();
                                                                        keysArg = "";
                                                                        state = FlowKeys.stateFor(keysArg);
                                                                        continue;
                                                                    }
                                                                    routeKey = "";
                                                                    break toRoute;
                                                                case 1754415:
                                                                    if (RalmeVel.FlowRoute.level
                                                                            * (FlowKeys.level + 7610) >= 0) {
                                                                        RalmeVel.FlowRoute.probe();
                                                                        selector = measured;
                                                                        state = RalmeVel.FlowTable.stateFor("");
                                                                        continue;
                                                                    }
                                                                    state = FlowKeys.level * RalmeVel.FlowSwitch.level
                                                                            ^ 0xffe4a60f;
                                                                    selector = measured;
                                                                    continue;
                                                                case 1754503:
                                                                    break routeLevelCheck;
                                                                case 1754505:
                                                                    f$1 = context;
                                                                    initialText = RalmeVel.FlowSwitch.text();
                                                                    state = FlowKeys.stateFor("");
                                                                    continue;
                                                                case 1754537:
                                                                case 1754599:
                                                                    if (RalmeVel.FlowGate.probe() >= 0) {
                                                                        RalmeVel.FlowGate.level = 25;
                                                                        state = RalmeVel.FlowSwitch.stateFor("");
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.FlowSwitch.stateFor("");
                                                                    continue;
                                                                case 1755373:
                                                                    {
                                                                        floatValue = RalmeVel.FlowTable.toFloat(RalmeVel.FlowSwitch.convert(RalmeVel.FlowSwitch.source()));
                                                                        int mixed = RalmeVel.FlowTable.probe() + 14
                                                                                - RalmeVel.FlowTable.offset() - 14;
                                                                        pendingSelector = ~0x1aa8f1 & mixed | ~mixed & 0x1aa8f1;
                                                                        if (RalmeVel.FlowGate.level
                                                                                + (RalmeVel.FlowTable.level + 514)
                                                                                >= 0) {
                                                                            RalmeVel.FlowTable.level = 26;
                                                                            state = RalmeVel.FlowTable.stateFor("");
                                                                            continue;
                                                                        }
                                                                        state = RalmeVel.FlowTable.level
                                                                                - RalmeVel.FlowRoute.level + 1751817;
                                                                        continue;
                                                                    }
                                                                case 1755430:
                                                                    selector = RalmeVel.FlowRoute.seed()
                                                                            % RalmeVel.FlowRoute.offset() + 4
                                                                            + 1753936 - 4;
                                                                    if ((RalmeVel.FlowSwitch.level
                                                                            | FlowKeys.level * 3426) >= 0) {
                                                                        RalmeVel.FlowSwitch.level = 84;
                                                                        tableKey = "";
                                                                        state = RalmeVel.FlowTable.stateFor(tableKey);
                                                                        continue;
                                                                    }
                                                                    state = (FlowKeys.level | RalmeVel.FlowSwitch.level)
                                                                            + 1753873;
                                                                    continue;
                                                                case 1755432:
                                                                    break tableCheck;
                                                                case 1755461:
                                                                    if (RalmeVel.FlowRoute.level
                                                                            + RalmeVel.FlowGate.level % 5132 >= 0) {
                                                                        RalmeVel.FlowGate.level = 61;
                                                                        state = RalmeVel.FlowRoute.stateFor("");
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.FlowTable.level
                                                                            - RalmeVel.FlowTable.level + 1751713;
                                                                    continue;
                                                                case 1755525:
                                                                    state = (RalmeVel.FlowGate.level
                                                                            | RalmeVel.FlowGate.level / 8473) >= 0
                                                                            ? FlowKeys.stateFor("")
                                                                            : RalmeVel.FlowTable.level
                                                                            + RalmeVel.FlowGate.level + 1751132;
                                                                    continue;
                                                                case 1755589:
                                                                    if ((RalmeVel.FlowSwitch.level
                                                                            ^ RalmeVel.FlowSwitch.level % -8550) != 0) {
                                                                        RalmeVel.FlowRoute.probe();
                                                                        state = RalmeVel.FlowTable.stateFor("");
                                                                        continue;
                                                                    }
                                                                    state = RalmeVel.FlowGate.stateFor("");
                                                                    continue;
                                                                default:
                                                                    continue;
                                                            }
                                                            if (FlowKeys.level >= 0) {
                                                                state = RalmeVel.FlowTable.stateFor("");
                                                                continue;
                                                            }
                                                            routeKey = "";
                                                            break toRoute;
                                                        }
                                                        if (RalmeVel.FlowTable.level % (RalmeVel.FlowSwitch.level - 3216)
                                                                >= 0) {
                                                            RalmeVel.FlowRoute.level = 63;
                                                            state = RalmeVel.FlowGate.stateFor("");
                                                            continue;
                                                        }
                                                        state = (RalmeVel.FlowTable.level ^ RalmeVel.FlowSwitch.level)
                                                                + 1755486;
                                                        continue;
                                                    }
                                                    if (RalmeVel.FlowRoute.probe() <= 0) {
                                                        RalmeVel.FlowGate.probe();
                                                        resumeKey = "";
                                                    } else {
                                                        resumeKey = "";
                                                    }
                                                }
                                                state = RalmeVel.FlowRoute.stateFor(resumeKey);
                                                continue;
                                            }
                                            if (RalmeVel.FlowRoute.level >= 0) {
                                                RalmeVel.FlowGate.probe();
                                                state = FlowKeys.stateFor("");
                                                continue;
                                            }
                                            state = RalmeVel.FlowTable.level / RalmeVel.FlowRoute.level + 1755428;
                                            continue;
                                        }
                                        if (RalmeVel.FlowTable.level + (RalmeVel.FlowTable.level | 0x1c66) >= 0) {
                                            RalmeVel.FlowTable.check();
                                            retryKey = "";
                                            state = RalmeVel.FlowGate.stateFor(retryKey);
                                            continue;
                                        }
                                        state = (RalmeVel.FlowTable.level | RalmeVel.FlowRoute.level) ^ 0xffe551fe;
                                        continue;
                                    }
                                    if ((RalmeVel.FlowSwitch.level ^ RalmeVel.FlowRoute.level - 8982) >= 0) {
                                        state = RalmeVel.FlowRoute.stateFor("");
                                        continue;
                                    }
                                    fallbackKey = "";
                                    state = RalmeVel.FlowRoute.stateFor(fallbackKey);
                                    continue;
                                }
                                if (RalmeVel.FlowRoute.level * (RalmeVel.FlowSwitch.level ^ 0x1bf3) < 0) {
                                    state = RalmeVel.FlowGate.stateFor("");
                                    continue;
                                }
                                routeKey = "";
                            }
                            state = RalmeVel.FlowRoute.stateFor(routeKey);
                            continue;
                        }
                        if (FlowKeys.probe() < 0) {
                            state = (FlowKeys.level | RalmeVel.FlowSwitch.level) ^ 0xffe54590;
                            continue;
                        }
                        RalmeVel.FlowTable.level = 3;
                        gateKey = "";
                    }
                    state = RalmeVel.FlowGate.stateFor(gateKey);
                    continue;
                }
                if (RalmeVel.FlowGate.probe() < 0) {
                    state = RalmeVel.FlowTable.level - RalmeVel.FlowRoute.level + 1752834;
                    continue;
                }
                switchKey = "";
            }
            state = RalmeVel.FlowSwitch.stateFor(switchKey);
        }
    }

    public static native boolean ______55(Object p0, Object p1, Object p2, Object p3);

    @Override
    public final native boolean onTouch(View view, MotionEvent event);
}
