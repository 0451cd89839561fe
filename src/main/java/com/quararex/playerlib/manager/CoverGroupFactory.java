package com.quararex.playerlib.manager;

import android.content.Context;

import com.kk.taurus.playerbase.receiver.CoverGroup;
import com.kk.taurus.playerbase.receiver.DefaultCoverGroup;
import com.quararex.playerlib.cover.ControllerCover;
import com.quararex.playerlib.cover.ErrorCover2;
import com.quararex.playerlib.cover.GestureCover;
import com.quararex.playerlib.cover.NetSpeedCover;
import com.quararex.playerlib.cover.PlayerControlCover;
import com.quararex.playerlib.cover.RecordCover;
import com.quararex.playerlib.cover.SmallThumbCover;

import java.util.Map;

/**
 * Builds the cover groups the players start with. PlayerController's group starts in the small
 * (portrait) screen: loading, thumbnail, error, small controller and GIF record covers; it swaps
 * in the fullscreen covers itself. OnlinePlayController's groups use the simple controller: the
 * fit group (a whole video page) also has the gesture cover, the fill group (a feed item) not.
 */
public class CoverGroupFactory {

    private static final CoverGroupFactory INSTANCE = new CoverGroupFactory();

    public static CoverGroupFactory getInstance() {
        return INSTANCE;
    }

    private CoverGroupFactory() {
    }

    public DefaultCoverGroup createCoverGroup(Context context) {
        DefaultCoverGroup group = new DefaultCoverGroup();
        group.addCover("loading_cover", new NetSpeedCover(context));
        group.addCover("sthumb_cover", new SmallThumbCover(context));
        group.addCover("serror_cover", new ErrorCover2(context));
        group.addCover("small_controller_cover", new PlayerControlCover(context));
        group.addCover("record_cover", new RecordCover(context));
        return group;
    }

    /**
     * values, when given, are put into the group's data before the covers are added.
     */
    public CoverGroup createFitGroup(Context context, Map<String, Object> values) {
        CoverGroup group = new CoverGroup();
        putValues(group, values);
        group.addCover("loading_cover", new NetSpeedCover(context));
        group.addCover("controller_cover", new ControllerCover(context));
        group.addCover("gesture_cover", new GestureCover(context));
        group.addCover("error_cover", new ErrorCover2(context));
        return group;
    }

    public CoverGroup createFillGroup(Context context, Map<String, Object> values) {
        CoverGroup group = new CoverGroup();
        putValues(group, values);
        group.addCover("loading_cover", new NetSpeedCover(context));
        group.addCover("controller_cover", new ControllerCover(context));
        group.addCover("error_cover", new ErrorCover2(context));
        return group;
    }

    private static void putValues(DefaultCoverGroup group, Map<String, Object> values) {
        if (values == null) return;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            group.getGroupValue().putObject(entry.getKey(), entry.getValue());
        }
    }
}
