/*
 * Applies a newly chosen concurrent download count to the shared download manager by parsing the
 * preference value as an integer, then accepts the change so it is stored.
 */
package com.file.function.view;

import androidx.preference.Preference;

import com.jeffmony.downloaders.VideoDownloadManager2;

class ConcurrentCountChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment fragment;

    ConcurrentCountChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        VideoDownloadManager2.getInstance().setConcurrentCount(Integer.parseInt(newValue.toString()));
        return true;
    }
}
