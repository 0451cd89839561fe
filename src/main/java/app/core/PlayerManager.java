/*
 * Sets up shared playback and networking state and keeps it in static fields. init stores the
 * context, initializes the player engines and codec settings, creates the P2P client and
 * configures the global Kalle HTTP client. getP2PClient and setPlayerMode read the stored context,
 * so they depend on init or initPlayers having run first. buildRequestHeaders produces a timestamp
 * header and a hashed key header for requests, and cancelDownload stops the current download task
 * and removes its local file.
 */
package app.core;

import app.crypto.AppConstants;

import android.content.Context;
import android.text.TextUtils;

import com.quararex.playerlib.manager.AliXPlayer;
import com.quararex.playerlib.manager.MijkPlayer2;
import com.quararex.playerlib.manager.NewExoPlayer;
import com.quararex.playerlib.util.PlayerUtils;
import com.p2p.P2PClass;
import com.xunlei.downloadlib.XLDownloadManager;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.OkHttpConnectFactory;
import com.yanzhenjie.kalle.connect.BroadcastNetwork;
import com.yanzhenjie.kalle.connect.http.LoggerInterceptor;
import com.yanzhenjie.kalle.cookie.DBCookieStore;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.network2.GsonResponseConverter;

import app.crypto.HashUtil;

import com.kk.taurus.playerbase.config.CodecTypeHolder;
import com.kk.taurus.playerbase.config.PlayerConfig;

public class PlayerManager {

    public static String currentUrl = "";

    /**
     * Set by init and initPlayers; null until one of them runs.
     */
    private static Context appContext;
    /**
     * Created on the first successful getP2PClient call and reused afterwards.
     */
    private static P2PClass p2pClient;

    public static int playerType;

    public static Context getAppContext() {
        return appContext;
    }

    public static Map<String, String> buildRequestHeaders() {
        // Whole seconds, truncated: 12345678 ms becomes "12345".
        String ts = String.valueOf(System.currentTimeMillis() / 1000L);
        Map<String, String> headers = new HashMap<>();
        headers.put("x-header-request-timestamp", ts);
        // The hashed input joins a fixed prefix, the timestamp parameter text and an empty imei
        // parameter, so the key must be built from the same ts value as the header above or the
        // two will not match.
        headers.put("x-header-request-key", HashUtil.hash("YOUR_SECRET_KEY" + "x-header-request-timestamp=" + ts + "x-header-request-imei="));
        return headers;
    }

    /**
     * Returns null instead of throwing when creation fails, for example when appContext is still
     * null before init; callers must handle null.
     */
    public static P2PClass getP2PClient() {
        try {
            if (p2pClient == null) {
                p2pClient = new P2PClass(appContext.getFilesDir().getAbsolutePath());
            }
            return p2pClient;
        } catch (Exception e) {
            return null;
        }
    }

    public static void init(Context context) {
        appContext = context;
        PlayerConfig.init(context);
        NewExoPlayer.init(appContext);
        AliXPlayer.init(context);
        MijkPlayer2.init(appContext);
        PlayerConfig.init(appContext);
        CodecTypeHolder.setHardwareDecode(false);
        // 默认内核类型
        CodecTypeHolder.setCodecType(109);

        String version = "";
        try {
            // If getP2PClient returned null, getVersion throws a NullPointerException that the
            // catch below swallows, so init still goes on to configure the HTTP client.
            version = getP2PClient().getVersion();
            version += "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Connections may take 25 seconds to open but reads give up after 10; cookies go to a
        // database store, cached responses to the player cache directory, and response bodies are
        // parsed by GsonResponseConverter.
        KalleConfig config = KalleConfig.newBuilder()
                .connectionTimeout(25, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectFactory(OkHttpConnectFactory.newBuilder().build())
                .cookieStore(DBCookieStore.newBuilder(context).build())
                .cacheStore(DiskCacheStore.newBuilder(PlayerUtils.getCacheDir()).build())
                .network(new BroadcastNetwork(context))
                .addInterceptor(new LoggerInterceptor("KalleSample", false))
                .converter(new GsonResponseConverter())
                .build();

        Kalle.setConfig(config);
    }

    /**
     * 取消下载
     */
    public static void cancelDownload() {
        long startTime = System.currentTimeMillis();
        String uuid = startTime + ":Start";
        // AppConstants.XunLeiTid must hold a decimal number, or Long.parseLong throws
        // NumberFormatException.
        XLDownloadManager.getInstance().stopTask(Long.parseLong(AppConstants.XunLeiTid));
        // The task is stopped before it is released; both calls parse the same stored id text.
        XLDownloadManager.getInstance().releaseTask(Long.parseLong(AppConstants.XunLeiTid));

        // The stored task id is cleared only when a local file path is set and that file exists;
        // otherwise it keeps its old value and a later call uses it again.
        if (!TextUtils.isEmpty(AppConstants.localFilePath)) {
            File file = new File(AppConstants.localFilePath);
            if (file.exists()) {
                file.delete();
                AppConstants.XunLeiTid = "";
                long endTime = System.currentTimeMillis();
                uuid = endTime + ":End";
            }
        }
    }

    /**
     * 全局设置内核解码模式
     */
    public static void initPlayers(Context context) {
        // Repeats the engine setup of init without the P2P client and HTTP configuration, and sets
        // codec type 115 where init sets 109, so whichever of the two runs last decides the active
        // codec type.
        appContext = context;
        PlayerConfig.init(context);
        NewExoPlayer.init(context);
        MijkPlayer2.init(context);
        AliXPlayer.init(context);
        //设置你默认所需的内核类型
        CodecTypeHolder.setCodecType(115);
        //是否开启硬解(优先)
        CodecTypeHolder.setHardwareDecode(false);
    }

    //切换内核类型后重新初始化配置
    public static void setPlayerMode(int playerMode) {
        // The new codec type takes effect through re-initializing PlayerConfig with the stored
        // context, so this needs init or initPlayers to have run first.
        CodecTypeHolder.setCodecType(playerMode);
        PlayerConfig.init(appContext);
    }

}
