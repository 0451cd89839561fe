/*
 * Binds the views of layout_simple_controller_cover to typed final fields, so callers reach them
 * without calling findViewById themselves. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up thirteen child views by id in a fixed order and throws at the
 * first one that is absent, naming its resource. Only when all thirteen are found does it call the
 * private constructor. The resulting object holds nothing but these view references.
 */
package app.ui.cover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SimpleControllerCoverBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. It is typed
   * RelativeLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout coverBottomContainer;

  @NonNull
  public final SeekBar coverBottomSeekBar;

  @NonNull
  public final TextView coverMore;

  @NonNull
  public final TextView coverPlayerControllerCodec;

  /**
   * Looked up under cover_player_controller_image_view_play_state. The field name drops the
   * image_view part of that id.
   */
  @NonNull
  public final ImageView coverPlayerControllerPlayState;

  /**
   * Bound to cover_player_controller_seek_bar, a different view from coverBottomSeekBar, which
   * comes from cover_bottom_seek_bar; the two must not be swapped.
   */
  @NonNull
  public final SeekBar coverPlayerControllerSeekBar;

  @NonNull
  public final TextView coverPlayerControllerTextViewCurrTime;

  @NonNull
  public final TextView coverPlayerControllerTextViewTotalTime;

  @NonNull
  public final MarqueeText coverPlayerVideoTitle;

  @NonNull
  public final TextView decoLine;

  @NonNull
  public final SubtitleView subtitle;

  @NonNull
  public final TextView videoCut;

  @NonNull
  public final ImageView videoLock;

  /**
   * Private, so bind is the only way to build an instance, and that is what lets every field be
   * declared non-null. Neighbouring parameters often share a type, such as the two time TextViews,
   * so a swapped argument in bind would still compile and bind the wrong view.
   */
  private SimpleControllerCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coverBottomContainer, @NonNull SeekBar coverBottomSeekBar,
      @NonNull TextView coverMore, @NonNull TextView coverPlayerControllerCodec,
      @NonNull ImageView coverPlayerControllerPlayState,
      @NonNull SeekBar coverPlayerControllerSeekBar,
      @NonNull TextView coverPlayerControllerTextViewCurrTime,
      @NonNull TextView coverPlayerControllerTextViewTotalTime,
      @NonNull MarqueeText coverPlayerVideoTitle, @NonNull TextView decoLine,
      @NonNull SubtitleView subtitle, @NonNull TextView videoCut, @NonNull ImageView videoLock) {
    this.rootView = rootView;
    this.coverBottomContainer = coverBottomContainer;
    this.coverBottomSeekBar = coverBottomSeekBar;
    this.coverMore = coverMore;
    this.coverPlayerControllerCodec = coverPlayerControllerCodec;
    this.coverPlayerControllerPlayState = coverPlayerControllerPlayState;
    this.coverPlayerControllerSeekBar = coverPlayerControllerSeekBar;
    this.coverPlayerControllerTextViewCurrTime = coverPlayerControllerTextViewCurrTime;
    this.coverPlayerControllerTextViewTotalTime = coverPlayerControllerTextViewTotalTime;
    this.coverPlayerVideoTitle = coverPlayerVideoTitle;
    this.decoLine = decoLine;
    this.subtitle = subtitle;
    this.videoCut = videoCut;
    this.videoLock = videoLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleControllerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no layout params from a container and is
    // attached nowhere, so the caller has to add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleControllerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested. The parent still supplies
    // layout params for the root, and the addView below does the attaching, so that bind receives
    // the layout's own root rather than the parent the inflater would otherwise return. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_simple_controller_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleControllerCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step assigns id before its lookup, so when a break leaves this block, id still holds
    // the view that was not found. Because the order is fixed, if both cover_bottom_container and
    // video_lock are missing, only cover_bottom_container is reported.
    missingId: {
      id = R.id.cover_bottom_container;
      // findChildViewById is generic, so this assignment casts to RelativeLayout. A view that
      // exists under this id but has another class fails with ClassCastException, not with a
      // break.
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

      id = R.id.subtitle;
      SubtitleView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      // Reached only after all thirteen lookups succeed. The cast requires the root itself to be a
      // RelativeLayout; a root of any other class throws ClassCastException here.
      return new SimpleControllerCoverBinding((RelativeLayout) rootView, coverBottomContainer,
          coverBottomSeekBar, coverMore, coverPlayerControllerCodec, coverPlayerControllerPlayState,
          coverPlayerControllerSeekBar, coverPlayerControllerTextViewCurrTime,
          coverPlayerControllerTextViewTotalTime, coverPlayerVideoTitle, decoLine, subtitle,
          videoCut, videoLock);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view; when the last lookup fails, for example, the name ends in
    // id/video_lock.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of leaving a field null, so no caller
    // ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
