/*
 * Reads and writes playback switches in app-wide preferences. No state is held, so each call reads
 * the stored values and every instance sees the same settings.
 */
package com.quararex.playerlib.manager;

import app.AppContextHolder;
import app.crypto.YoukaPrefs;

public class CodecSettings {

    public static CodecSettings getInstance() {
        return new CodecSettings();
    }

    public boolean isMediaCodecEnabled() {
        return YoukaPrefs.getBoolean2(AppContextHolder.getContext(), "media_code_c", true);
    }

    public boolean isH265Enabled() {
        return YoukaPrefs.getBoolean2(AppContextHolder.getContext(), "media_code_c_h265", true);
    }

    public boolean isOpenSlesEnabled() {
        // This defaults to off while the two codec switches default to on, and nothing here writes
        // this key.
        return YoukaPrefs.getBoolean2(AppContextHolder.getContext(), "open_sles", false);
    }

    public void setH265Enabled(boolean z) {
        YoukaPrefs.putBoolean(AppContextHolder.getContext(), "media_code_c_h265", z);
    }

    public void setMediaCodecEnabled(boolean z) {
        YoukaPrefs.putBoolean(AppContextHolder.getContext(), "media_code_c", z);
    }

}
