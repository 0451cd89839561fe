/*
 * Binds the views of layout_simple_detail_controller_cover to typed final fields, which gives
 * callers direct references to the controls of that layout. The inflate overloads inflate the
 * layout and pass the root to bind; a caller that already holds an inflated root can call bind
 * itself. bind looks up twenty-one child views one after another, keeps the id of the current
 * lookup in a local, and leaves a labelled block as soon as one lookup returns null. The code
 * after that block throws with the missing view's resource name. Otherwise every view found is
 * passed to the private constructor.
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

public final class SimpleDetailControllerCoverBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It must be a RelativeLayout, because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * batteryRate, looked up under battery_rate, is a TextView and is separate from ivBattery, an
   * ImageView under iv_battery; both have to be present for binding to succeed.
   */
  @NonNull
  public final TextView batteryRate;

  @NonNull
  public final ImageView coverBackIcon;

  @NonNull
  public final RelativeLayout coverBottomContainer;

  @NonNull
  public final SeekBar coverBottomSeekBar;

  @NonNull
  public final TextView coverMore;

  @NonNull
  public final TextView coverPlayerControllerCodec;

  /**
   * Found under cover_player_controller_image_view_play_state, which is longer than the field name
   * suggests.
   */
  @NonNull
  public final ImageView coverPlayerControllerPlayState;

  /**
   * Comes from cover_player_controller_seek_bar. It is a second SeekBar besides
   * coverBottomSeekBar, bound from its own id.
   */
  @NonNull
  public final SeekBar coverPlayerControllerSeekBar;

  @NonNull
  public final TextView coverPlayerControllerTextViewCurrTime;

  @NonNull
  public final TextView coverPlayerControllerTextViewTotalTime;

  /**
   * Typed FrameLayout here, while SmallControllerCoverBinding binds the same id,
   * cover_player_controller_top_container, as a LinearLayout. Code shared between the two bindings
   * cannot assume one container class.
   */
  @NonNull
  public final FrameLayout coverPlayerControllerTopContainer;

  @NonNull
  public final ImageView coverPlayerPlayNext;

  @NonNull
  public final MarqueeText coverPlayerVideoTitle;

  /**
   * Looked up under dlan_cast. The small controller layout uses a different id, dlan_btn, for its
   * field, so the two bindings are not interchangeable for this view.
   */
  @NonNull
  public final ImageView dlanCast;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final TextView settingMore;

  @NonNull
  public final ImageView smallWindow;

  @NonNull
  public final SubtitleView subtitle;

  @NonNull
  public final TextView sysTime;

  @NonNull
  public final TextView videoCut;

  /**
   * Only bind calls this constructor, and only with views it has already checked for null, so all
   * twenty-one public fields are non-null for the object's whole life. Arguments are positional,
   * and runs of the same type, such as the TextViews netSpeed and settingMore, would accept a swap
   * without a compile error.
   */
  private SimpleDetailControllerCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryRate, @NonNull ImageView coverBackIcon,
      @NonNull RelativeLayout coverBottomContainer, @NonNull SeekBar coverBottomSeekBar,
      @NonNull TextView coverMore, @NonNull TextView coverPlayerControllerCodec,
      @NonNull ImageView coverPlayerControllerPlayState,
      @NonNull SeekBar coverPlayerControllerSeekBar,
      @NonNull TextView coverPlayerControllerTextViewCurrTime,
      @NonNull TextView coverPlayerControllerTextViewTotalTime,
      @NonNull FrameLayout coverPlayerControllerTopContainer,
      @NonNull ImageView coverPlayerPlayNext, @NonNull MarqueeText coverPlayerVideoTitle,
      @NonNull ImageView dlanCast, @NonNull ImageView ivBattery, @NonNull TextView netSpeed,
      @NonNull TextView settingMore, @NonNull ImageView smallWindow,
      @NonNull SubtitleView subtitle, @NonNull TextView sysTime, @NonNull TextView videoCut) {
    this.rootView = rootView;
    this.batteryRate = batteryRate;
    this.coverBackIcon = coverBackIcon;
    this.coverBottomContainer = coverBottomContainer;
    this.coverBottomSeekBar = coverBottomSeekBar;
    this.coverMore = coverMore;
    this.coverPlayerControllerCodec = coverPlayerControllerCodec;
    this.coverPlayerControllerPlayState = coverPlayerControllerPlayState;
    this.coverPlayerControllerSeekBar = coverPlayerControllerSeekBar;
    this.coverPlayerControllerTextViewCurrTime = coverPlayerControllerTextViewCurrTime;
    this.coverPlayerControllerTextViewTotalTime = coverPlayerControllerTextViewTotalTime;
    this.coverPlayerControllerTopContainer = coverPlayerControllerTopContainer;
    this.coverPlayerPlayNext = coverPlayerPlayNext;
    this.coverPlayerVideoTitle = coverPlayerVideoTitle;
    this.dlanCast = dlanCast;
    this.ivBattery = ivBattery;
    this.netSpeed = netSpeed;
    this.settingMore = settingMore;
    this.smallWindow = smallWindow;
    this.subtitle = subtitle;
    this.sysTime = sysTime;
    this.videoCut = videoCut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDetailControllerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDetailControllerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. With true it would return the parent instead
    // of the layout root, and bind would then cast and search the wrong view; the attaching
    // happens through addView below. A true flag with a null parent throws NullPointerException in
    // that call.
    View root = inflater.inflate(R.layout.layout_simple_detail_controller_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDetailControllerCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written just before each lookup and is not changed again before the next lookup, so
    // after a break it identifies exactly the lookup that came back null. With battery_rate and
    // video_cut both missing, battery_rate is reported because it is checked first.
    missingId: {
      id = R.id.battery_rate;
      // The generic lookup casts its result to the declared type, here TextView. A view with this
      // id but a different class throws ClassCastException instead of being reported as missing.
      TextView batteryRate = ViewBindings.findChildViewById(rootView, id);
      if (batteryRate == null) {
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

      id = R.id.cover_more;
      TextView coverMore = ViewBindings.findChildViewById(rootView, id);
      if (coverMore == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_codec;
      TextView coverPlayerControllerCodec = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerCodec == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_image_view_play_state;
      ImageView coverPlayerControllerPlayState = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerPlayState == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_seek_bar;
      SeekBar coverPlayerControllerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerSeekBar == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_text_view_curr_time;
      TextView coverPlayerControllerTextViewCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerTextViewCurrTime == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_text_view_total_time;
      TextView coverPlayerControllerTextViewTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerTextViewTotalTime == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_top_container;
      // The FrameLayout cast happens on this assignment. If the layout declares this id with
      // another container class, binding fails with ClassCastException at this step.
      FrameLayout coverPlayerControllerTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerControllerTopContainer == null) {
        break missingId;
      }

      id = R.id.cover_player_play_next;
      ImageView coverPlayerPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayerPlayNext == null) {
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
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.net_speed;
      TextView netSpeed = ViewBindings.findChildViewById(rootView, id);
      if (netSpeed == null) {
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

      id = R.id.subtitle;
      SubtitleView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sys_time;
      TextView sysTime = ViewBindings.findChildViewById(rootView, id);
      if (sysTime == null) {
        break missingId;
      }

      id = R.id.video_cut;
      TextView videoCut = ViewBindings.findChildViewById(rootView, id);
      if (videoCut == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. The root is cast to RelativeLayout here,
      // so a root of another class fails even when every child view was found.
      return new SimpleDetailControllerCoverBinding((RelativeLayout) rootView, batteryRate,
          coverBackIcon, coverBottomContainer, coverBottomSeekBar, coverMore,
          coverPlayerControllerCodec, coverPlayerControllerPlayState, coverPlayerControllerSeekBar,
          coverPlayerControllerTextViewCurrTime, coverPlayerControllerTextViewTotalTime,
          coverPlayerControllerTopContainer, coverPlayerPlayNext, coverPlayerVideoTitle, dlanCast,
          ivBattery, netSpeed, settingMore, smallWindow, subtitle, sysTime, videoCut);
    }
    // getResourceName returns a package:id/entry string, for example one ending in id/sys_time.
    // That gives the exception message a readable view name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw replaces a null field. Callers therefore get either a fully bound object or an
    // exception, never an object with views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
