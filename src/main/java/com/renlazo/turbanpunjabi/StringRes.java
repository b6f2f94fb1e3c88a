/*
 * Holds string handles as public static int fields: 57 fields, a through e0, set to fixed decimal
 * literals in ascending order, then fields read from R.string. Most named fields keep the resource
 * name, some use camelCase, and three pairs of fields read the same R.string entry. None is final,
 * so all are assigned in order at class initialization and can be reassigned later.
 */
package com.renlazo.turbanpunjabi;

public abstract class StringRes {
  /**
   * a (2131886080) is the smallest literal and e0 (2131886617) the largest; gaps are common, for
   * example from 2131886223 at A to 2131886313 at B.
   */
  public static int a=2131886080;
  
  public static int b=2131886111;
  
  public static int c=2131886114;
  
  public static int d=2131886115;
  
  public static int e=2131886116;
  
  public static int f=2131886117;
  
  public static int g=2131886118;
  
  public static int h=2131886119;
  
  public static int i=2131886120;
  
  public static int j=2131886121;
  
  public static int k=2131886122;
  
  public static int l=2131886123;
  
  public static int m=2131886124;
  
  public static int n=2131886127;
  
  public static int o=2131886133;
  
  public static int p=2131886137;
  
  public static int q=2131886139;
  
  public static int r=2131886148;
  
  public static int s=2131886152;
  
  public static int t=2131886183;
  
  public static int u=2131886188;
  
  public static int v=2131886189;
  
  public static int w=2131886192;
  
  public static int x=2131886195;
  
  public static int y=2131886196;
  
  public static int z=2131886219;
  
  public static int A=2131886223;
  
  public static int B=2131886313;
  
  public static int C=2131886365;
  
  public static int D=2131886374;
  
  public static int E=2131886392;
  
  public static int F=2131886393;
  
  public static int G=2131886395;
  
  public static int H=2131886396;
  
  public static int I=2131886406;
  
  public static int J=2131886410;
  
  public static int K=2131886413;
  
  public static int L=2131886528;
  
  public static int M=2131886544;
  
  public static int N=2131886552;
  
  public static int O=2131886553;
  
  public static int P=2131886556;
  
  public static int Q=2131886557;
  
  public static int R=2131886559;
  
  public static int S=2131886562;
  
  public static int T=2131886565;
  
  public static int U=2131886568;
  
  public static int V=2131886579;
  
  public static int W=2131886582;
  
  public static int X=2131886588;
  
  public static int Y=2131886589;
  
  public static int Z=2131886592;
  
  public static int a0=2131886593;
  
  public static int b0=2131886595;
  
  public static int c0=2131886609;
  
  public static int d0=2131886610;
  
  public static int e0=2131886617;
  
  public static int productUnavailable=com.renlazo.turbanpunjabi.R.string.productUnavailable;
  
  public static int billingDisconnected=com.renlazo.turbanpunjabi.R.string.billingDisconnected;
  public static int permissionRationale=com.renlazo.turbanpunjabi.R.string.permission_rationale;
  
  public static int gradient_min_colors=com.renlazo.turbanpunjabi.R.string.gradient_min_colors;
  
  /**
   * banner_ad_unit_id and bannerAdUnitId both read R.string.banner_ad_unit_id, and the
   * interstitial and rewarded pairs likewise share one entry each; every pair starts equal, but
   * since the fields are not final, assigning one leaves its partner unchanged.
   */
  public static int banner_ad_unit_id=com.renlazo.turbanpunjabi.R.string.banner_ad_unit_id;
  
  /**
   * small_banner_ad_unit_id reads its own entry and has no camelCase twin.
   */
  public static int small_banner_ad_unit_id=com.renlazo.turbanpunjabi.R.string.small_banner_ad_unit_id;
  
  public static int interstitial_ad_unit_id=com.renlazo.turbanpunjabi.R.string.interstitial_ad_unit_id;
  
  public static int rewarded_ad_unit_id=com.renlazo.turbanpunjabi.R.string.rewarded_ad_unit_id;
  
  public static int saving_message=com.renlazo.turbanpunjabi.R.string.saving_message;
  
  public static int select_sticker_message=com.renlazo.turbanpunjabi.R.string.select_sticker_message;
  
  public static int default_font=com.renlazo.turbanpunjabi.R.string.default_font;
  
  public static int hindi_default_font=com.renlazo.turbanpunjabi.R.string.hindi_default_font;
  
  public static int hindi_button_font=com.renlazo.turbanpunjabi.R.string.hindi_button_font;
  
  public static int text_added_message=com.renlazo.turbanpunjabi.R.string.text_added_message;
  
  public static int poster_load_error=com.renlazo.turbanpunjabi.R.string.poster_load_error;
  
  public static int no_layers_message=com.renlazo.turbanpunjabi.R.string.no_layers_message;
  
  public static int sharePosterTitle=com.renlazo.turbanpunjabi.R.string.sharePosterTitle;
  public static int bannerAdUnitId=com.renlazo.turbanpunjabi.R.string.banner_ad_unit_id;
  
  /**
   * previewAdUnitId reads R.string.preview_ad_unit_id, which no other field here reads.
   */
  public static int previewAdUnitId=com.renlazo.turbanpunjabi.R.string.preview_ad_unit_id;
  
  public static int interstitialAdUnit=com.renlazo.turbanpunjabi.R.string.interstitial_ad_unit_id;
  
  public static int rewardedAdUnit=com.renlazo.turbanpunjabi.R.string.rewarded_ad_unit_id;
  
  public static int invalidSizeMessage=com.renlazo.turbanpunjabi.R.string.invalid_size_message;
  
  public static int shareDesignTitle=com.renlazo.turbanpunjabi.R.string.share_design_title;
  
  public static int shareChooserTitle=com.renlazo.turbanpunjabi.R.string.share_chooser_title;
}
