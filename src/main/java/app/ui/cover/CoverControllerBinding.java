/*
 * Binds the views of the player controller cover layout to typed fields. inflate creates the
 * layout and passes its root to bind, which looks up each of the 25 child views by id in a fixed
 * order and hands them, with the root, to the private constructor. The first view not found stops
 * the lookup and raises a NullPointerException naming its resource. A finished binding holds final
 * references, and getRoot returns the layout root for placing on screen.
 */
package app.ui.cover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararex.playerlib.R;
import com.zenbetro.filepicker.widget.MarqueeText;
import com.quararex.playerlib.widget.SubtitleView;

/**
 * A view binding for the layout_controller_cover.xml layout file.
 */
public final class CoverControllerBinding implements ViewBinding {
    /**
     * The view given to bind, cast there, so the layout's root element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Read from id battery_rate; like every view field it is non-null once a binding exists,
     * because bind refuses to build one otherwise.
     */
    @NonNull
    public final TextView batteryRate;

    /**
     * Read from id chose_list, which differs from the field name; search the layout by that id
     * when changing it.
     */
    @NonNull
    public final TextView choiceList;

    /**
     * Read from id chose_subt.
     */
    @NonNull
    public final ImageView chooseSubtitleButton;

    @NonNull
    public final ImageView coverBackIcon;

    @NonNull
    public final RelativeLayout coverBottomContainer;

    /**
     * Read from cover_bottom_seek_bar; the other seek bar, coverPlayerSeekBar, comes from
     * cover_player_controller_seek_bar.
     */
    @NonNull
    public final SeekBar coverBottomSeekBar;

    @NonNull
    public final TextView coverPlayerCodec;

    /**
     * Read from cover_player_controller_image_view_play_state.
     */
    @NonNull
    public final ImageView coverPlayPauseIcon;

    @NonNull
    public final SeekBar coverPlayerSeekBar;

    @NonNull
    public final TextView coverPlayerCurrTime;

    @NonNull
    public final FrameLayout coverPlayerTopContainer;

    @NonNull
    public final ImageView coverPlayNext;

    /**
     * Must be a MarqueeText in the layout, not a plain TextView, for this field type to hold.
     */
    @NonNull
    public final MarqueeText coverPlayerVideoTitle;

    /**
     * Read from id dlan_cast.
     */
    @NonNull
    public final ImageView dlanCast;

    /**
     * Read from iv_battery.
     */
    @NonNull
    public final ImageView batteryIcon;

    /**
     * Read from line_sw.
     */
    @NonNull
    public final TextView lineSwitch;

    @NonNull
    public final TextView netSpeed;

    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView settingMore;

    @NonNull
    public final ImageView smallWindow;

    @NonNull
    public final TextView speedUp;

    /**
     * Read from id subtitle and must be a SubtitleView in the layout.
     */
    @NonNull
    public final SubtitleView subtitleView;

    /**
     * Read from sys_time.
     */
    @NonNull
    public final TextView systemTime;

    @NonNull
    public final TextView videoCut;

    @NonNull
    public final ImageView videoLock;

    /**
     * Private so a binding only comes from bind, which has already checked every view; the
     * references are stored without further checks.
     */
    private CoverControllerBinding(@NonNull RelativeLayout rootView, @NonNull TextView batteryRate,
            @NonNull TextView choiceList, @NonNull ImageView chooseSubtitleButton,
            @NonNull ImageView coverBackIcon, @NonNull RelativeLayout coverBottomContainer,
            @NonNull SeekBar coverBottomSeekBar, @NonNull TextView coverPlayerCodec,
            @NonNull ImageView coverPlayPauseIcon, @NonNull SeekBar coverPlayerSeekBar,
            @NonNull TextView coverPlayerCurrTime, @NonNull FrameLayout coverPlayerTopContainer,
            @NonNull ImageView coverPlayNext, @NonNull MarqueeText coverPlayerVideoTitle,
            @NonNull ImageView dlanCast, @NonNull ImageView batteryIcon, @NonNull TextView lineSwitch,
            @NonNull TextView netSpeed, @NonNull TextView rate, @NonNull TextView settingMore,
            @NonNull ImageView smallWindow, @NonNull TextView speedUp,
            @NonNull SubtitleView subtitleView, @NonNull TextView systemTime,
            @NonNull TextView videoCut, @NonNull ImageView videoLock) {
        this.rootLayout = rootView;
        this.batteryRate = batteryRate;
        this.choiceList = choiceList;
        this.chooseSubtitleButton = chooseSubtitleButton;
        this.coverBackIcon = coverBackIcon;
        this.coverBottomContainer = coverBottomContainer;
        this.coverBottomSeekBar = coverBottomSeekBar;
        this.coverPlayerCodec = coverPlayerCodec;
        this.coverPlayPauseIcon = coverPlayPauseIcon;
        this.coverPlayerSeekBar = coverPlayerSeekBar;
        this.coverPlayerCurrTime = coverPlayerCurrTime;
        this.coverPlayerTopContainer = coverPlayerTopContainer;
        this.coverPlayNext = coverPlayNext;
        this.coverPlayerVideoTitle = coverPlayerVideoTitle;
        this.dlanCast = dlanCast;
        this.batteryIcon = batteryIcon;
        this.lineSwitch = lineSwitch;
        this.netSpeed = netSpeed;
        this.rate = rate;
        this.settingMore = settingMore;
        this.smallWindow = smallWindow;
        this.speedUp = speedUp;
        this.subtitleView = subtitleView;
        this.systemTime = systemTime;
        this.videoCut = videoCut;
        this.videoLock = videoLock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CoverControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and layout attributes on the root
        // element get no parent to apply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoverControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; when attachToParent is true the root is added
        // afterwards, so parent must then be non-null or addView throws a NullPointerException. A
        // given parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.layout_controller_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoverControllerBinding bind(@NonNull View rootView) {
        // Updated before every lookup and read only when the block ends early, where it still
        // holds the id of the first view not found.
        int id;
        // A break from any check skips the constructor call; lookups run in field order, so when
        // several views are missing only the first in this order is reported.
        missingId: {
            id = R.id.battery_rate;
            TextView batteryRate = ViewBindings.findChildViewById(rootView, id);
            if (batteryRate == null) {
                break missingId;
            }

            id = R.id.chose_list;
            TextView choiceList = ViewBindings.findChildViewById(rootView, id);
            if (choiceList == null) {
                break missingId;
            }

            id = R.id.chose_subt;
            ImageView chooseSubtitleButton = ViewBindings.findChildViewById(rootView, id);
            if (chooseSubtitleButton == null) {
                break missingId;
            }

            id = R.id.cover_back_icon;
            ImageView coverBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (coverBackIcon == null) {
                break missingId;
            }

            id = R.id.cover_bottom_container;
            RelativeLayout coverBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverBottomContainer == null) {
                break missingId;
            }

            id = R.id.cover_bottom_seek_bar;
            SeekBar coverBottomSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (coverBottomSeekBar == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_codec;
            TextView coverPlayerCodec = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerCodec == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_play_state;
            ImageView coverPlayPauseIcon = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayPauseIcon == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_seek_bar;
            SeekBar coverPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerSeekBar == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_text_view_curr_time;
            TextView coverPlayerCurrTime = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerCurrTime == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_top_container;
            FrameLayout coverPlayerTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerTopContainer == null) {
                break missingId;
            }

            id = R.id.cover_player_play_next;
            ImageView coverPlayNext = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayNext == null) {
                break missingId;
            }

            id = R.id.cover_player_video_title;
            MarqueeText coverPlayerVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerVideoTitle == null) {
                break missingId;
            }

            id = R.id.dlan_cast;
            ImageView dlanCast = ViewBindings.findChildViewById(rootView, id);
            if (dlanCast == null) {
                break missingId;
            }

            id = R.id.iv_battery;
            ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
            if (batteryIcon == null) {
                break missingId;
            }

            id = R.id.line_sw;
            TextView lineSwitch = ViewBindings.findChildViewById(rootView, id);
            if (lineSwitch == null) {
                break missingId;
            }

            id = R.id.net_speed;
            TextView netSpeed = ViewBindings.findChildViewById(rootView, id);
            if (netSpeed == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.setting_more;
            TextView settingMore = ViewBindings.findChildViewById(rootView, id);
            if (settingMore == null) {
                break missingId;
            }

            id = R.id.small_window;
            ImageView smallWindow = ViewBindings.findChildViewById(rootView, id);
            if (smallWindow == null) {
                break missingId;
            }

            id = R.id.speed_up;
            TextView speedUp = ViewBindings.findChildViewById(rootView, id);
            if (speedUp == null) {
                break missingId;
            }

            id = R.id.subtitle;
            SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.sys_time;
            TextView systemTime = ViewBindings.findChildViewById(rootView, id);
            if (systemTime == null) {
                break missingId;
            }

            id = R.id.video_cut;
            TextView videoCut = ViewBindings.findChildViewById(rootView, id);
            if (videoCut == null) {
                break missingId;
            }

            id = R.id.video_lock;
            ImageView videoLock = ViewBindings.findChildViewById(rootView, id);
            if (videoLock == null) {
                break missingId;
            }

            // The cast throws a ClassCastException when the root is not a RelativeLayout, even if
            // every child view was found.
            return new CoverControllerBinding((RelativeLayout) rootView, batteryRate, choiceList,
                    chooseSubtitleButton, coverBackIcon, coverBottomContainer, coverBottomSeekBar,
                    coverPlayerCodec, coverPlayPauseIcon, coverPlayerSeekBar, coverPlayerCurrTime,
                    coverPlayerTopContainer, coverPlayNext, coverPlayerVideoTitle, dlanCast, batteryIcon,
                    lineSwitch, netSpeed, rate, settingMore, smallWindow, speedUp, subtitleView,
                    systemTime, videoCut, videoLock);
        }
        // getResourceName turns the numeric id into its full name, for example a name ending in
        // "id/battery_rate" for the first lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so inflate and bind never hand out a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
