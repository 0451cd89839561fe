/*
 * Holds one static, ordered list of IParser instances and passes each video to the first parser
 * whose canParse accepts the video's tag and parse type. registerDefaults must run before parse
 * for anything to be found. disposeAll cancels pending work in any registered PlayParser.
 */
package app.download.play;

import android.content.Context;

import com.engine.plugin_base.IParser;
import com.engine.plugin_base.VideoVo;

import java.util.ArrayList;

import app.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParserRegistry {
    public static final ParserRegistry INSTANCE = new ParserRegistry();

    private static final ArrayList<IParser> parsers = new ArrayList<>();

    private ParserRegistry() {
    }

    public final void addParser(@NotNull IParser iParser) {
        Intrinsics.checkNotNullParameter(iParser, "iParser");
        // Duplicates are found with the parser's equals, which compares sourceKey for
        // BlockListAdapter and parserName for PlayParser.
        if (parsers.contains(iParser)) {
            return;
        }
        parsers.add(iParser);
    }

    public static final void disposeAll() {
        for (final IParser parser : parsers) {
            if (parser instanceof PlayParser) {
                ((PlayParser) parser).cancelRequest();
            }
        }
    }

    public static final void parse(@NotNull Context context, @NotNull VideoVo videoVo, @Nullable final IParser.OnResponseListener callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoVo, "videoVo");
        // Order decides which parser wins when more than one accepts. If none accepts, the
        // callback is never called.
        for (final IParser parser : parsers) {
            if (parser.canParse(videoVo.getTag(), videoVo.getParseType())) {
                parser.parseUrl(context, videoVo, callback);
                return;
            }
        }
    }

    @NotNull
    public static final ArrayList<IParser> getParsers() {
        return parsers;
    }

    public static final void registerDefaults() {
        Context context = AppContextHolder.getContext();
        // Nothing is registered until an application context exists, and PlayParser's constructor
        // also uses that context.
        if (context == null) {
            return;
        }
        // Registered first, so parse types 1 and 5 reach BlockListAdapter before the others are
        // asked.
        register(new BlockListAdapter());
        register(new PlayUrlParser());
        register(new PlayParser());
    }

    public static final void register(@NotNull IParser o) {
        Intrinsics.checkNotNullParameter(o, "o");
        INSTANCE.addParser(o);
    }
}
