package com.quararex.playerlib.manager;

import app.AppContextHolder;
import prefs.PreferenceUtils;

public class CodecSettings {

    /**
     * Each call returns a new object; no state is kept, so every getter reads the stored
     * preference.
     */
    public static CodecSettings getInstance() {
        return new CodecSettings();
    }

    public boolean isMediaCodecEnabled() {
        // Hardware decoding and H.265 default to on; OpenSL ES defaults to off.
        return PreferenceUtils.getBoolean(AppContextHolder.getContext(), "media_code_c", true);
    }

    public boolean isH265Enabled() {
        return PreferenceUtils.getBoolean(AppContextHolder.getContext(), "media_code_c_h265", true);
    }

    public boolean isOpenSlesEnabled() {
        return PreferenceUtils.getBoolean(AppContextHolder.getContext(), "open_sles", false);
    }

    public void setH265Enabled(boolean z) {
        PreferenceUtils.putBoolean(AppContextHolder.getContext(), "media_code_c_h265", z);
    }

    public void setMediaCodecEnabled(boolean z) {
        PreferenceUtils.putBoolean(AppContextHolder.getContext(), "media_code_c", z);
    }

}
