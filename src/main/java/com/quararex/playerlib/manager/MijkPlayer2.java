package com.quararex.playerlib.manager;

import android.content.Context;

import com.kk.taurus.playerbase.config.CodecTypeHolder;
import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.entity.DecoderPlan;
import com.kk.taurus.playerbase.player.SysMediaPlayer;

/**
 * The "IJK解码" decoder, codec id 109. The ijkplayer library is not on this build's class path, so this
 * decoder plays through android.media.MediaPlayer: it is the PlayerBase replacement's
 * BaseInternalPlayer on MediaPlayer (SysMediaPlayer), registered under id 109 so that choosing
 * IJK in the codec menus gives a working player.
 */
public class MijkPlayer2 extends SysMediaPlayer {

    public static final int PLAN_ID = 109;

    /**
     * Registers this class under PLAN_ID before the shared initialization runs.
     */
    public static void init(Context context) {
        CodecTypeHolder.register(new DecoderPlan(PLAN_ID, MijkPlayer2.class.getName(), "MijkPlayer2"));
        PlayerConfig.init(context);
    }
}
