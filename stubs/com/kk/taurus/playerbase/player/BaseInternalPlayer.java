// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.player;

import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.entity.Subtitle;
import com.kk.taurus.playerbase.entity.VideoSerializableData;

import java.util.ArrayList;

/**
 * A decoder. Subclasses report their state with updateStatus and their events with
 * submitPlayerEvent / submitErrorEvent; the PlayerAssist that owns the decoder passes them on.
 * States: -2 destroyed, -1 error, 0 idle, 1 data source set, 2 prepared, 3 started, 4 paused,
 * 5 stopped, 6 playback complete.
 */
public abstract class BaseInternalPlayer {
    public static final int STATE_END = -2;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_PLAYBACK_COMPLETE = 6;

    // Player events; the app's covers and listeners match on these values.
    public static final int EVENT_DATA_SOURCE_SET = -99001; // "serializable_data": the data source
    public static final int EVENT_SURFACE_HOLDER_UPDATE = -99002;
    public static final int EVENT_SURFACE_UPDATE = -99003;
    public static final int EVENT_START = -99004;
    public static final int EVENT_PAUSE = -99005;
    public static final int EVENT_RESUME = -99006;
    public static final int EVENT_STOP = -99007;
    public static final int EVENT_RESET = -99008;
    public static final int EVENT_DESTROY = -99009;
    public static final int EVENT_BUFFERING_START = -99010;
    public static final int EVENT_BUFFERING_END = -99011;
    public static final int EVENT_SEEK_TO = -99013; // "int_data": the target position
    public static final int EVENT_SEEK_COMPLETE = -99014;
    public static final int EVENT_VIDEO_RENDER_START = -99015;
    public static final int EVENT_PLAY_COMPLETE = -99016;
    public static final int EVENT_VIDEO_SIZE_CHANGE = -99017; // "int_arg1".."int_arg4": width, height, sar num, sar den
    public static final int EVENT_PREPARED = -99018; // "int_arg1", "int_arg2": width, height
    public static final int EVENT_AUDIO_RENDER_START = -99021;
    public static final int EVENT_STATUS_CHANGE = -99031; // "int_data": the new state
    public static final int EVENT_SUBTITLE_TEXT = -99055; // "ad_config": the text to show, "" to hide

    // Error events.
    public static final int ERROR_IO = -88011;
    public static final int ERROR_SERVER_DIED = -88012;
    public static final int ERROR_MALFORMED = -88015;
    public static final int ERROR_UNSUPPORTED = -88016;
    public static final int ERROR_NOT_VALID_FOR_PROGRESSIVE = -88017;
    public static final int ERROR_TIMED_OUT = -88018;

    /** Where a decoder's events go. */
    public interface Listener {
        void onPlayerEvent(int eventCode, Bundle bundle);

        void onErrorEvent(int errorCode, Bundle bundle);
    }

    private Listener listener;
    private int state = STATE_IDLE;
    private boolean looping;
    /** Percentage of the media buffered so far, kept up to date by decoders that know it. */
    protected int bufferPercentage;

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final int getState() {
        return state;
    }

    public int getBufferPercentage() {
        return bufferPercentage;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Sets the state and reports it as EVENT_STATUS_CHANGE. */
    protected final void updateStatus(int newState) {
        state = newState;
        Bundle bundle = new Bundle();
        bundle.putInt("int_data", newState);
        submitPlayerEvent(EVENT_STATUS_CHANGE, bundle);
    }

    protected final void submitPlayerEvent(int eventCode, Bundle bundle) {
        if (listener != null) {
            listener.onPlayerEvent(eventCode, bundle);
        }
    }

    protected final void submitErrorEvent(int errorCode, Bundle bundle) {
        if (listener != null) {
            listener.onErrorEvent(errorCode, bundle);
        }
    }

    public abstract void setDataSource(VideoSerializableData data);

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float left, float right);

    public abstract void setSpeed(float speed);

    public abstract boolean isPlaying();

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract int getAudioSessionId();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    /** Bytes per second currently being received, or 0 when unknown. */
    public abstract long getNetSpeed();

    /** The audio and subtitle tracks of the prepared media. */
    public abstract ArrayList<Subtitle> getSubTitle();

    public abstract void selectedSutitle(Subtitle subtitle);

    public abstract void start();

    /** Starts, beginning at msec once the media is prepared. */
    public abstract void start(int msec);

    public abstract void pause();

    public abstract void resume();

    public abstract void seekTo(int msec);

    public abstract void stop();

    public abstract void reset();

    public abstract void destroy();
}
