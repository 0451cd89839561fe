/*
 * Applies the chosen night mode app-wide by parsing the preference value as an integer
 * AppCompatDelegate mode, then accepts the change so it is stored.
 */
package com.file.function.view;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

class NightModeChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment fragment;

    NightModeChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AppCompatDelegate.setDefaultNightMode(Integer.parseInt(newValue.toString()));
        return true;
    }
}
