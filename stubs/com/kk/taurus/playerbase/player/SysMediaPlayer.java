// Replacement for PlayerBase (com.kk.taurus.playerbase, not served here): only the members this app calls.
package com.kk.taurus.playerbase.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.entity.Subtitle;
import com.kk.taurus.playerbase.entity.SubtitleFile;
import com.kk.taurus.playerbase.entity.VideoSerializableData;

import java.io.IOException;
import java.util.ArrayList;

/** The built-in decoder (plan id 0), on android.media.MediaPlayer. */
public class SysMediaPlayer extends BaseInternalPlayer {
    public static final int PLAN_ID = 0;

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private SurfaceHolder holder;
    private VideoSerializableData source;
    private boolean startWhenPrepared;
    private boolean startedSincePrepare;
    private int startPosition;
    private float speed = 1f;
    private long lastRxBytes = -1;
    private long lastRxTime;

    private boolean isPrepared() {
        int s = getState();
        return mediaPlayer != null && (s == STATE_PREPARED || s == STATE_STARTED || s == STATE_PAUSED || s == STATE_PLAYBACK_COMPLETE);
    }

    private MediaPlayer newMediaPlayer() {
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mp.setOnPreparedListener(p -> onPrepared());
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("int_arg1", width);
            bundle.putInt("int_arg2", height);
            bundle.putInt("int_arg3", 0);
            bundle.putInt("int_arg4", 0);
            submitPlayerEvent(EVENT_VIDEO_SIZE_CHANGE, bundle);
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                submitPlayerEvent(EVENT_VIDEO_RENDER_START, null);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                submitPlayerEvent(EVENT_BUFFERING_START, null);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                submitPlayerEvent(EVENT_BUFFERING_END, null);
            }
            return true;
        });
        mp.setOnSeekCompleteListener(p -> submitPlayerEvent(EVENT_SEEK_COMPLETE, null));
        mp.setOnBufferingUpdateListener((p, percent) -> bufferPercentage = percent);
        mp.setOnCompletionListener(p -> {
            startWhenPrepared = false;
            updateStatus(STATE_PLAYBACK_COMPLETE);
            submitPlayerEvent(EVENT_PLAY_COMPLETE, null);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            startWhenPrepared = false;
            updateStatus(STATE_ERROR);
            Bundle bundle = new Bundle();
            bundle.putInt("int_arg1", what);
            bundle.putInt("int_arg2", extra);
            submitErrorEvent(errorCode(what, extra), bundle);
            return true;
        });
        mp.setOnTimedTextListener((p, text) -> {
            Bundle bundle = new Bundle();
            bundle.putString("ad_config", text == null || text.getText() == null ? "" : text.getText());
            submitPlayerEvent(EVENT_SUBTITLE_TEXT, bundle);
        });
        return mp;
    }

    private static int errorCode(int what, int extra) {
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) return ERROR_SERVER_DIED;
        if (what == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) return ERROR_NOT_VALID_FOR_PROGRESSIVE;
        switch (extra) {
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                return ERROR_MALFORMED;
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                return ERROR_UNSUPPORTED;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                return ERROR_TIMED_OUT;
            default:
                return ERROR_IO;
        }
    }

    private void onPrepared() {
        updateStatus(STATE_PREPARED);
        startedSincePrepare = false;
        addExternalSubtitle();
        Bundle bundle = new Bundle();
        bundle.putInt("int_arg1", mediaPlayer.getVideoWidth());
        bundle.putInt("int_arg2", mediaPlayer.getVideoHeight());
        submitPlayerEvent(EVENT_PREPARED, bundle);
        if (startPosition > 0) {
            seekTo(startPosition);
            startPosition = 0;
        }
        if (startWhenPrepared) {
            startWhenPrepared = false;
            start();
        }
    }

    /** Loads the data source's SubRip file as a timed-text track and shows it. */
    private void addExternalSubtitle() {
        SubtitleFile file = source == null ? null : source.getSubtitle();
        if (file == null || file.getUrl() == null) return;
        try {
            mediaPlayer.addTimedTextSource(file.getUrl(), MediaPlayer.MEDIA_MIMETYPE_TEXT_SUBRIP);
            MediaPlayer.TrackInfo[] tracks = mediaPlayer.getTrackInfo();
            for (int i = tracks.length - 1; i >= 0; i--) {
                if (tracks[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                    mediaPlayer.selectTrack(i);
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setDataSource(VideoSerializableData data) {
        source = data;
        startWhenPrepared = false;
        startPosition = 0;
        bufferPercentage = 0;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = newMediaPlayer();
            } else {
                mediaPlayer.reset();
            }
            Context context = PlayerConfig.getAppContext();
            if (context != null) {
                mediaPlayer.setDataSource(context, Uri.parse(data.getUrl()), data.getHeaders());
            } else {
                mediaPlayer.setDataSource(data.getUrl());
            }
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            } else if (holder != null) {
                mediaPlayer.setDisplay(holder);
            }
            mediaPlayer.setLooping(isLooping());
            updateStatus(STATE_INITIALIZED);
            Bundle bundle = new Bundle();
            bundle.putSerializable("serializable_data", data);
            submitPlayerEvent(EVENT_DATA_SOURCE_SET, bundle);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            updateStatus(STATE_ERROR);
            submitErrorEvent(ERROR_IO, new Bundle());
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        surface = null;
        if (mediaPlayer != null) mediaPlayer.setDisplay(surfaceHolder);
        submitPlayerEvent(EVENT_SURFACE_HOLDER_UPDATE, null);
    }

    @Override
    public void setSurface(Surface s) {
        surface = s;
        holder = null;
        if (mediaPlayer != null) mediaPlayer.setSurface(s);
        submitPlayerEvent(EVENT_SURFACE_UPDATE, null);
    }

    @Override
    public void setVolume(float left, float right) {
        if (mediaPlayer != null) mediaPlayer.setVolume(left, right);
    }

    @Override
    public void setSpeed(float newSpeed) {
        speed = newSpeed;
        if (getState() == STATE_STARTED) applySpeed();
    }

    @Override
    public void setLooping(boolean looping) {
        super.setLooping(looping);
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && getState() != STATE_ERROR && mediaPlayer.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        return isPrepared() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return isPrepared() ? Math.max(0, mediaPlayer.getDuration()) : 0;
    }

    @Override
    public int getAudioSessionId() {
        return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
    }

    /** MediaPlayer does not report its download rate, so this measures the app's received bytes between calls. */
    @Override
    public long getNetSpeed() {
        long bytes = TrafficStats.getUidRxBytes(Process.myUid());
        long now = SystemClock.elapsedRealtime();
        long result = 0;
        if (bytes >= 0 && lastRxBytes >= 0 && now > lastRxTime) {
            result = (bytes - lastRxBytes) * 1000 / (now - lastRxTime);
        }
        lastRxBytes = bytes;
        lastRxTime = now;
        return result;
    }

    @Override
    public ArrayList<Subtitle> getSubTitle() {
        ArrayList<Subtitle> list = new ArrayList<>();
        if (!isPrepared()) return list;
        try {
            MediaPlayer.TrackInfo[] tracks = mediaPlayer.getTrackInfo();
            for (int i = 0; i < tracks.length; i++) {
                int trackType = tracks[i].getTrackType();
                int type = trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO ? 2
                        : trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT
                        || trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE ? 1 : 0;
                if (type != 0) list.add(new Subtitle(i, i, type, tracks[i].getLanguage()));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void selectedSutitle(Subtitle subtitle) {
        if (!isPrepared() || subtitle == null) return;
        try {
            mediaPlayer.selectTrack(subtitle.getIndex());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        if (mediaPlayer == null) return;
        int s = getState();
        if (s == STATE_PREPARED || s == STATE_PAUSED || s == STATE_PLAYBACK_COMPLETE) {
            mediaPlayer.start();
            applySpeed();
            updateStatus(STATE_STARTED);
            submitPlayerEvent(EVENT_START, null);
            if (!startedSincePrepare) {
                startedSincePrepare = true;
                submitPlayerEvent(EVENT_AUDIO_RENDER_START, null);
            }
        } else if (s == STATE_INITIALIZED) {
            startWhenPrepared = true;
        }
    }

    @Override
    public void start(int msec) {
        if (msec > 0) {
            if (getState() == STATE_INITIALIZED) {
                startPosition = msec;
            } else {
                seekTo(msec);
            }
        }
        start();
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (getState() == STATE_STARTED) {
            mediaPlayer.pause();
            updateStatus(STATE_PAUSED);
            submitPlayerEvent(EVENT_PAUSE, null);
        }
    }

    @Override
    public void resume() {
        if (getState() == STATE_PAUSED) {
            mediaPlayer.start();
            applySpeed();
            updateStatus(STATE_STARTED);
            submitPlayerEvent(EVENT_RESUME, null);
        }
    }

    @Override
    public void seekTo(int msec) {
        if (isPrepared()) {
            mediaPlayer.seekTo(msec);
            Bundle bundle = new Bundle();
            bundle.putInt("int_data", msec);
            submitPlayerEvent(EVENT_SEEK_TO, bundle);
        } else if (getState() == STATE_INITIALIZED) {
            startPosition = msec;
        }
    }

    @Override
    public void stop() {
        startWhenPrepared = false;
        if (isPrepared()) {
            mediaPlayer.stop();
        } else if (getState() == STATE_INITIALIZED) {
            mediaPlayer.reset();
        } else {
            return;
        }
        updateStatus(STATE_STOPPED);
        submitPlayerEvent(EVENT_STOP, null);
    }

    @Override
    public void reset() {
        startWhenPrepared = false;
        if (mediaPlayer != null) mediaPlayer.reset();
        updateStatus(STATE_IDLE);
        submitPlayerEvent(EVENT_RESET, null);
    }

    @Override
    public void destroy() {
        startWhenPrepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        surface = null;
        holder = null;
        updateStatus(STATE_END);
        submitPlayerEvent(EVENT_DESTROY, null);
    }
}
