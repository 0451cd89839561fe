/*
 * Holds process-wide static state for the network layer: three nullable lists that start out null,
 * a shared instance, and a long series of strings, each produced by passing a fixed long to
 * LongTextDecoder.toText. All of these initializers run once, in declaration order, the first time
 * the class is touched, for example when HttpClientHolder's static block reads baseUrl. The key
 * fields are final and cannot change after that. The URL fields, appVersion and the string arrays
 * are public and writable, so any code may replace them and later readers see the new value.
 * Nothing here does I/O; consumers read the fields directly.
 */
package app.network;

import app.text.LongTextDecoder;

import com.file.function.domain.vo.smart.RootTabItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppConstants {

    /**
     * Starts null and nothing in this class fills it, so readers must null-check before iterating;
     * the field is public and writable, so any code can swap the list reference.
     */
    @Nullable
    public static ArrayList<String> searchHistory = null;
    /**
     * Same lifecycle as searchHistory: null until some caller assigns a list.
     */
    @Nullable
    public static ArrayList<String> recentSearches = null;
    /**
     * Null until assigned, like the two lists above, but it holds RootTabItem objects rather than
     * strings.
     */
    @Nullable
    public static ArrayList<RootTabItem> rootTabs = null;

    /**
     * Created during class initialization, before the string fields below are set; the private
     * constructor is empty and reads no fields, so this order does not matter, and code outside
     * the class cannot make a second instance.
     */
    @NotNull
    public static final AppConstants INSTANCE = new AppConstants();

    private AppConstants() {
    }

    /**
     * Each final key field, from encryptedKeyA through encryptedKeyAz (52 in all), is computed
     * once by LongTextDecoder.toText from its own negative long literal and stays fixed for the
     * life of the class; editing one literal changes only that field's text.
     */
    @NotNull
    public static final String encryptedKeyA = LongTextDecoder.toText(-36113516881L);
    @NotNull
    public static final String encryptedKeyB = LongTextDecoder.toText(-147782666577L);
    @NotNull
    public static final String encryptedKeyC = LongTextDecoder.toText(-237976979793L);
    @NotNull
    public static final String encryptedKeyD = LongTextDecoder.toText(-341056194897L);
    @NotNull
    public static final String encryptedKeyE = LongTextDecoder.toText(-431250508113L);
    @NotNull
    public static final String encryptedKeyF = LongTextDecoder.toText(-719013316945L);
    @NotNull
    public static final String encryptedKeyG = LongTextDecoder.toText(-925171747153L);
    @NotNull
    public static final String encryptedKeyH = LongTextDecoder.toText(-1114150308177L);
    @NotNull
    public static final String encryptedKeyI = LongTextDecoder.toText(-1251589261649L);
    @NotNull
    public static final String encryptedKeyJ = LongTextDecoder.toText(-1393323182417L);
    @NotNull
    public static final String encryptedKeyK = LongTextDecoder.toText(-1466337626449L);
    @NotNull
    public static final String encryptedKeyL = LongTextDecoder.toText(-1668201089361L);
    @NotNull
    public static final String encryptedKeyM = LongTextDecoder.toText(-1943078996305L);
    @NotNull
    public static final String encryptedKeyN = LongTextDecoder.toText(-2106287753553L);
    @NotNull
    public static final String encryptedKeyO = LongTextDecoder.toText(-2278086445393L);
    @NotNull
    public static final String encryptedKeyP = LongTextDecoder.toText(-2333921020241L);
    @NotNull
    public static final String encryptedKeyQ = LongTextDecoder.toText(-2505719712081L);
    @NotNull
    public static final String encryptedKeyR = LongTextDecoder.toText(-2583029123409L);
    @NotNull
    public static final String encryptedKeyS = LongTextDecoder.toText(-2677518403921L);
    @NotNull
    public static final String encryptedKeyT = LongTextDecoder.toText(-2845022128465L);
    @NotNull
    public static final String encryptedKeyU = LongTextDecoder.toText(-2913741605201L);
    @NotNull
    public static final String encryptedKeyV = LongTextDecoder.toText(-3012525853009L);
    @NotNull
    public static final String encryptedKeyW = LongTextDecoder.toText(-3081245329745L);
    @NotNull
    public static final String encryptedKeyX = LongTextDecoder.toText(-3149964806481L);
    @NotNull
    public static final String encryptedKeyY = LongTextDecoder.toText(-3291698727249L);
    @NotNull
    public static final String encryptedKeyZ = LongTextDecoder.toText(-3459202451793L);
    @NotNull
    public static final String encryptedKeyAa = LongTextDecoder.toText(-3609526307153L);
    @NotNull
    public static final String encryptedKeyAb = LongTextDecoder.toText(-3618116241745L);
    @NotNull
    public static final String encryptedKeyAc = LongTextDecoder.toText(-3794209900881L);
    @NotNull
    public static final String encryptedKeyAd = LongTextDecoder.toText(-3970303560017L);
    @NotNull
    public static final String encryptedKeyAe = LongTextDecoder.toText(-4150692186449L);
    @NotNull
    public static final String encryptedKeyAf = LongTextDecoder.toText(-4326785845585L);
    @NotNull
    public static final String encryptedKeyAg = LongTextDecoder.toText(-4498584537425L);
    @NotNull
    public static final String encryptedKeyAh = LongTextDecoder.toText(-4683268131153L);
    @NotNull
    public static final String encryptedKeyAi = LongTextDecoder.toText(-4756282575185L);
    @NotNull
    public static final String encryptedKeyAj = LongTextDecoder.toText(-4872246692177L);
    @NotNull
    public static final String encryptedKeyAk = LongTextDecoder.toText(-4958146038097L);
    @NotNull
    public static final String encryptedKeyAl = LongTextDecoder.toText(-5095584991569L);
    @NotNull
    public static final String encryptedKeyAm = LongTextDecoder.toText(-5211549108561L);
    @NotNull
    public static final String encryptedKeyAn = LongTextDecoder.toText(-5361872963921L);
    @NotNull
    public static final String encryptedKeyAo = LongTextDecoder.toText(-5563736426833L);
    @NotNull
    public static final String encryptedKeyAp = LongTextDecoder.toText(-5615276034385L);
    @NotNull
    public static final String encryptedKeyAq = LongTextDecoder.toText(-5821434464593L);
    @NotNull
    public static final String encryptedKeyAr = LongTextDecoder.toText(-6023297927505L);
    @NotNull
    public static final String encryptedKeyAs = LongTextDecoder.toText(-6199391586641L);
    @NotNull
    public static final String encryptedKeyAt = LongTextDecoder.toText(-6229456357713L);
    @NotNull
    public static final String encryptedKeyAu = LongTextDecoder.toText(-6405550016849L);
    @NotNull
    public static final String encryptedKeyAv = LongTextDecoder.toText(-6607413479761L);
    @NotNull
    public static final String encryptedKeyAw = LongTextDecoder.toText(-6847931648337L);
    @NotNull
    public static final String encryptedKeyAx = LongTextDecoder.toText(-7041205176657L);
    @NotNull
    public static final String encryptedKeyAy = LongTextDecoder.toText(-7243068639569L);
    @NotNull
    public static final String encryptedKeyAz = LongTextDecoder.toText(-7436342167889L);

    /**
     * Unlike the key fields, appVersion and the URL fields after it are not final. They get a
     * computed default here but may be reassigned at runtime, and code that reads them at call
     * time, such as VideoRepository, picks up the new value.
     */
    @NotNull
    public static String appVersion = LongTextDecoder.toText(-7651090532689L);

    /**
     * HttpClientHolder reads this once when it builds its Retrofit instance, so a later
     * reassignment does not reach that instance; VideoRepository.loadBanners reads it again on
     * each call.
     */
    @NotNull
    public static String baseUrl = LongTextDecoder.toText(-7694040205649L);

    @NotNull
    public static String apiKey = LongTextDecoder.toText(-7797119420753L);

    @NotNull
    public static String imageHost = LongTextDecoder.toText(-7887313733969L);

    /**
     * VideoRepository.loadVideoDetail and loadSVideos both read this field on every call, so a
     * reassignment affects all their later requests.
     */
    @NotNull
    public static String videoApiUrl = LongTextDecoder.toText(-8020457720145L);

    @NotNull
    public static String suggestUrl = LongTextDecoder.toText(-8132126869841L);

    /**
     * Private and not final, so only this class can read or replace it.
     */
    @NotNull
    private static String privateKeyName = LongTextDecoder.toText(-8286745692497L);

    @NotNull
    public static String detailApiUrl = LongTextDecoder.toText(-8385529940305L);

    /**
     * A writable array of 16 computed strings; the field is not final and the array is mutable, so
     * callers can change single entries or swap in a whole new array.
     */
    @NotNull
    public static String[] primaryHosts = new String[]{
            LongTextDecoder.toText(-8475724253521L),
            LongTextDecoder.toText(-8488609155409L),
            LongTextDecoder.toText(-8501494057297L),
            LongTextDecoder.toText(-8514378959185L),
            LongTextDecoder.toText(-8527263861073L),
            LongTextDecoder.toText(-8540148762961L),
            LongTextDecoder.toText(-8553033664849L),
            LongTextDecoder.toText(-8565918566737L),
            LongTextDecoder.toText(-8578803468625L),
            LongTextDecoder.toText(-8591688370513L),
            LongTextDecoder.toText(-8608868239697L),
            LongTextDecoder.toText(-8621753141585L),
            LongTextDecoder.toText(-8638933010769L),
            LongTextDecoder.toText(-8651817912657L),
            LongTextDecoder.toText(-8664702814545L),
            LongTextDecoder.toText(-8681882683729L)
    };

    /**
     * Also 16 entries, computed at class load in the same way as primaryHosts and open to the same
     * runtime changes.
     */
    @NotNull
    public static String[] fallbackHosts = new String[]{
            LongTextDecoder.toText(-8699062552913L),
            LongTextDecoder.toText(-8733422291281L),
            LongTextDecoder.toText(-8763487062353L),
            LongTextDecoder.toText(-8784961898833L),
            LongTextDecoder.toText(-8802141768017L),
            LongTextDecoder.toText(-8827911571793L),
            LongTextDecoder.toText(-8857976342865L),
            LongTextDecoder.toText(-8879451179345L),
            LongTextDecoder.toText(-8913810917713L),
            LongTextDecoder.toText(-8948170656081L),
            LongTextDecoder.toText(-8978235427153L),
            LongTextDecoder.toText(-9016890132817L),
            LongTextDecoder.toText(-9046954903889L),
            LongTextDecoder.toText(-9085609609553L),
            LongTextDecoder.toText(-9111379413329L),
            LongTextDecoder.toText(-9145739151697L)
    };

    /**
     * Eight entries, computed the same way as the other host arrays.
     */
    @NotNull
    public static String[] cdnHosts = new String[]{
            LongTextDecoder.toText(-9171508955473L),
            LongTextDecoder.toText(-9184393857361L),
            LongTextDecoder.toText(-9197278759249L),
            LongTextDecoder.toText(-9210163661137L),
            LongTextDecoder.toText(-9223048563025L),
            LongTextDecoder.toText(-9235933464913L),
            LongTextDecoder.toText(-9253113334097L),
            LongTextDecoder.toText(-9265998235985L)
    };

    /**
     * Seventeen entries computed at class load; they keep their declared order, so an entry's
     * index stays the same unless someone writes into the array or reassigns it.
     */
    @NotNull
    public static String[] tagNames = new String[]{
            LongTextDecoder.toText(-9287473072465L),
            LongTextDecoder.toText(-9300357974353L),
            LongTextDecoder.toText(-9317537843537L),
            LongTextDecoder.toText(-9330422745425L),
            LongTextDecoder.toText(-9343307647313L),
            LongTextDecoder.toText(-9356192549201L),
            LongTextDecoder.toText(-9369077451089L),
            LongTextDecoder.toText(-9381962352977L),
            LongTextDecoder.toText(-9394847254865L),
            LongTextDecoder.toText(-9407732156753L),
            LongTextDecoder.toText(-9420617058641L),
            LongTextDecoder.toText(-9433501960529L),
            LongTextDecoder.toText(-9446386862417L),
            LongTextDecoder.toText(-9459271764305L),
            LongTextDecoder.toText(-9472156666193L),
            LongTextDecoder.toText(-9485041568081L),
            LongTextDecoder.toText(-9497926469969L)
    };

    /**
     * Five entries, computed at class load and following the same rules as tagNames.
     */
    @NotNull
    public static String[] sortNames = new String[]{
            LongTextDecoder.toText(-9510811371857L),
            LongTextDecoder.toText(-9523696273745L),
            LongTextDecoder.toText(-9540876142929L),
            LongTextDecoder.toText(-9553761044817L),
            LongTextDecoder.toText(-9566645946705L)
    };

    /**
     * A single writable default string, computed like the others and replaceable at runtime.
     */
    @NotNull
    public static String defaultTag = LongTextDecoder.toText(-9579530848593L);
}
