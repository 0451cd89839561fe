/*
 * Opens the about screen from a settings entry by starting AboutUsActivity through the owning
 * fragment, and reports the click as handled.
 */
package com.file.function.view;

import android.content.Intent;

import androidx.preference.Preference;

class AboutClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    AboutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.startActivity(new Intent(fragment.getContext(), AboutUsActivity.class));
        return true;
    }
}
