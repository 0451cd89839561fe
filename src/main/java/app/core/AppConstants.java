/*
 * Keeps process-wide static settings: string values produced once, during class initialization, by
 * passing fixed long keys to StringDecoder.decode; three boolean switches; and a Gson type for
 * string-to-string maps. The final strings cannot change after initialization, while the flags and
 * configValue20 through configValue24 stay assignable by any caller.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import app.text.StringDecoder;

public class AppConstants {

    /**
     * Has no initializer, so it starts false like the two flags below until a caller sets it.
     */
    public static boolean enabledFlag;
    /**
     * Each decode call runs during static initialization in declaration order; if one throws,
     * class initialization fails and every later use of AppConstants fails too.
     */
    public static final String configValue01 = StringDecoder.decode(-40992703631176L);
    public static final String configValue02 = StringDecoder.decode(-40988408663880L);
    public static final String configValue03 = StringDecoder.decode(-40365638405960L);
    public static final String configValue04 = StringDecoder.decode(-40275444092744L);
    public static final String configValue05 = StringDecoder.decode(-40223904485192L);
    public static final String configValue06 = StringDecoder.decode(-40649106247496L);
    public static final String configValue07 = StringDecoder.decode(-40601861607240L);
    public static final String configValue08 = StringDecoder.decode(-40515962261320L);
    public static final String configValue09 = StringDecoder.decode(-40503077359432L);
    public static final String configValue10 = StringDecoder.decode(-40421472980808L);
    public static final String configValue11 = StringDecoder.decode(-39811587624776L);
    public static final String configValue12 = StringDecoder.decode(-39785817821000L);
    public static final String configValue13 = StringDecoder.decode(-39717098344264L);
    public static final String configValue14 = StringDecoder.decode(-39652673834824L);
    public static final String configValue15 = StringDecoder.decode(-39622609063752L);
    public static final String configValue16 = StringDecoder.decode(-39592544292680L);
    public static final String configValue17 = StringDecoder.decode(-40112235335496L);
    public static final String configValue18 = StringDecoder.decode(-40082170564424L);
    public static final String configValue19 = StringDecoder.decode(-40052105793352L);
    public static boolean debugFlag = false;
    public static boolean releaseFlag = false;
    /**
     * Unlike the values above, this one and the four after mapType are not final, so other code
     * can replace them at runtime.
     */
    public static String configValue20 = StringDecoder.decode(-40022041022280L);
    /**
     * The anonymous TypeToken subclass keeps the Map<String, String> type argument that erasure
     * would otherwise drop, so Gson can use mapType to read JSON objects into string-to-string
     * maps.
     */
    public static Type mapType = new TypeToken<Map<String, String>>() {
    }.getType();
    public static String configValue21 = StringDecoder.decode(-39953321545544L);
    public static String configValue22 = StringDecoder.decode(-39876012134216L);
    public static String configValue23 = StringDecoder.decode(-39244651941704L);
    public static String configValue24 = StringDecoder.decode(-39171637497672L);

}
