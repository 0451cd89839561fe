/*
 * Binds the views of layout_small_controller_cover to typed final fields and so gives the caller
 * one object holding all twenty-two child controls plus the root. The path is the same as in the
 * other bindings: inflate, optionally attach to a parent, then bind, which checks every required
 * id in turn before calling the private constructor. bind stops at the first missing view and
 * throws with that view's resource name. Unlike the two other bindings, this one has no coverMore
 * field, and it adds several ImageViews and TextViews that exist only here.
 */
package app.ui.cover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class SmallControllerCoverBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts it to RelativeLayout, so the layout's root has to be
   * of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverBackIcon;

  @NonNull
  public final RelativeLayout coverBottomContainer;

  @NonNull
  public final SeekBar coverBottomSeekBar;

  @NonNull
  public final TextView coverPlayerControllerCodec;

  /**
   * Bound to cover_player_controller_image_view_play_state, whose id is longer than the field
   * name.
   */
  @NonNull
  public final ImageView coverPlayerControllerPlayState;

  /**
   * Taken from cover_player_controller_seek_bar. It is distinct from coverBottomSeekBar, which is
   * bound from cover_bottom_seek_bar, so code that drives one does not affect the other.
   */
  @NonNull
  public final SeekBar coverPlayerControllerSeekBar;

  @NonNull
  public final TextView coverPlayerControllerTextViewCurrTime;

  @NonNull
  public final TextView coverPlayerControllerTextViewTotalTime;

  /**
   * A LinearLayout in this binding, whereas SimpleDetailControllerCoverBinding binds the same id
   * as a FrameLayout. Code that handles both covers must not cast this container to one fixed
   * class.
   */
  @NonNull
  public final LinearLayout coverPlayerControllerTopContainer;

  @NonNull
  public final ImageView coverPlayerPlayNext;

  @NonNull
  public final MarqueeText coverPlayerVideoTitle;

  @NonNull
  public final TextView decoLine;

  /**
   * Bound to dlan_btn, not to the dlan_cast id used by the detail binding, so the two fields come
   * from different ids.
   */
  @NonNull
  public final ImageView dlanBtn;

  @NonNull
  public final ImageView enterFull;

  /**
   * enterPfull and enterFull are separate ImageViews from enter_pfull and enter_full. Both are
   * required, and the lookups check enter_full first.
   */
  @NonNull
  public final ImageView enterPfull;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final ImageView smallWindow;

  @NonNull
  public final TextView speedUp;

  @NonNull
  public final SubtitleView subtitle;

  @NonNull
  public final ImageView switchLine;

  @NonNull
  public final TextView videoCut;

  @NonNull
  public final ImageView videoLock;

  /**
   * Reachable only from bind, after every view has passed its null check, which is why all
   * twenty-two public fields can be non-null. The long positional list holds runs of equal types,
   * such as the ImageViews dlanBtn, enterFull and enterPfull, where an ordering slip would compile
   * and bind the wrong view.
   */
  private SmallControllerCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverBackIcon, @NonNull RelativeLayout coverBottomContainer,
      @NonNull SeekBar coverBottomSeekBar, @NonNull TextView coverPlayerControllerCodec,
      @NonNull ImageView coverPlayerControllerPlayState,
      @NonNull SeekBar coverPlayerControllerSeekBar,
      @NonNull TextView coverPlayerControllerTextViewCurrTime,
      @NonNull TextView coverPlayerControllerTextViewTotalTime,
      @NonNull LinearLayout coverPlayerControllerTopContainer,
      @NonNull ImageView coverPlayerPlayNext, @NonNull MarqueeText coverPlayerVideoTitle,
      @NonNull TextView decoLine, @NonNull ImageView dlanBtn, @NonNull ImageView enterFull,
      @NonNull ImageView enterPfull, @NonNull TextView netSpeed, @NonNull ImageView smallWindow,
      @NonNull TextView speedUp, @NonNull SubtitleView subtitle, @NonNull ImageView switchLine,
      @NonNull TextView videoCut, @NonNull ImageView videoLock) {
    this.rootView = rootView;
    this.coverBackIcon = coverBackIcon;
    this.coverBottomContainer = coverBottomContainer;
    this.coverBottomSeekBar = coverBottomSeekBar;
    this.coverPlayerControllerCodec = coverPlayerControllerCodec;
    this.coverPlayerControllerPlayState = coverPlayerControllerPlayState;
    this.coverPlayerControllerSeekBar = coverPlayerControllerSeekBar;
    this.coverPlayerControllerTextViewCurrTime = coverPlayerControllerTextViewCurrTime;
    this.coverPlayerControllerTextViewTotalTime = coverPlayerControllerTextViewTotalTime;
    this.coverPlayerControllerTopContainer = coverPlayerControllerTopContainer;
    this.coverPlayerPlayNext = coverPlayerPlayNext;
    this.coverPlayerVideoTitle = coverPlayerVideoTitle;
    this.decoLine = decoLine;
    this.dlanBtn = dlanBtn;
    this.enterFull = enterFull;
    this.enterPfull = enterPfull;
    this.netSpeed = netSpeed;
    this.smallWindow = smallWindow;
    this.speedUp = speedUp;
    this.subtitle = subtitle;
    this.switchLine = switchLine;
    this.videoCut = videoCut;
    this.videoLock = videoLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallControllerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching. The caller gets back a detached root and has to place
    // it in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallControllerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, because passing true would make it return the
    // parent, and bind would then search and cast the parent instead of the layout root. Attaching
    // is done separately by addView. Passing true for attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_small_controller_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallControllerCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each block step records the id before looking it up, so once a break exits the block, id
    // still names the failed lookup. The order is fixed from cover_back_icon to video_lock, and
    // only the earliest missing view is reported.
    missingId: {
      id = R.id.cover_back_icon;
      // The generic lookup casts to ImageView on assignment. A view under this id with some other
      // class throws ClassCastException rather than being treated as missing.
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
      // The cast to LinearLayout is applied at this assignment. A layout whose top container uses
      // another class fails here, not at the missing-view check.
      LinearLayout coverPlayerControllerTopContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.deco_line;
      TextView decoLine = ViewBindings.findChildViewById(rootView, id);
      if (decoLine == null) {
        break missingId;
      }

      id = R.id.dlan_btn;
      ImageView dlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (dlanBtn == null) {
        break missingId;
      }

      id = R.id.enter_full;
      ImageView enterFull = ViewBindings.findChildViewById(rootView, id);
      if (enterFull == null) {
        break missingId;
      }

      id = R.id.enter_pfull;
      ImageView enterPfull = ViewBindings.findChildViewById(rootView, id);
      if (enterPfull == null) {
        break missingId;
      }

      id = R.id.net_speed;
      TextView netSpeed = ViewBindings.findChildViewById(rootView, id);
      if (netSpeed == null) {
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
      SubtitleView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switch_line;
      ImageView switchLine = ViewBindings.findChildViewById(rootView, id);
      if (switchLine == null) {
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

      // Reached only when all twenty-two lookups returned a view. The cast of the root to
      // RelativeLayout is the last requirement checked before construction.
      return new SmallControllerCoverBinding((RelativeLayout) rootView, coverBackIcon,
          coverBottomContainer, coverBottomSeekBar, coverPlayerControllerCodec,
          coverPlayerControllerPlayState, coverPlayerControllerSeekBar,
          coverPlayerControllerTextViewCurrTime, coverPlayerControllerTextViewTotalTime,
          coverPlayerControllerTopContainer, coverPlayerPlayNext, coverPlayerVideoTitle, decoLine,
          dlanBtn, enterFull, enterPfull, netSpeed, smallWindow, speedUp, subtitle, switchLine,
          videoCut, videoLock);
    }
    // Converts the id into a package:id/entry name, so a failed video_lock lookup, for example,
    // produces a message ending in id/video_lock.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding either finishes completely or throws, so no caller can hold an instance in which a
    // field refers to no view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
