/*
 * Binds the center_frag_layout tree, a RelativeLayout holding an app bar, a wave header, an icon
 * and many text and linear-layout children, to nineteen typed fields. inflate builds the tree
 * without attaching it, optionally adds it to the parent, then delegates to bind. bind looks up
 * each child by id in a fixed order and throws if any is absent. There is no single-argument
 * inflate, so callers always pass a parent argument, which may be null when attachToParent is
 * false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.file.function.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.wave.MultiWaveHeader;

public final class AppBarHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from id app_icon. Each field below is likewise filled from one id in bind, in the order
   * the constructor lists them.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from catfrag. secondTextView and thirdTextView come from close_ad and engine_manage.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * The three LinearLayout fields map to icon_top_layout, lb_list and set_layout respectively.
   */
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  /**
   * sixthTextView through ninthTextView map to tab_four, tab_one, tab_three and tab_two, so their
   * numbering follows the lookup order in bind, not the tab numbers.
   */
  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  /**
   * tenthTextView through thirteenthTextView come from tv_collect, tv_share, tv_update and
   * versionName.
   */
  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView twelfthTextView;

  @NonNull
  public final TextView thirteenthTextView;

  @NonNull
  public final MultiWaveHeader waveHeader;

  private AppBarHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull LinearLayout thirdLinearLayout, @NonNull TextView sixthTextView,
      @NonNull TextView seventhTextView, @NonNull TextView eighthTextView,
      @NonNull TextView ninthTextView, @NonNull TextView tenthTextView,
      @NonNull TextView eleventhTextView, @NonNull TextView twelfthTextView,
      @NonNull TextView thirteenthTextView, @NonNull MultiWaveHeader waveHeader) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.appBarLayout = appBarLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.thirdLinearLayout = thirdLinearLayout;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.waveHeader = waveHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root layout params from that
    // parent. The explicit addView then attaches it only on request and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.center_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in the alphabetical order of the id names. The first null ends the block, so id
    // still holds that view's id. For example, if both tab_one and versionName were absent, the
    // exception would name tab_one because it is checked earlier.
    missingId: {
      id = R.id.app_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.catfrag;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.close_ad;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.engine_manage;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.icon_top_layout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.lb_list;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.parser_manage;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.play_codec;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.set_layout;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.tab_four;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.tab_one;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.tab_three;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.tab_two;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView twelfthTextView = ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView thirteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTextView == null) {
        break missingId;
      }

      id = R.id.waveHeader;
      MultiWaveHeader waveHeader = ViewBindings.findChildViewById(rootView, id);
      if (waveHeader == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout, a case the missing-view path does not cover.
      return new AppBarHeaderBinding((RelativeLayout) rootView, imageView, appBarLayout,
          firstTextView, secondTextView, thirdTextView, firstLinearLayout, secondLinearLayout,
          fourthTextView, fifthTextView, thirdLinearLayout, sixthTextView, seventhTextView,
          eighthTextView, ninthTextView, tenthTextView, eleventhTextView, twelfthTextView,
          thirteenthTextView, waveHeader);
    }
    // getResourceName turns the failing id into its full resource name, so the message says which
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
