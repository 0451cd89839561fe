// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.config;

import com.kk.taurus.playerbase.entity.DecoderPlan;

import java.util.HashMap;
import java.util.Map;

/**
 * Decoder plans registered by id, the codec type (plan id) new players are built with, the
 * hardware-decode wish read by decoders, and the id of the subtitle track chosen in the picker.
 * An id with no registered plan falls back to the built-in android.media.MediaPlayer decoder.
 */
public final class CodecTypeHolder {
    private static final Map<Integer, DecoderPlan> plans = new HashMap<>();
    private static int codecType;
    private static boolean hardwareDecode;
    private static int selectedSubtitleId = -1;

    private CodecTypeHolder() {
    }

    public static synchronized void register(DecoderPlan plan) {
        plans.put(plan.getId(), plan);
    }

    public static synchronized DecoderPlan getPlan(int id) {
        return plans.get(id);
    }

    public static int getCodecType() {
        return codecType;
    }

    public static void setCodecType(int type) {
        codecType = type;
    }

    public static boolean isHardwareDecode() {
        return hardwareDecode;
    }

    public static void setHardwareDecode(boolean enable) {
        hardwareDecode = enable;
    }

    public static int getSelectedSubtitleId() {
        return selectedSubtitleId;
    }

    public static void setSelectedSubtitleId(int id) {
        selectedSubtitleId = id;
    }
}
