/*
 * Reads and writes boolean values in the private "share_data" SharedPreferences file, using the
 * context from ApiRequests.getContext, which is fetched again on every call. Writes go through
 * EditorApplier. It looks up Editor.apply once by reflection and uses it when found. It falls back
 * to the synchronous commit when apply is missing or invoking it throws.
 */
package util;

import api.ApiRequests;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PreferenceUtils {

    private static SharedPreferences getPrefs() {
        Context context = ApiRequests.getContext();
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value);
        EditorApplier.applyOrCommit(editor);
    }
    public static boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    private static class EditorApplier {
        /**
         * Resolved once, when EditorApplier is first used; it stays null if apply is not found.
         */
        private static final Method applyMethod = findApplyMethod();

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {

            } catch (IllegalAccessException ignored) {

            } catch (InvocationTargetException ignored) {

            }

            // Reached only when apply was not found or invoking it threw one of the caught
            // exceptions, so every write is still saved.
            editor.commit();
        }

        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;

                return cls.getMethod("apply");
            } catch (NoSuchMethodException ignored) {

            }

            return null;
        }
    }
}
