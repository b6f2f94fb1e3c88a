/*
 * Holds layout handles as public static int fields: 34 fields, a through H, set to fixed decimal
 * literals in ascending order, then fields read from R.layout, where the bare name R resolves to
 * the same-package R class without an import. Several fields use camelCase for snake_case layouts,
 * for example hindiHelp reads R.layout.hindi_help. None is final, so none can be a switch case
 * label, and all are assigned once, in order, at class initialization.
 */
package com.renlazo.turbanpunjabi;

public abstract class Layout2 {
  /**
   * Values rise from 2131492892 (a) to 2131493013 (H) with gaps, for example from 2131492916 at q
   * to 2131492932 at r.
   */
  public static int a=2131492892;
  
  public static int b=2131492893;
  
  public static int c=2131492897;
  
  public static int d=2131492898;
  
  public static int e=2131492899;
  
  public static int f=2131492900;
  
  public static int g=2131492901;
  
  public static int h=2131492902;
  
  public static int i=2131492903;
  
  public static int j=2131492904;
  
  public static int k=2131492905;
  
  public static int l=2131492909;
  
  public static int m=2131492911;
  
  public static int n=2131492912;
  
  public static int o=2131492913;
  
  public static int p=2131492914;
  
  public static int q=2131492916;
  
  public static int r=2131492932;
  
  public static int s=2131492934;
  
  public static int t=2131492935;
  
  public static int u=2131492936;
  
  public static int v=2131492937;
  
  public static int w=2131492938;
  
  public static int x=2131492939;
  
  public static int y=2131492940;
  
  public static int z=2131492992;
  
  public static int A=2131492993;
  
  public static int B=2131492997;
  
  public static int C=2131493004;
  
  public static int D=2131493005;
  
  public static int E=2131493006;
  
  public static int F=2131493007;
  
  public static int G=2131493011;
  
  public static int H=2131493013;
  
  public static int help=R.layout.help;
  
  public static int hindiHelp=R.layout.hindi_help;
  
  public static int dialog_color_picker=R.layout.dialog_color_picker;
  
  public static int dialog_gradient_creator=R.layout.dialog_gradient_creator;
  
  public static int activity_create_text=R.layout.activity_create_text;
  
  public static int dialog_text=R.layout.dialog_text;
  
  public static int dialog_text_hindi=R.layout.dialog_text_hindi;
  
  public static int dialog_exit=R.layout.dialog_exit;
  public static int dialog_stickers=R.layout.dialog_stickers;
  
  public static int dialog_unlock=R.layout.dialog_unlock;
  
  public static int pairImageItem=R.layout.pair_image_item;
  
  public static int tripleImageItem=R.layout.triple_image_item;
  
  public static int layer_item=R.layout.layer_item;
  public static int selectBackground=R.layout.select_background;
  
  public static int activity_bg_birthday=R.layout.activity_bg_birthday;
  
  /**
   * single_image_item and singleImageItem both read R.layout.single_image_item, so they start
   * equal; because the fields are not final, assigning one leaves the other unchanged.
   */
  public static int single_image_item=R.layout.single_image_item;
  
  public static int singleImageItem=R.layout.single_image_item;
  
  public static int fragment_background_image=R.layout.fragment_background_image;
  
  public static int dialog_background_source=R.layout.dialog_background_source;
  public static int splash=R.layout.splash;
  
  public static int posterMakerHome=R.layout.poster_maker_home;
  
  public static int selectSizeActivity=R.layout.select_size_activity;
  
  public static int sizeItem=R.layout.size_item;
  
  public static int imageItem=R.layout.image_item;
  
  public static int finalImagePreview=R.layout.final_image_preview;
  
  public static int dailySuvichar=R.layout.daily_suvichar;
  
  public static int showDifferentArt=R.layout.show_different_art;
  
  public static int posterOptionsDialog=R.layout.poster_options_dialog;
  
  public static int lockedDialog=R.layout.locked_dialog;
}
