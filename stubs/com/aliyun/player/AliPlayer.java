// Stand-in for the Aliyun player SDK (not rebuilt): decodes nothing; reports initialized/prepared/started/paused/stopped/completed through its listeners on the main thread.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * With nothing decoded the media has no length, so a started playback completes at once (unless
 * looping). Every report is posted to the main thread and goes to the listener set at that time.
 */
public class AliPlayer implements IPlayer {
    private static final int IDLE = 0;
    private static final int INITIALIZED = 1;
    private static final int PREPARED = 2;
    private static final int STARTED = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;
    private static final int COMPLETION = 6;
    private static final int ERROR = 7;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable complete = this::complete;
    private final PlayerConfig config = new PlayerConfig();
    private final MediaInfo mediaInfo = new MediaInfo();
    private UrlSource source;
    private int state = IDLE;
    private int subtitleCount;
    private boolean autoPlay;
    private boolean loop;
    private boolean released;

    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnStateChangedListener stateListener;
    private OnInfoListener infoListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnSubtitleDisplayListener subtitleListener;

    AliPlayer() {
    }

    private void post(Runnable report) {
        main.post(() -> {
            if (!released) {
                report.run();
            }
        });
    }

    private void moveTo(int newState) {
        state = newState;
        post(() -> {
            if (stateListener != null) {
                stateListener.onStateChanged(newState);
            }
        });
    }

    private void complete() {
        if (state != STARTED || loop) {
            return;
        }
        moveTo(COMPLETION);
        post(() -> {
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        });
    }

    private void play() {
        moveTo(STARTED);
        main.removeCallbacks(complete);
        main.post(complete);
    }

    @Override
    public void setDataSource(UrlSource source) {
        this.source = source;
        moveTo(INITIALIZED);
    }

    @Override
    public void prepare() {
        if (source == null || TextUtils.isEmpty(source.getUri())) {
            moveTo(ERROR);
            post(() -> {
                if (errorListener != null) {
                    errorListener.onError(new ErrorInfo(ErrorCode.ERROR_DATASOURCE_EMPTY, "no data source"));
                }
            });
            return;
        }
        moveTo(PREPARED);
        post(() -> {
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            if (autoPlay && state == PREPARED) {
                play();
                post(() -> {
                    if (infoListener != null) {
                        infoListener.onInfo(new InfoBean(InfoCode.AutoPlayStart, 0, null));
                    }
                });
            }
        });
    }

    @Override
    public void start() {
        if (state == PREPARED || state == PAUSED || state == COMPLETION) {
            play();
        }
    }

    @Override
    public void pause() {
        if (state == STARTED) {
            main.removeCallbacks(complete);
            moveTo(PAUSED);
        }
    }

    @Override
    public void stop() {
        main.removeCallbacks(complete);
        if (state != IDLE && state != STOPPED) {
            moveTo(STOPPED);
        }
    }

    @Override
    public void release() {
        main.removeCallbacks(complete);
        released = true;
        state = IDLE;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * The speed is ignored here. The Aliyun player changes its playback rate.
     */
    @Override
    public void setSpeed(float speed) {
    }

    /**
     * The volume is ignored here. The Aliyun player applies it to the audio.
     */
    @Override
    public void setVolume(float volume) {
    }

    @Override
    public void seekTo(long position) {
        seekTo(position, SeekMode.Accurate);
    }

    /**
     * The position and mode are ignored here, and only seek completion is reported. The Aliyun
     * player first moves playback to the position.
     */
    @Override
    public void seekTo(long position, SeekMode mode) {
        post(() -> {
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete();
            }
        });
    }

    @Override
    public void setMaxAccurateSeekDelta(int delta) {
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
    }

    /**
     * Nothing is drawn here. The Aliyun player renders video onto this holder's surface.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    /**
     * Nothing is drawn here. The Aliyun player renders video onto this surface.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    /** Nothing is downloaded, so the download bitrate is 0. */
    @Override
    public Object getOption(Option option) {
        return 0f;
    }

    @Override
    public void addExtSubtitle(String url) {
        int trackIndex = subtitleCount++;
        post(() -> {
            if (subtitleListener != null) {
                subtitleListener.onSubtitleExtAdded(trackIndex, url);
            }
        });
    }

    @Override
    public void selectExtSubtitle(int trackIndex, boolean select) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
    }

    @Override
    public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener listener) {
        subtitleListener = listener;
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
    }
}
