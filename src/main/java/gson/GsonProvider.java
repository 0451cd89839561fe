package gson;

import com.google.gson.Gson;

/**
 * One shared Gson for the Retrofit converters; Gson is thread-safe, so it is built once.
 */
public class GsonProvider {

    private static volatile Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonProvider.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
