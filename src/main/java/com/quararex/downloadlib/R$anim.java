/*
 * Maps animation names to fixed int identifiers held as public static final constants. Nothing is
 * computed at run time and no field changes. Every value shares the upper 16 bits 0x7f01, so two
 * constants differ only in their low 16 bits. Each initializer is a constant expression, so Java
 * copies the value into any class that reads it, and a renumbered entry needs those callers
 * recompiled as well.
 */
package com.quararex.downloadlib;

public final class R$anim {
  /**
   * Values rise in declaration order but are not consecutive. anim_alpha_out is 0x7f01000d, and
   * the next field, bottom_slide_in, is 0x7f010014, so code must not derive one identifier by
   * adding an offset to another.
   */
  public static final int abc_fade_in = 0x7f010000;
  public static final int abc_fade_out = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static final int abc_popup_enter = 0x7f010003;
  public static final int abc_popup_exit = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static final int abc_slide_in_bottom = 0x7f010006;
  public static final int abc_slide_in_top = 0x7f010007;
  public static final int abc_slide_out_bottom = 0x7f010008;
  public static final int abc_slide_out_top = 0x7f010009;
  public static final int abc_tooltip_enter = 0x7f01000a;
  public static final int abc_tooltip_exit = 0x7f01000b;
  public static final int anim_alpha_in = 0x7f01000c;
  public static final int anim_alpha_out = 0x7f01000d;
  public static final int bottom_slide_in = 0x7f010014;
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010015;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010016;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010017;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010018;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010019;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001a;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001b;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001c;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001d;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001e;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001f;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010020;
  public static final int design_bottom_sheet_slide_in = 0x7f010022;
  public static final int design_bottom_sheet_slide_out = 0x7f010023;
  public static final int design_snackbar_in = 0x7f010024;
  public static final int design_snackbar_out = 0x7f010025;
  public static final int dialog_sheet_enter = 0x7f010028;
  public static final int dialog_sheet_exit = 0x7f010029;
  public static final int fragment_fast_out_extra_slow_in = 0x7f01002a;
  public static final int mtrl_bottom_sheet_slide_in = 0x7f01002b;
  public static final int mtrl_bottom_sheet_slide_out = 0x7f01002c;
  public static final int mtrl_card_lowers_interpolator = 0x7f01002d;
  /**
   * nav_default_enter_anim here is 0x7f01002e, while the field of the same name in R$animator is
   * 0x7f02001a. The class used to qualify the name decides which identifier is read.
   */
  public static final int nav_default_enter_anim = 0x7f01002e;
  public static final int nav_default_exit_anim = 0x7f01002f;
  public static final int nav_default_pop_enter_anim = 0x7f010030;
  public static final int nav_default_pop_exit_anim = 0x7f010031;
  public static final int slide_in_bottom = 0x7f010032;
  public static final int slide_out_bottom = 0x7f010033;
  public static final int slide_right_in = 0x7f010034;
  public static final int slide_up = 0x7f010035;
  /**
   * The private constructor keeps the class from being instantiated, so its fields are only read
   * statically.
   */
  private R$anim() {}
}
