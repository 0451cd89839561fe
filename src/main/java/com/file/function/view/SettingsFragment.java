/*
 * Hosts the settings screen, whose lifecycle callbacks, preference-change handling and destroy
 * step are native methods bound in the static initializer. The constructor and that initializer
 * are the only Java bodies here. The listener classes in this package hold a reference to the
 * fragment, and ClearCacheClickListener reads its toast text through OooOOo0.
 */
package com.file.function.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import apkfxprotect0.Dex2C.APKFx_2;
import apkfxprotect0.hidden.Hidden0;

public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String[] encryptedKeys = null;
    private static final String[] encryptedValues = null;
    private static final String[] encryptedNames = null;
    private static final String[] encryptedTags = null;
    private static final short[] encodedShorts = null;

    /**
     * Three preference keys built once per instance; the second and third array entries are
     * computed before the first.
     */
    private final String[] preferenceKeys;
    private String storedValue;

    public SettingsFragment() {
        // The runs passed to decodeShorts are contiguous: 119 plus 17 is 136, where key2 starts,
        // and 136 plus 10 is 146, where the first array entry starts.
        String key1 = StringDecoder.decodeShorts(encodedShorts, 119, 17, 3221);
        String key2 = StringDecoder.decodeShorts(encodedShorts, 136, 10, 910);
        preferenceKeys = new String[]{
                StringDecoder.decodeShorts(encodedShorts, 146, 12, 2176),
                key1,
                key2
        };
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onCreatePreferences(Bundle bundle, String rootKey);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onSharedPreferenceChanged(SharedPreferences prefs, String key);

    // Native method bodies are registered when the class is loaded.
    static {
        APKFx_2.registerNativesForClass(3, SettingsFragment.class);
        Hidden0.special_clinit_3_00(SettingsFragment.class);
    }

    public static native boolean OooOOOo(SettingsFragment fragment, ListPreference pref, Preference preference, Object newValue);

    static native String OooOOo0(SettingsFragment fragment);

    @Override
    public native void onDestroy();

    private native boolean OooOOo(ListPreference pref, Preference preference, Object newValue);
}
