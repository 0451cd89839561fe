// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.assist;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.config.CodecTypeHolder;
import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.entity.DecoderPlan;
import com.kk.taurus.playerbase.entity.Subtitle;
import com.kk.taurus.playerbase.entity.VideoSerializableData;
import com.kk.taurus.playerbase.event.OnReceiverEventListener;
import com.kk.taurus.playerbase.event.PlayerEventListener;
import com.kk.taurus.playerbase.player.BaseInternalPlayer;
import com.kk.taurus.playerbase.player.SysMediaPlayer;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.Cover;
import com.kk.taurus.playerbase.receiver.DefaultCoverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.kk.taurus.playerbase.render.IRender;
import com.kk.taurus.playerbase.render.RenderSurfaceView;
import com.kk.taurus.playerbase.render.RenderTextureView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a data source with the decoder of the current codec type (CodecTypeHolder) in a container
 * that can be moved between parents: the render view at the bottom, the cover group's views above
 * it by level. Player and error events go to the listeners and to every cover; covers get
 * onTimerUpdate once a second while playing; cover events go to the AssistEventHandler.
 */
public class PlayerAssist implements AssistPlay {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;

    private final Context context;
    private final FrameLayout container;
    private final FrameLayout coverLayer;
    private final List<BaseCover> layered = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseInternalPlayer player;
    private int planId;
    private IRender render;
    private int renderType;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private int videoWidth;
    private int videoHeight;
    private boolean buffering;
    private VideoSerializableData dataSource;
    private DefaultCoverGroup coverGroup;
    private AssistEventHandler eventHandler = new AssistEventHandler();
    private OnReceiverEventListener onReceiverEventListener;
    PlayerEventListener playerEventListener;

    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            if (coverGroup != null) {
                coverGroup.dispatchTimerUpdate(player.getCurrentPosition(), player.getDuration(), player.getBufferPercentage());
            }
            handler.postDelayed(this, 1000);
        }
    };

    private final BaseInternalPlayer.Listener playerListener = new BaseInternalPlayer.Listener() {
        @Override
        public void onPlayerEvent(int eventCode, Bundle bundle) {
            handlePlayerEvent(eventCode, bundle);
        }

        @Override
        public void onErrorEvent(int errorCode, Bundle bundle) {
            buffering = false;
            handler.removeCallbacks(timerTick);
            if (coverGroup != null) coverGroup.dispatchErrorEvent(errorCode, bundle);
        }
    };

    private final DefaultCoverGroup.Host host = new DefaultCoverGroup.Host() {
        @Override
        public int getState() {
            return PlayerAssist.this.getState();
        }

        @Override
        public int getCurrentPosition() {
            return PlayerAssist.this.getCurrentPosition();
        }

        @Override
        public int getDuration() {
            return player.getDuration();
        }

        @Override
        public boolean isBuffering() {
            return buffering;
        }

        @Override
        public void onCoverEvent(int eventCode, Bundle bundle) {
            eventHandler.onAssistHandle(PlayerAssist.this, eventCode, bundle);
        }
    };

    private final DefaultCoverGroup.OnCoverGroupChangeListener groupListener = new DefaultCoverGroup.OnCoverGroupChangeListener() {
        @Override
        public void onCoverAdded(String key, Cover cover) {
            showCover((BaseCover) cover);
        }

        @Override
        public void onCoverRemoved(String key, Cover cover) {
            hideCover((BaseCover) cover);
        }
    };

    public PlayerAssist(Context context) {
        this.context = context;
        if (PlayerConfig.getAppContext() == null) PlayerConfig.init(context);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        coverLayer = new FrameLayout(context);
        container.addView(coverLayer, new FrameLayout.LayoutParams(MATCH, MATCH));
        createPlayer(CodecTypeHolder.getCodecType());
    }

    private void createPlayer(int id) {
        BaseInternalPlayer created = null;
        DecoderPlan plan = CodecTypeHolder.getPlan(id);
        if (plan != null) {
            try {
                created = (BaseInternalPlayer) Class.forName(plan.getClassPath()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                e.printStackTrace();
            }
        }
        if (created == null) created = new SysMediaPlayer();
        if (player != null) {
            handler.removeCallbacks(timerTick);
            player.setListener(null);
            player.destroy();
        }
        planId = id;
        player = created;
        player.setListener(playerListener);
        if (render != null) render.bindPlayer(player);
    }

    private void handlePlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case BaseInternalPlayer.EVENT_VIDEO_SIZE_CHANGE:
            case BaseInternalPlayer.EVENT_PREPARED:
                int width = bundle == null ? 0 : bundle.getInt("int_arg1");
                int height = bundle == null ? 0 : bundle.getInt("int_arg2");
                if (width > 0 && height > 0) {
                    videoWidth = width;
                    videoHeight = height;
                    if (render != null) render.setVideoSize(width, height);
                }
                break;
            case BaseInternalPlayer.EVENT_BUFFERING_START:
                buffering = true;
                break;
            case BaseInternalPlayer.EVENT_BUFFERING_END:
                buffering = false;
                break;
            case BaseInternalPlayer.EVENT_STATUS_CHANGE:
                handler.removeCallbacks(timerTick);
                if (bundle != null && bundle.getInt("int_data") == BaseInternalPlayer.STATE_STARTED) handler.post(timerTick);
                break;
            default:
                break;
        }
        if (onReceiverEventListener != null) onReceiverEventListener.onReceiverEvent(eventCode, bundle);
        if (playerEventListener != null) playerEventListener.onPlayerEvent(eventCode, bundle);
        if (coverGroup != null) coverGroup.dispatchPlayerEvent(eventCode, bundle);
    }

    private void showCover(BaseCover cover) {
        if (layered.contains(cover)) return;
        View view = cover.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        int level = cover.getCoverLevel();
        int index = 0;
        while (index < layered.size() && layered.get(index).getCoverLevel() <= level) index++;
        layered.add(index, cover);
        coverLayer.addView(view, index, new FrameLayout.LayoutParams(MATCH, MATCH));
    }

    private void hideCover(BaseCover cover) {
        if (layered.remove(cover)) coverLayer.removeView(cover.getView());
    }

    private void buildRender() {
        if (render != null) {
            player.setSurface(null);
            container.removeView((View) render);
            render.release();
        }
        render = renderType == 1 ? new RenderSurfaceView(context) : new RenderTextureView(context);
        render.setAspectRatio(aspectRatio);
        render.setVideoSize(videoWidth, videoHeight);
        container.addView((View) render, 0, new FrameLayout.LayoutParams(MATCH, MATCH, Gravity.CENTER));
        render.bindPlayer(player);
    }

    public void setEventHandler(AssistEventHandler handler) {
        eventHandler = handler == null ? new AssistEventHandler() : handler;
    }

    public void setOnReceiverEventListener(OnReceiverEventListener listener) {
        onReceiverEventListener = listener;
    }

    public void setCoverGroup(DefaultCoverGroup group) {
        if (coverGroup == group) return;
        if (coverGroup != null) {
            coverGroup.removeOnCoverGroupChangeListener(groupListener);
            coverGroup.setHost(null);
            for (BaseCover cover : new ArrayList<>(layered)) hideCover(cover);
        }
        coverGroup = group;
        if (group != null) {
            group.setHost(host);
            group.addOnCoverGroupChangeListener(groupListener);
            for (BaseCover cover : group.getCovers()) showCover(cover);
        }
    }

    public DefaultCoverGroup getCoverGroup() {
        return coverGroup;
    }

    /** Moves the player's view (video and covers) into parent, filling it. */
    public void attachContainer(ViewGroup parent) {
        ViewParent old = container.getParent();
        if (old == parent) return;
        if (old instanceof ViewGroup) ((ViewGroup) old).removeView(container);
        if (parent != null) parent.addView(container, new ViewGroup.LayoutParams(MATCH, MATCH));
    }

    /** 0: TextureView, 1: SurfaceView. */
    public void setRenderType(int type) {
        if (type == renderType) return;
        renderType = type;
        if (render != null) buildRender();
    }

    /** The render view, or null before the first play. */
    public IRender getRender() {
        return render;
    }

    public void setAspectRatio(AspectRatio ratio) {
        aspectRatio = ratio;
        if (render != null) render.setAspectRatio(ratio);
    }

    /** Keeps the screen on while the player is in use. */
    public void setActive(boolean active) {
        container.setKeepScreenOn(active);
    }

    /** Remembers what to play; play() opens it. */
    public void setDataSource(VideoSerializableData data) {
        dataSource = data;
    }

    public VideoSerializableData getDataSource() {
        return dataSource;
    }

    public void play() {
        play(0);
    }

    @Override
    public void play(int msec) {
        if (dataSource == null) return;
        if (render == null) buildRender();
        player.setDataSource(dataSource);
        player.start(msec);
    }

    /** Plays the data source again from the start, on a new render view when rebuildRender is set. */
    public void replay(boolean rebuildRender) {
        if (rebuildRender) buildRender();
        play();
    }

    /** Replaces the decoder with the plan registered under planId (the built-in one if none is). */
    public void switchDecoder(int id) {
        if (id != planId) createPlayer(id);
    }

    @Override
    public int getState() {
        return player.getState();
    }

    public boolean isInPlaybackState() {
        int state = getState();
        return state != BaseInternalPlayer.STATE_END && state != BaseInternalPlayer.STATE_ERROR
                && state != BaseInternalPlayer.STATE_IDLE && state != BaseInternalPlayer.STATE_INITIALIZED
                && state != BaseInternalPlayer.STATE_STOPPED;
    }

    public boolean isPaused() {
        return getState() == BaseInternalPlayer.STATE_PAUSED;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public ArrayList<Subtitle> getSubtitles() {
        return player.getSubTitle();
    }

    public void selectSubtitle(Subtitle subtitle) {
        player.selectedSutitle(subtitle);
    }

    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void seekTo(int msec) {
        player.seekTo(msec);
    }

    @Override
    public void stop() {
        player.stop();
    }

    public void reset() {
        player.reset();
    }

    /** Releases the decoder and the render view. */
    public void destroy() {
        handler.removeCallbacks(timerTick);
        player.destroy();
        if (render != null) {
            container.removeView((View) render);
            render.release();
            render = null;
        }
    }
}
