/*
 * Adapts the Aliyun AliPlayer to playerbase's BaseInternalPlayer, turning AliPlayer callbacks into
 * playerbase statuses and numbered player/error events. init registers the class as decoder plan
 * PLAN_ID and must run before playerbase can choose it. setDataSource feeds openVideo, which
 * attaches the listeners, tunes the config, sets the URL and prepares with autoplay on. The
 * listeners share state with the control methods: the raw AliPlayer state drives isPlaying,
 * position reports feed getCurrentPosition, and a start offset set by start(int) is used up in
 * onPrepared.
 */
package com.quararex.playerlib.manager;

import android.content.Context;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.kk.taurus.playerbase.player.BaseInternalPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.kk.taurus.playerbase.event.BundlePool;
import app.AppContextHolder;
import com.kk.taurus.playerbase.entity.DecoderPlan;
import com.kk.taurus.playerbase.entity.Subtitle;
import com.kk.taurus.playerbase.entity.VideoSerializableData;

import com.kk.taurus.playerbase.config.CodecTypeHolder;

public class AliXPlayer extends BaseInternalPlayer {

    /**
     * Identifier under which init registers this class with CodecTypeHolder; playerbase selects
     * this implementation by this id.
     */
    public static final int PLAN_ID = 115;

    private final String TAG = AliXPlayer.class.getSimpleName();
    /**
     * Starts at Integer.MAX_VALUE and is only ever set to STATE_PLAYBACK_COMPLETE, in the
     * completion listener.
     */
    private int mTargetState = Integer.MAX_VALUE;// 目标状态
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Last position from InfoCode.CurrentPosition reports, which arrive at the 100 interval set in
     * openVideo; stays 0 until the first report.
     */
    private long currentPosition;
    /**
     * Pending start offset from start(int); onPrepared seeks to it and clears it, and an
     * AutoPlayStart info also clears it.
     */
    private int startSeekPos;
    private AliPlayer aliPlayer;
    /**
     * Raw AliPlayer state value from the state-changed listener; isPlaying tests it against 3.
     */
    private int playerState;
    private UrlSource urlSource;
    private boolean available(){
        return this.aliPlayer != null;
    }

    /**
     * Creates the AliPlayer eagerly with the application context, so openVideo normally takes its
     * reuse branch.
     */
    public AliXPlayer(){
        aliPlayer = AliPlayerFactory.createAliPlayer(AppContextHolder.getContext());
    }

    /**
     * Registers the decoder plan, then initialises playerbase's config; call once, early, with a
     * Context.
     */
    public static void init(Context context){
        CodecTypeHolder.register(new DecoderPlan(PLAN_ID, AliXPlayer.class.getName(), "AliXPlayer"));
        com.kk.taurus.playerbase.config.PlayerConfig.init(context);
    }

    /**
     * Treats every status except END, ERROR, INITIALIZED and STOPPED as able to take playback
     * commands; pause relies on this as its first filter.
     */
    private boolean isInPlaybackState() {
        int currentState = getState();
        return currentState != STATE_END && currentState != STATE_ERROR && currentState != STATE_INITIALIZED && currentState != STATE_STOPPED;
    }

    /**
     * On reuse the current playback is stopped and the old listeners cleared before new ones are
     * attached. All listeners are set before setDataSource and prepare so that the first state and
     * prepared callbacks are not missed.
     */
    private void openVideo(VideoSerializableData videoData) {
        if (this.aliPlayer == null) {
            this.aliPlayer = AliPlayerFactory.createAliPlayer(AppContextHolder.getContext());
        } else {
            this.stop();
            this.resetListener();
        }
        AliPlayerGlobalSettings.setUseHttp2(true);
        this.aliPlayer.setMaxAccurateSeekDelta(100);
        this.aliPlayer.enableHardwareDecoder(true);
        this.aliPlayer.setOnPreparedListener(preparedListener);
        // Caches the new size for onPrepared and forwards it as event -99017, with int_arg3 and
        // int_arg4 always 0.
        aliPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                mVideoWidth = width;
                mVideoHeight = height;
                Bundle bundle = BundlePool.obtain();
                bundle.putInt("int_arg1", mVideoWidth);
                bundle.putInt("int_arg2", mVideoHeight);
                bundle.putInt("int_arg3", 0);
                bundle.putInt("int_arg4", 0);
                submitPlayerEvent(-99017, bundle);
            }
        });
        // Tuning is written into the config object the player returns; if it returns null, the
        // defaults stay.
        PlayerConfig playerConfig = aliPlayer.getConfig();
        if (playerConfig!= null) {
            playerConfig.mPositionTimerIntervalMs  = 100;
            playerConfig.mNetworkTimeout  = 5000;
            playerConfig.mNetworkRetryCount  = 2;
        }
        this.aliPlayer.setOnCompletionListener(onCompletionListener);
        this.aliPlayer.setOnErrorListener(errorListener);
        // Maps each raw state to a playerbase status: 0 idle, 1 initialized, 2 prepared, 3
        // started, 4 paused, 5 stopped, 6 complete, 7 error. State 1 also emits -99001 carrying
        // the video data under "serializable_data". Any other value is only stored in playerState.
        this.aliPlayer.setOnStateChangedListener(i -> {
            this.playerState = i;
            if(i == 0) {
                updateStatus(STATE_IDLE);
            }

            if(i == 6){
                updateStatus(STATE_PLAYBACK_COMPLETE);
            }
            if(i == 7){
                updateStatus(STATE_ERROR);
            }

            if(i == 1){
                updateStatus(STATE_INITIALIZED);
                Bundle bundlePre = BundlePool.obtain();
                bundlePre.putSerializable("serializable_data", videoData);
                submitPlayerEvent(-99001, bundlePre);
            }
            if(i == 4){
                updateStatus(STATE_PAUSED);
            }
            if(i == 3){
                updateStatus(STATE_STARTED);
            }
            if(i == 2){
                updateStatus(STATE_PREPARED);
            }
            if(i == 5){
                updateStatus(STATE_STOPPED);
            }

        });
        this.aliPlayer.setOnInfoListener(infoListener);

        aliPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                submitPlayerEvent(-99014, null);
            }
        });
        this.aliPlayer.setOnLoadingStatusListener(onLoadingStatusListener);
        urlSource = new UrlSource();
        // An external subtitle is added only when the data carries one. Shown text goes out as
        // event -99055 under the "ad_config" key, and hiding sends the same event with an empty
        // string.
        if (videoData.getSubtitle() != null){
            String url = videoData.getSubtitle().getUrl();
            this.aliPlayer.addExtSubtitle(url);
            aliPlayer.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
                @Override
                public void onSubtitleExtAdded(int trackIndex, String url) {
                }

                @Override
                public void onSubtitleShow(int trackIndex, long id, String data) {
                    Bundle bundle = BundlePool.obtain();
                    bundle.putString("ad_config",data);
                    submitPlayerEvent(-99055, bundle);
                }

                @Override
                public void onSubtitleHide(int trackIndex, long id) {
                    Bundle bundle = BundlePool.obtain();
                    bundle.putString("ad_config","");
                    submitPlayerEvent(-99055, bundle);//字幕隐藏
                }
                @Override
                public void onSubtitleHeader(int trackIndex, String header) {
                }
            });
        }
        videoData.getUrl();
        // The URL is used as given, whether it is a network address or a local path.
        String videoUrl = videoData.getUrl();
        urlSource.setUri(videoUrl);
        File f = new File(videoUrl);
        String tag = urlSource.getUri() + "=" + f.exists();
        this.aliPlayer.setDataSource(this.urlSource);
        this.aliPlayer.prepare();
        this.aliPlayer.setAutoPlay(true);
    }

    /**
     * Clears six listeners only. The state, seek-complete, loading and subtitle listeners stay
     * attached until the next openVideo replaces them.
     */
    private void resetListener() {
        if (aliPlayer == null) {
            return;
        }
        aliPlayer.setOnPreparedListener(null);
        aliPlayer.setOnVideoSizeChangedListener(null);
        aliPlayer.setOnCompletionListener(null);
        aliPlayer.setOnErrorListener(null);
        aliPlayer.setOnInfoListener(null);
        aliPlayer.setOnTrackChangedListener(null);
    }

    IPlayer.OnErrorListener errorListener = new IPlayer.OnErrorListener() {
        @Override
        public void onError(ErrorInfo errorInfo) {
            ErrorCode code = errorInfo.getCode();  // 错误码
            String msg = errorInfo.getMsg();  // 错误消息
            int value = code.getValue();  // 错误码对应的值
            Bundle bundle = BundlePool.obtain();
            String tag = code + "===" + msg;
            // Every error reaches listeners as -88011 with an empty bundle. Errors other than
            // HTTP 404 also stop the player first.
            if (code.equals(ErrorCode.ERROR_NETWORK_HTTP_404)){
                submitErrorEvent(-88011, bundle);
            }else {
                if (aliPlayer != null){
                    aliPlayer.stop();
                }
                submitErrorEvent(-88011, bundle);
            }
        }
    };

    /**
     * The pending offset is applied only when it is positive and the duration is known. For
     * example, start(30000) followed by preparation with a duration above 0 seeks to 30000 and
     * resets the offset to 0. Event -99018 then carries the cached size, which is 0x0 if no size
     * callback has come yet.
     */
    IPlayer.OnPreparedListener preparedListener = new IPlayer.OnPreparedListener() {
        @Override
        public void onPrepared() {
            int timepoint = startSeekPos;
            if (timepoint > 0 && aliPlayer.getDuration() > 0) {
                aliPlayer.seekTo(timepoint);
                startSeekPos = 0;
            }
            // 获取当前MediaInfo
            MediaInfo mediaInfo = aliPlayer.getMediaInfo();
            // 获取流信息
            List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
            for (TrackInfo trackInfo:trackInfos
            ) {
                String language = trackInfo.getAudioLang() + ":::" +trackInfo.getSubtitleLang() + ":::" + trackInfos.indexOf(trackInfo);
            }
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_arg1", mVideoWidth);
            bundle.putInt("int_arg2", mVideoHeight);
            submitPlayerEvent(-99018, bundle);
        }
    };

    // 声明一个loading加载回调
    IPlayer.OnLoadingStatusListener onLoadingStatusListener = new IPlayer.OnLoadingStatusListener() {
        /**
         * 播发器开始加载视频时的回调。
         */
        @Override
        public void onLoadingBegin() {
            submitPlayerEvent(-99010, null);//开始小菊花
        }
        /**
         * 播发器结束加载视频时的回调。
         */
        @Override
        public void onLoadingEnd() {
            // Sends the same three events, in the same order, as the AutoPlayStart info, so
            // listeners see one end-of-loading sequence from either path.
            submitPlayerEvent(-99011, null);
            submitPlayerEvent(-99015, null);//结束小菊花
            submitPlayerEvent(-99021, null);
        }

        /**
         * 视频加载百分比的回调，会循环回调直到结束loading。
         */
        @Override
        public void onLoadingProgress(int percent, float networkSpeed) {
            String tag = "yes loading 进度" + percent + " ===百分比 " + networkSpeed;
            Bundle bundle = BundlePool.obtain();
            // Event 20002 carries no bundle, so the percent and speed are not passed on.
            submitPlayerEvent(20002, null);
        }
    };
    /**
     * Reports completion as status and event -99016. When not looping, stop() moves the status to
     * STATE_STOPPED. The player itself is stopped in both cases.
     */
    IPlayer.OnCompletionListener onCompletionListener = new IPlayer.OnCompletionListener(){
        @Override
        public void onCompletion() {
            updateStatus(STATE_PLAYBACK_COMPLETE);
            mTargetState = STATE_PLAYBACK_COMPLETE;
            submitPlayerEvent(-99016, null);
            if (!isLooping()){
                stop();
            }
            if (aliPlayer != null){
                aliPlayer.stop();
            }
        }
    };

    /**
     * Only the CurrentPosition and AutoPlayStart codes are acted on; every other info code is
     * ignored.
     */
    IPlayer.OnInfoListener infoListener = new IPlayer.OnInfoListener() {
        @Override
        public void onInfo(InfoBean infoBean) {
            InfoCode infoCode = infoBean.getCode();
            String extraMsg = infoBean.getExtraMsg();//InfoCode.BufferedPosition时携带的信息，表示当前的缓冲位置；InfoCode.CurrentPosition时携带的信息，表示当前播放位置。
            long extraValue = infoBean.getExtraValue();

            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                currentPosition = extraValue;
                String tag = infoCode + "===" + currentPosition;
            }else if(infoBean.getCode() == InfoCode.AutoPlayStart){
                submitPlayerEvent(-99011, null);
                submitPlayerEvent(-99015, null);
                submitPlayerEvent(-99021, null);
                startSeekPos = 0;
            }
        }
    };

    /**
     * Marks the status END and detaches listeners before stop and release, so the release produces
     * no further events through those listeners.
     */
    @Override
    public void destroy() {
        updateStatus(STATE_END);
        resetListener();
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
        }
    }

    @Override
    public int getAudioSessionId() {
        // Always 0; AliPlayer's audio session is not exposed here.
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        // Narrows the cached long position; the value is whatever the last info report held.
        return (int) currentPosition;
    }

    @Override
    public int getDuration() {
        // Reads the duration directly from AliPlayer and narrows it to int.
        return (int)aliPlayer.getDuration();
    }

    /**
     * Returns 0 in every case; the queried bitrate is only turned into a local string.
     */
    @Override
    public long getNetSpeed() {
        if (available()){
            Object downloadBitrate = aliPlayer.getOption(IPlayer.Option.DownloadBitrate);
            String tag = downloadBitrate+"";
        }
        return 0;
    }

    @Override
    public ArrayList<Subtitle> getSubTitle() {
        return null;
    }

    @Override
    public int getVideoHeight() {
        return this.aliPlayer.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return this.aliPlayer.getVideoWidth();
    }

    @Override
    public boolean isPlaying() {
        // True only while the last raw state was 3 (started); the playerbase status is not
        // consulted.
        return playerState == 3;
    }

    /**
     * The player's pause is called only when the status is none of END, ERROR, IDLE, INITIALIZED,
     * PAUSED or STOPPED.
     */
    @Override
    public void pause() {
        int state = getState();
        if (isInPlaybackState()) {
            if (state == STATE_END || state == STATE_ERROR || state == STATE_IDLE || state == STATE_INITIALIZED || state == STATE_PAUSED || state == STATE_STOPPED) {
            } else {
                this.aliPlayer.pause();
            }
        }
    }

    @Override
    public void reset() {
        // Reset is the same as stop; the data source stays set on the player.
        stop();
    }

    @Override
    public void resume() {
        try {
            // Acts only from STATE_PAUSED. It sets STARTED and emits -99006 at once rather than
            // waiting for state callback 3. Exceptions are printed and swallowed.
            if (available() && this.getState() == STATE_PAUSED) {
                this.aliPlayer.start();
                updateStatus(STATE_STARTED);
                submitPlayerEvent(-99006, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void seekTo(int i) {
        String tag = i+"";
        if (aliPlayer != null) {
            // Uses inaccurate seeking; completion comes back through the seek-complete listener as
            // event -99014.
            aliPlayer.seekTo(i, IPlayer.SeekMode.Inaccurate);
        }
    }

    @Override
    public void selectedSutitle(Subtitle position) {
        // Selects the external subtitle track by the Subtitle's index and enables it.
        aliPlayer.selectExtSubtitle(position.getIndex(),true);
    }

    @Override
    public void setDataSource(VideoSerializableData videoData) {
        // A null source is ignored; any other source fully reopens the player through openVideo.
        if (videoData != null){
            openVideo(videoData);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        try {
            if (available()) {
                // Event -99002 is sent only after the holder has been handed to the player;
                // failures are printed, not rethrown.
                this.aliPlayer.setDisplay(sh);
                this.submitPlayerEvent(-99002, (Bundle)null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (available()){
            aliPlayer.setLoop(isLooping);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (available()){
            aliPlayer.setSpeed(speed);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        try {
            if (available()) {
                this.aliPlayer.setSurface(surface);
                // Event -99003 follows a successful surface hand-off, the same pattern setDisplay
                // uses.
                this.submitPlayerEvent(-99003, (Bundle)null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVolume(float left, float right) {
        if (available()){
            // Only the left value is applied, as a single volume for the player.
            aliPlayer.setVolume(left);
        }
    }

    @Override
    public void start() {
        // The status is not set here; STATE_STARTED arrives through state callback 3.
        aliPlayer.start();
    }

    @Override
    public void start(int position) {
        // A non-positive position leaves any earlier offset in place. The offset is applied only
        // on the next onPrepared, unless AutoPlayStart clears it first.
        if (position > 0) {
            this.startSeekPos = position;
        }
        start();
    }

    @Override
    public void stop() {
        // The status becomes STOPPED before the player is told to stop; state callback 5 later
        // sets the same status again.
        updateStatus(STATE_STOPPED);
        aliPlayer.stop();
    }

}
