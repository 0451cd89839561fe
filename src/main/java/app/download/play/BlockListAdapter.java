/*
 * Resolves a video's play URL into an address a player can use, and reports the outcome through
 * the listener's onResult or onFail. parseUrl first empties the shared parse-result list. It hands
 * two URL shapes to PlayParser or PlayUrlParser. Otherwise it strips an embedded JSON block into
 * the static extras map and picks a route from markers in the URL: a local parse, a thunder
 * conversion, a P2SP or download task in DownloadTaskManager, a direct pass-through, or a failure.
 * The extras map is static and shared with PlayParser, and nothing here clears it, so entries
 * build up across calls.
 */
package app.download.play;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.engine.plugin_base.IParser;
import com.engine.plugin_base.VideoVo;
import com.google.gson.Gson;
import com.solbetro.develop.app.screencast.ui.event.ParseResultEvent;
import com.xunlei.downloadlib.XLDownloadManager;
import com.xunlei.downloadlib.XLTaskHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import app.core.AppConstants;
import app.crypto.YoukaPrefs;
import app.text.StringDecoder;
import app.toast.ToastUtils;

import app.AppContextHolder;

import app.util.NetUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.text.StringUtils2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlockListAdapter implements IParser {
    public static final ExtraParser EXTRACTOR;
    public static final String sourceLabel;
    /**
     * Shared mutable map sent with every onResult from this class and from PlayParser; merges
     * overwrite existing keys, and nothing in these files clears it.
     */
    public static HashMap<String, String> extras;

    /**
     * Basis of equals and hashCode, so ParserRegistry treats two instances as the same parser when
     * this string matches.
     */
    @NotNull
    private final String sourceKey = StringDecoder.decode(-43797317275464L);

    public static final class ExtraParser {
        private ExtraParser() {
        }

        public ExtraParser(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final String parseExtras(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode(-43672763223880L));
            // Only the first match is handled; any further embedded blocks stay in the returned
            // string.
            Matcher matcher = NetUtils.extraPattern.matcher(str);
            if (matcher.find()) {
                String strGroup = matcher.group(0);
                Intrinsics.checkNotNullExpressionValue(strGroup, StringDecoder.decode(-43638403485512L));
                // The whole matched block is replaced in the URL before its JSON is parsed, so the
                // URL comes back stripped even when the JSON is malformed.
                str = StringUtils2.replace(str, strGroup, StringDecoder.decode(-43659878321992L), false, 4, null);
                Intrinsics.checkNotNullExpressionValue(strGroup, StringDecoder.decode(-43664173289288L));
                // The first eight characters of the match are dropped, and the rest is read as
                // JSON.
                String strSubstring = strGroup.substring(8);
                Intrinsics.checkNotNullExpressionValue(strSubstring, StringDecoder.decode(-43616928649032L));
                try {
                    // Parsed entries are merged into the static extras, overwriting equal keys
                    // from earlier calls; a parse failure is swallowed and leaves the map as it
                    // was.
                    Map map = (Map) new Gson().fromJson(strSubstring, AppConstants.mapType);
                    BlockListAdapter.extras.putAll(map);
                } catch (Exception unused) {
                }
            }
            return str;
        }
    }

    static {
        String label = StringDecoder.decode(-41701373235016L);
        sourceLabel = label;
        EXTRACTOR = new ExtraParser(null);
        extras = new HashMap<>();
    }

    @NotNull
    public static final String extractExtras(@NotNull String str) {
        return EXTRACTOR.parseExtras(str);
    }

    @Override
    public boolean canParse(@NotNull String str, int i) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(-42070740422472L));
        // Type 5 is accepted for any string, even an empty one; type 1 needs a non-empty string.
        // For example, ("", 5) gives true, while ("", 1) and ("x", 2) give false.
        return (!TextUtils.isEmpty(str) && i == 1) || i == 5;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : (Class) null;
        // The exact runtime class must match, so an object of any other IParser type is never
        // equal.
        if (!Intrinsics.areEqual(BlockListAdapter.class, cls)) {
            return false;
        }
        if (obj != null) {
            return Intrinsics.areEqual(this.sourceKey, ((BlockListAdapter) obj).sourceKey);
        }
        throw new NullPointerException(StringDecoder.decode(-42087920291656L));
    }

    @Override
    public int hashCode() {
        return this.sourceKey.hashCode();
    }

    @Override
    public void parseUrl(@NotNull Context context, @NotNull VideoVo videoVo, @NotNull IParser.OnResponseListener onResponseListener) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(-43715712896840L));
        Intrinsics.checkNotNullParameter(videoVo, StringDecoder.decode(-43724302831432L));
        Intrinsics.checkNotNullParameter(onResponseListener, StringDecoder.decode(-43140187279176L));
        // The global result list is emptied or created so that each parse starts with no leftover
        // events.
        ArrayList<ParseResultEvent> arrayList = AppContextHolder.parseResults;
        if (arrayList != null) {
            arrayList.clear();
        } else {
            AppContextHolder.parseResults = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(videoVo.getPlayUrl())) {
            String playUrl = videoVo.getPlayUrl();
            Intrinsics.checkNotNullExpressionValue(playUrl, StringDecoder.decode(-43110122508104L));
            // URLs with this prefix are handed wholly to a new PlayParser, which looks up a stored
            // rule by the video's tag.
            if (StringUtils2.startsWith(playUrl, StringDecoder.decode(-43041403031368L), false, 2, null)) {
                new PlayParser().parseUrl(context, videoVo, onResponseListener);
                return;
            }
            String playUrl2 = videoVo.getPlayUrl();
            Intrinsics.checkNotNullExpressionValue(playUrl2, StringDecoder.decode(-42998453358408L));
            if (StringUtils2.startsWith(playUrl2, StringDecoder.decode(-42929733881672L), false, 2, null)) {
                String playUrl3 = videoVo.getPlayUrl();
                Intrinsics.checkNotNullExpressionValue(playUrl3, StringDecoder.decode(-42886784208712L));
                // Only URLs with the first prefix but without the second, longer one go to
                // PlayUrlParser. The rest continue below.
                if (!StringUtils2.startsWith(playUrl3, StringDecoder.decode(-43367820545864L), false, 2, null)) {
                    new PlayUrlParser().parseUrl(context, videoVo, onResponseListener);
                    return;
                }
            }
            ExtraParser extraParser = EXTRACTOR;
            String playUrl4 = videoVo.getPlayUrl();
            Intrinsics.checkNotNullExpressionValue(playUrl4, StringDecoder.decode(-43389295382344L));
            // From here on, url is the play URL with its extras block removed, and that block's
            // JSON is merged into extras.
            String url = extraParser.parseExtras(playUrl4);
            if (TextUtils.isEmpty(url)) {
                // Only a toast is shown here; the listener gets neither onResult nor onFail.
                ToastUtils.showAppToast(StringDecoder.decode(-43320575905608L));
                return;
            }
            // The second argument to getString2 is the default when nothing is stored. The value
            // is used both as a tag to assign and as a prefix to compare.
            String storedTagUrl = YoukaPrefs.getString2(AppContextHolder.getContext(), StringDecoder.decode(-43273331265352L), StringDecoder.decode(-43204611788616L));
            Intrinsics.checkNotNull(url);
            if (StringUtils2.contains(url, StringDecoder.decode(-43208906755912L), false, 2, null) || StringUtils2.contains(url, StringDecoder.decode(-42551776759624L), false, 2, null)) {
                // Assigning the stored value as the tag makes the check below succeed whenever
                // that value is non-empty, which sends these URLs to the local parse.
                videoVo.setTagurl(storedTagUrl);
                // The URL is cut to begin at the marker; if the marker sits at index 10, the first
                // 10 characters are dropped.
                int start = StringUtils2.indexOf(url, StringDecoder.decode(-42534596890440L), 0, false, 6, null);
                url = url.substring(start);
                Intrinsics.checkNotNullExpressionValue(url, StringDecoder.decode(-42483057282888L));
            }
            if (!TextUtils.isEmpty(videoVo.getTagurl())) {
                String tagurl = videoVo.getTagurl();
                Intrinsics.checkNotNullExpressionValue(tagurl, StringDecoder.decode(-42826654666568L));
                Intrinsics.checkNotNullExpressionValue(storedTagUrl, StringDecoder.decode(-42753640222536L));
                // If the tag URL starts with the stored value, this branch always ends here. An
                // empty parsePlayUrl result is reported as a failure.
                if (StringUtils2.startsWith(tagurl, storedTagUrl, false, 2, null)) {
                    // parsePlayUrl returns its result directly, without a callback, so the
                    // listener is called before parseUrl returns.
                    String localUrl = new DownloadTaskManager().parsePlayUrl(url);
                    if (!TextUtils.isEmpty(localUrl)) {
                        StringDecoder.decode(-42736460353352L);
                        Looper myLooper = Looper.myLooper();
                        Looper mainLooper = Looper.getMainLooper();
                        // the message is built but never logged
                        new StringBuilder().append(StringDecoder.decode(-42654855974728L)).append(Intrinsics.areEqual(myLooper, mainLooper));
                        onResponseListener.onResult(localUrl, extras);
                    } else {
                        onResponseListener.onFail();
                    }
                    return;
                }
            }
            if (StringUtils2.contains(url, StringDecoder.decode(-42659150942024L), false, 2, null)) {
                XLDownloadManager.Companion companion = XLDownloadManager.Companion;
                XLDownloadManager xLDownloadManagerInstance = companion.getInstance();
                if (xLDownloadManagerInstance != null) {
                    // When no manager instance exists, url becomes null and the check below
                    // throws.
                    url = xLDownloadManagerInstance.parserThunderUrl(url);
                } else {
                    url = null;
                }
            }
            Intrinsics.checkNotNull(url);
            if (StringUtils2.contains(url, StringDecoder.decode(-42637676105544L), false, 2, null)) {
                // The listener is called later from onUrlReady; an empty result from the task is
                // reported as onFail.
                new DownloadTaskManager().startP2spTask(url, new DownloadTaskManager.ReadyListener() {
                    @Override
                    public void onUrlReady(@Nullable String readyUrl) {
                        if (TextUtils.isEmpty(readyUrl)) {
                            onResponseListener.onFail();
                        } else {
                            onResponseListener.onResult(readyUrl, BlockListAdapter.extras);
                        }
                    }
                });
                return;
            }
            // A URL holding this marker skips every remaining check and goes straight to the final
            // onResult.
            if (!StringUtils2.contains(url, StringDecoder.decode(-42036380684104L), false, 2, null)) {
                XLTaskHelper.Companion companion2 = XLTaskHelper.Companion;
                XLTaskHelper xLTaskHelperInstance = companion2.instance();
                Intrinsics.checkNotNull(xLTaskHelperInstance);
                // The name XLTaskHelper derives from the URL is checked for a suffix; a match
                // returns the URL unchanged with no task started.
                if (!TextUtils.isEmpty(xLTaskHelperInstance.getFileName(url))) {
                    XLTaskHelper xLTaskHelperInstance2 = companion2.instance();
                    Intrinsics.checkNotNull(xLTaskHelperInstance2);
                    if (StringUtils2.endsWith(xLTaskHelperInstance2.getFileName(url), StringDecoder.decode(-41997725978440L), false, 2, null)) {
                        onResponseListener.onResult(url, extras);
                        return;
                    }
                }
                if (!StringUtils2.startsWith(url, StringDecoder.decode(-41963366240072L), false, 2, null)) {
                    if (videoVo.getParseType() == 5 && StringUtils2.contains(url, StringDecoder.decode(-41920416567112L), false, 2, null)) {
                        // The lowercased copy is used only for the suffix test, so the task
                        // receives url with its original case.
                        String strToLowerCase = url.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(strToLowerCase, StringDecoder.decode(-41941891403592L));
                        if (StringUtils2.endsWith(strToLowerCase, StringDecoder.decode(-42229654212424L), false, 2, null)) {
                            new DownloadTaskManager().startP2spTask(url, new DownloadTaskManager.ReadyListener() {
                                @Override
                                public void onUrlReady(@Nullable String readyUrl) {
                                    if (TextUtils.isEmpty(readyUrl)) {
                                        onResponseListener.onFail();
                                    } else {
                                        String result;
                                        if (readyUrl != null) {
                                            // put this device's address into the url
                                            String target = StringDecoder.decode(-43960526032712L);
                                            String hostAddress = NetUtils.getLocalAddress().getHostAddress();
                                            Intrinsics.checkNotNullExpressionValue(hostAddress, StringDecoder.decode(-43934756228936L));
                                            // The placeholder text in the ready URL is replaced
                                            // with the host address of NetUtils.getLocalAddress.
                                            result = StringUtils2.replace(readyUrl, target, hostAddress, false, 4, null);
                                        } else {
                                            result = null;
                                        }
                                        onResponseListener.onResult(result, BlockListAdapter.extras);
                                    }
                                }
                            });
                            return;
                        }
                    }
                    if (StringUtils2.contains(url, StringDecoder.decode(-42246834081608L), false, 2, null)) {
                        // A download task starts instead of a P2SP task; the ready or empty URL is
                        // reported as in the other task branches.
                        new DownloadTaskManager().startDownloadTask(url, new DownloadTaskManager.ReadyListener() {
                            @Override
                            public void onUrlReady(@Nullable String readyUrl) {
                                if (TextUtils.isEmpty(readyUrl)) {
                                    onResponseListener.onFail();
                                } else {
                                    onResponseListener.onResult(readyUrl, BlockListAdapter.extras);
                                }
                            }
                        });
                        return;
                    }
                    if (StringUtils2.contains(url, StringDecoder.decode(-42203884408648L), false, 2, null)) {
                        // Reported as a failure.
                        onResponseListener.onFail();
                        return;
                    }
                    String playUrl5 = videoVo.getPlayUrl();
                    Intrinsics.checkNotNullExpressionValue(playUrl5, StringDecoder.decode(-42139459899208L));
                    // The fallback re-strips the original play URL, not url, so earlier trimming
                    // and thunder conversion are discarded and the same extras are merged again.
                    onResponseListener.onResult(extraParser.parseExtras(playUrl5), extras);
                    return;
                }
            }
            // Reached when the pass-through marker above is present or the URL starts with the
            // prefix checked last.
            onResponseListener.onResult(url, extras);
            return;
        }
        // Reached only when the play URL is empty.
        onResponseListener.onFail();
    }
}
