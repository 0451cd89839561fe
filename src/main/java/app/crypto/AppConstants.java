package app.crypto;

import android.app.Activity;
import android.os.Environment;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppConstants {
    public static String host = "";
    public static boolean enabled = false;
    public static String tempText = "";
    /**
     * [\s\S] also matches line breaks and * is greedy, so a match runs from a lowercase tag
     * opening to the last '>' in the text.
     */
    public static String htmlTagPattern = "<[a-z][\\s\\S]*>";

    /**
     * Starts at -1, which is outside every valid index.
     */
    public static int selectedIndex = -1;
    /** The group of rules that name none; the rule manager shows them under this name. */
    public static final String DEFAULT_GROUP = "默认";
    /** Whether the rule manager lists the plugin library installed in the app's files. */
    public static final boolean PLUGIN_ENABLED = true;
    public static int count = 0;
    public static String keyword = "";
    public static String apiPath = "/apis/yun-play/";

    /**
     * Computed once at class load from the initial keyword; assigning keyword later leaves apiBase
     * as "/apis/yun-play/".
     */
    public static String apiBase = keyword + apiPath;
    public static String scene = "";
    public static String lastUrl;

    public static int retryCount = 0;
    public static String uid = "";
    public static String userAgent;
    public static String token = "";

    public static Activity currentActivity;

    public static String doubanCookie = "YOUR_DOUBAN_COOKIE";

    /**
     * Evaluated once when the class loads, as are the two directory paths below.
     */
    public static final String screenshotDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/com.file.function/ScreenShot";

    public static final String movieRuleBakDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/com.file.function/MovieRulebak";
    public static final String musicDownloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/com.file.function/MusicDownload";
    // Folder of the task that streams a link while it downloads, its task id and its file.
    public static final String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/com.file.function/PlayCache";
    public static String XunLeiTid = "";
    public static String localFilePath = "";
    // The xg:// link the P2P server streams now, and the local address it plays from.
    public static String burl = "";
    public static String playUrl = "";
    // The torrent task being played now, and the Xunlei task id of each link by its url md5.
    public static String currentTaskId = "";
    public static String currentTaskTag = "";
    public static String playingFilePath = "";
    public static HashMap<String, Long> taskIdMap = new HashMap<>();

    public static String extraHeader = "";
    public static String referer = "";
    public static String origin = "";
    public static String cookie = "";
    public static String sessionToken = "";

    public static boolean debugMode = false;

    public static String sourceName = "";

    public static boolean useProxy = false;

    public static String secretKey = "YOUR_AES_KEY_16B";
    public static String secretIv = "YOUR_AES_IV_16B_";
    /**
     * Gson needs the full generic type to deserialize into Map<String, String>; the anonymous
     * TypeToken subclass keeps it at runtime.
     */
    public static Type headerMapType = (new TypeToken<Map<String, String>>() {
    }).getType();

    public static String videoTitle = "";
    public static String videoUrl = "";
    public static String posterUrl = "";

    public static boolean loginRequired = false;

    public static final String[] selectorRules = new String[]{"<js></js>", "tag.a.0@href", "tag.img.0@src", "tag.a.0@data-original", "tag.a.0@text", "//", "//[@class='']", "class", "@class", ".class", "class=''", "[]", "@", "ul", ":", "=", "/", "/", "<js>'https://' + result</js>"};

    /**
     * final fixes only the array reference; its entries can still be changed.
     */
    public static final float[] speedOptions = new float[]{1.0F, 1.3F, 1.5F, 1.8F, 2.0F};
    public static float[] rateOptions = new float[]{1.0F, 1.5F, 2.0F, 3.0F, 4.0F, 5.0F};

    public static String searchText = "";

    public static String pageName = "";
    public static String groupName = "";

    public static HashMap<String, Long> timestamps = new HashMap<>();

    public static String unsortedLabel = "未分组订阅集";
    @Nullable
    public static String lastError = "";
    @NotNull
    public static String defaultTitle = "";

    public static boolean downloading = false;
    public static boolean ready = false;
}
