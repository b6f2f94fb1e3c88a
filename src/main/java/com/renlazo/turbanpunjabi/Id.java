/*
 * Holds view id values as public static int fields: 289 fields, a through C4, set to fixed decimal
 * literals, then fields that each read the R.id entry of exactly the same spelling. The class has
 * no methods and is read as Id.name, and all values are assigned once, in textual order, when the
 * class is first initialized. The named fields form two alphabetical runs, add_color_button to
 * remove_color_button and align_center to unlock_layout, followed by unsorted ones from
 * category_list to the end. Because no field is final, none is a constant variable, so Id fields
 * cannot be switch case labels and can be reassigned at runtime.
 */
package com.renlazo.turbanpunjabi;

public abstract class Id {
  /**
   * The literal block does not reference R and stays in strictly ascending order from a
   * (2131296329) to C4 (2131297097), with gaps; a through l run without a gap, 12 values ending at
   * 2131296340.
   */
  public static int a=2131296329;
  
  public static int b=2131296330;
  
  public static int c=2131296331;
  
  public static int d=2131296332;
  
  public static int e=2131296333;
  
  public static int f=2131296334;
  
  public static int g=2131296335;
  
  public static int h=2131296336;
  
  public static int i=2131296337;
  
  public static int j=2131296338;
  
  public static int k=2131296339;
  
  public static int l=2131296340;
  
  public static int m=2131296342;
  
  public static int n=2131296345;
  
  public static int o=2131296347;
  
  public static int p=2131296348;
  
  public static int q=2131296349;
  
  public static int r=2131296361;
  
  public static int s=2131296362;
  
  public static int t=2131296369;
  
  public static int u=2131296370;
  
  public static int v=2131296371;
  
  public static int w=2131296388;
  
  public static int x=2131296389;
  
  public static int y=2131296390;
  
  public static int z=2131296391;
  
  /**
   * As in the other literal blocks, the names repeat a 52-letter alphabet a–z, A–Z with suffixes:
   * a–Z, a0–Z0, a1–Z1, a2–Z2, a3–Z3 and a4–C4 (29 fields), 289 in all.
   */
  public static int A=2131296392;
  
  public static int B=2131296393;
  
  public static int C=2131296394;
  
  public static int D=2131296396;
  
  public static int E=2131296397;
  
  public static int F=2131296398;
  
  public static int G=2131296399;
  
  public static int H=2131296400;
  
  public static int I=2131296401;
  
  public static int J=2131296402;
  
  public static int K=2131296403;
  
  public static int L=2131296404;
  
  public static int M=2131296406;
  
  public static int N=2131296408;
  
  public static int O=2131296409;
  
  public static int P=2131296410;
  
  public static int Q=2131296411;
  
  public static int R=2131296412;
  
  public static int S=2131296413;
  
  public static int T=2131296433;
  
  public static int U=2131296443;
  
  public static int V=2131296445;
  
  public static int W=2131296446;
  
  public static int X=2131296447;
  
  public static int Y=2131296448;
  
  public static int Z=2131296449;
  
  public static int a0=2131296450;
  
  public static int b0=2131296455;
  
  public static int c0=2131296467;
  
  public static int d0=2131296471;
  
  /**
   * e0 through A0 run without a gap, 23 values from 2131296486 to 2131296508; B0 then jumps 9 to
   * 2131296517.
   */
  public static int e0=2131296486;
  
  public static int f0=2131296487;
  
  public static int g0=2131296488;
  
  public static int h0=2131296489;
  
  public static int i0=2131296490;
  
  public static int j0=2131296491;
  
  public static int k0=2131296492;
  
  public static int l0=2131296493;
  
  public static int m0=2131296494;
  
  public static int n0=2131296495;
  
  public static int o0=2131296496;
  
  public static int p0=2131296497;
  
  public static int q0=2131296498;
  
  public static int r0=2131296499;
  
  public static int s0=2131296500;
  
  public static int t0=2131296501;
  
  public static int u0=2131296502;
  
  public static int v0=2131296503;
  
  public static int w0=2131296504;
  
  public static int x0=2131296505;
  
  public static int y0=2131296506;
  
  public static int z0=2131296507;
  
  public static int A0=2131296508;
  
  public static int B0=2131296517;
  
  public static int C0=2131296533;
  
  public static int D0=2131296534;
  
  public static int E0=2131296537;
  
  public static int F0=2131296543;
  
  public static int G0=2131296546;
  
  public static int H0=2131296553;
  
  public static int I0=2131296554;
  
  public static int J0=2131296555;
  
  /**
   * K0 through h1 run without a gap, 24 values from 2131296564 to 2131296587.
   */
  public static int K0=2131296564;
  
  public static int L0=2131296565;
  
  public static int M0=2131296566;
  
  public static int N0=2131296567;
  
  public static int O0=2131296568;
  
  public static int P0=2131296569;
  
  public static int Q0=2131296570;
  
  public static int R0=2131296571;
  
  public static int S0=2131296572;
  
  public static int T0=2131296573;
  
  public static int U0=2131296574;
  
  public static int V0=2131296575;
  
  public static int W0=2131296576;
  
  public static int X0=2131296577;
  
  public static int Y0=2131296578;
  
  public static int Z0=2131296579;
  
  public static int a1=2131296580;
  
  public static int b1=2131296581;
  
  public static int c1=2131296582;
  
  public static int d1=2131296583;
  
  public static int e1=2131296584;
  
  public static int f1=2131296585;
  
  public static int g1=2131296586;
  
  public static int h1=2131296587;
  
  /**
   * i1 skips one value, 2131296588, and i1 through W1 then run without a gap for 41 values, to
   * 2131296629.
   */
  public static int i1=2131296589;
  
  public static int j1=2131296590;
  
  public static int k1=2131296591;
  
  public static int l1=2131296592;
  
  public static int m1=2131296593;
  
  public static int n1=2131296594;
  
  public static int o1=2131296595;
  
  public static int p1=2131296596;
  
  public static int q1=2131296597;
  
  public static int r1=2131296598;
  
  public static int s1=2131296599;
  
  public static int t1=2131296600;
  
  public static int u1=2131296601;
  
  public static int v1=2131296602;
  
  public static int w1=2131296603;
  
  public static int x1=2131296604;
  
  public static int y1=2131296605;
  
  public static int z1=2131296606;
  
  public static int A1=2131296607;
  
  public static int B1=2131296608;
  
  public static int C1=2131296609;
  
  public static int D1=2131296610;
  
  public static int E1=2131296611;
  
  public static int F1=2131296612;
  
  public static int G1=2131296613;
  
  public static int H1=2131296614;
  
  public static int I1=2131296615;
  
  public static int J1=2131296616;
  
  public static int K1=2131296617;
  
  public static int L1=2131296618;
  
  public static int M1=2131296619;
  
  public static int N1=2131296620;
  
  public static int O1=2131296621;
  
  public static int P1=2131296622;
  
  public static int Q1=2131296623;
  
  public static int R1=2131296624;
  
  public static int S1=2131296625;
  
  public static int T1=2131296626;
  
  public static int U1=2131296627;
  
  public static int V1=2131296628;
  
  public static int W1=2131296629;
  
  public static int X1=2131296636;
  
  public static int Y1=2131296637;
  
  public static int Z1=2131296638;
  
  public static int a2=2131296639;
  
  public static int b2=2131296641;
  
  public static int c2=2131296642;
  
  public static int d2=2131296643;
  
  public static int e2=2131296647;
  
  public static int f2=2131296650;
  
  public static int g2=2131296655;
  
  public static int h2=2131296656;
  
  public static int i2=2131296660;
  
  public static int j2=2131296661;
  
  public static int k2=2131296662;
  
  public static int l2=2131296663;
  
  public static int m2=2131296664;
  
  public static int n2=2131296665;
  
  public static int o2=2131296669;
  
  public static int p2=2131296674;
  
  public static int q2=2131296680;
  
  public static int r2=2131296682;
  
  public static int s2=2131296683;
  
  public static int t2=2131296684;
  
  public static int u2=2131296686;
  
  public static int v2=2131296691;
  
  public static int w2=2131296696;
  
  public static int x2=2131296697;
  
  public static int y2=2131296698;
  
  public static int z2=2131296700;
  
  public static int A2=2131296701;
  
  public static int B2=2131296704;
  
  public static int C2=2131296705;
  
  public static int D2=2131296706;
  
  public static int E2=2131296707;
  
  public static int F2=2131296708;
  
  public static int G2=2131296710;
  
  public static int H2=2131296711;
  
  public static int I2=2131296713;
  
  public static int J2=2131296714;
  
  public static int K2=2131296715;
  
  public static int L2=2131296717;
  
  public static int M2=2131296718;
  
  public static int N2=2131296719;
  
  public static int O2=2131296720;
  
  public static int P2=2131296721;
  
  public static int Q2=2131296732;
  
  public static int R2=2131296734;
  
  public static int S2=2131296736;
  
  public static int T2=2131296737;
  
  public static int U2=2131296739;
  
  public static int V2=2131296740;
  
  /**
   * W2 (2131296777) lies 37 above V2 (2131296740), and X2 jumps another 26 to 2131296803; X2
   * through k3 then run without a gap for 14 values, to 2131296816.
   */
  public static int W2=2131296777;
  
  public static int X2=2131296803;
  
  public static int Y2=2131296804;
  
  public static int Z2=2131296805;
  
  public static int a3=2131296806;
  
  public static int b3=2131296807;
  
  public static int c3=2131296808;
  
  public static int d3=2131296809;
  
  public static int e3=2131296810;
  
  public static int f3=2131296811;
  
  public static int g3=2131296812;
  
  public static int h3=2131296813;
  
  public static int i3=2131296814;
  
  public static int j3=2131296815;
  
  public static int k3=2131296816;
  
  public static int l3=2131296827;
  
  public static int m3=2131296839;
  
  public static int n3=2131296840;
  
  public static int o3=2131296855;
  
  public static int p3=2131296856;
  
  public static int q3=2131296857;
  
  public static int r3=2131296858;
  
  public static int s3=2131296859;
  
  public static int t3=2131296860;
  
  public static int u3=2131296865;
  
  public static int v3=2131296866;
  
  public static int w3=2131296867;
  
  public static int x3=2131296868;
  
  public static int y3=2131296879;
  
  public static int z3=2131296883;
  
  public static int A3=2131296885;
  
  public static int B3=2131296889;
  
  public static int C3=2131296890;
  
  public static int D3=2131296891;
  
  public static int E3=2131296892;
  
  public static int F3=2131296893;
  
  public static int G3=2131296894;
  
  public static int H3=2131296895;
  
  public static int I3=2131296896;
  
  public static int J3=2131296897;
  
  public static int K3=2131296898;
  
  public static int L3=2131296899;
  
  public static int M3=2131296900;
  
  public static int N3=2131296901;
  
  public static int O3=2131296902;
  
  public static int P3=2131296905;
  
  public static int Q3=2131296906;
  
  public static int R3=2131296909;
  
  public static int S3=2131296910;
  
  public static int T3=2131296911;
  
  public static int U3=2131296912;
  
  public static int V3=2131296913;
  
  public static int W3=2131296914;
  
  public static int X3=2131296921;
  
  public static int Y3=2131296942;
  
  public static int Z3=2131296943;
  
  public static int a4=2131296944;
  
  public static int b4=2131296946;
  
  public static int c4=2131296949;
  
  public static int d4=2131296951;
  
  public static int e4=2131296959;
  
  public static int f4=2131296961;
  
  public static int g4=2131296989;
  
  public static int h4=2131296991;
  
  public static int i4=2131296992;
  
  public static int j4=2131296993;
  
  public static int k4=2131296994;
  
  public static int l4=2131297000;
  
  public static int m4=2131297001;
  
  public static int n4=2131297002;
  
  public static int o4=2131297003;
  
  public static int p4=2131297004;
  
  public static int q4=2131297024;
  
  public static int r4=2131297029;
  
  public static int s4=2131297031;
  
  public static int t4=2131297033;
  
  public static int u4=2131297034;
  
  public static int v4=2131297053;
  
  public static int w4=2131297055;
  
  public static int x4=2131297066;
  
  public static int y4=2131297071;
  
  public static int z4=2131297075;
  
  public static int A4=2131297076;
  
  public static int B4=2131297079;
  
  /**
   * C4 holds the largest literal, 18 above B4 (2131297079); it is the last literal field, and
   * every field after it reads R.id.
   */
  public static int C4=2131297097;
  
  /**
   * From add_color_button to remove_color_button the names are in alphabetical order, and each
   * field reads the R.id entry of the same spelling; keeping that order shows where a new entry
   * belongs.
   */
  public static int add_color_button=com.renlazo.turbanpunjabi.R.id.add_color_button;
  
  public static int color_picker_ok_button=com.renlazo.turbanpunjabi.R.id.color_picker_ok_button;
  
  public static int color_tab_view=com.renlazo.turbanpunjabi.R.id.color_tab_view;
  
  /**
   * The eight direction_ fields form four pairs, each pair naming the same two ends in both
   * orders, for example direction_left_right with direction_right_left and direction_tl_br with
   * direction_br_tl.
   */
  public static int direction_bl_tr=com.renlazo.turbanpunjabi.R.id.direction_bl_tr;
  
  public static int direction_bottom_top=com.renlazo.turbanpunjabi.R.id.direction_bottom_top;
  
  public static int direction_br_tl=com.renlazo.turbanpunjabi.R.id.direction_br_tl;
  
  public static int direction_left_right=com.renlazo.turbanpunjabi.R.id.direction_left_right;
  
  public static int direction_right_left=com.renlazo.turbanpunjabi.R.id.direction_right_left;
  
  public static int direction_tl_br=com.renlazo.turbanpunjabi.R.id.direction_tl_br;
  
  public static int direction_top_bottom=com.renlazo.turbanpunjabi.R.id.direction_top_bottom;
  
  public static int direction_tr_bl=com.renlazo.turbanpunjabi.R.id.direction_tr_bl;
  
  /**
   * gradient_cancel_button, gradient_close, gradient_done and gradient_ok_button are four separate
   * fields, each reading its own R.id entry; none is an alias of another here.
   */
  public static int gradient_cancel_button=com.renlazo.turbanpunjabi.R.id.gradient_cancel_button;
  
  public static int gradient_center_layout=com.renlazo.turbanpunjabi.R.id.gradient_center_layout;
  
  public static int gradient_center_x_slider=com.renlazo.turbanpunjabi.R.id.gradient_center_x_slider;
  
  public static int gradient_center_y_slider=com.renlazo.turbanpunjabi.R.id.gradient_center_y_slider;
  
  public static int gradient_close=com.renlazo.turbanpunjabi.R.id.gradient_close;
  
  public static int gradient_colors_layout=com.renlazo.turbanpunjabi.R.id.gradient_colors_layout;
  
  public static int gradient_direction_group=com.renlazo.turbanpunjabi.R.id.gradient_direction_group;
  
  public static int gradient_direction_layout=com.renlazo.turbanpunjabi.R.id.gradient_direction_layout;
  
  public static int gradient_done=com.renlazo.turbanpunjabi.R.id.gradient_done;
  
  public static int gradient_ok_button=com.renlazo.turbanpunjabi.R.id.gradient_ok_button;
  
  public static int gradient_poster_layout=com.renlazo.turbanpunjabi.R.id.gradient_poster_layout;
  
  public static int gradient_preview=com.renlazo.turbanpunjabi.R.id.gradient_preview;
  
  public static int gradient_radius_layout=com.renlazo.turbanpunjabi.R.id.gradient_radius_layout;
  
  public static int gradient_radius_slider=com.renlazo.turbanpunjabi.R.id.gradient_radius_slider;
  
  public static int gradient_style_group=com.renlazo.turbanpunjabi.R.id.gradient_style_group;
  
  public static int gradient_style_linear=com.renlazo.turbanpunjabi.R.id.gradient_style_linear;
  
  public static int gradient_style_radial=com.renlazo.turbanpunjabi.R.id.gradient_style_radial;
  
  public static int gradient_style_sweep=com.renlazo.turbanpunjabi.R.id.gradient_style_sweep;
  
  public static int recent_colors_layout=com.renlazo.turbanpunjabi.R.id.recent_colors_layout;
  
  public static int recent_colors_title=com.renlazo.turbanpunjabi.R.id.recent_colors_title;
  
  public static int remove_color_button=com.renlazo.turbanpunjabi.R.id.remove_color_button;
  
  /**
   * A second alphabetical run starts at align_center and ends at unlock_layout. Inside it the
   * numbered color_item_ and font_item_ fields are ordered by number, not by text, so color_item_2
   * follows color_item_1 and not color_item_19.
   */
  public static int align_center=com.renlazo.turbanpunjabi.R.id.align_center;
  
  public static int align_left=com.renlazo.turbanpunjabi.R.id.align_left;
  
  public static int align_right=com.renlazo.turbanpunjabi.R.id.align_right;
  
  public static int alpha_slider=com.renlazo.turbanpunjabi.R.id.alpha_slider;
  
  public static int background_popup=com.renlazo.turbanpunjabi.R.id.background_popup;
  
  public static int banner_container=com.renlazo.turbanpunjabi.R.id.banner_container;
  
  /**
   * The six bg_ fields are separate from dialog_camera, dialog_gallery and dialog_cancel near the
   * end of the class; each of these fields reads its own R.id entry.
   */
  public static int bg_camera=com.renlazo.turbanpunjabi.R.id.bg_camera;
  
  public static int bg_cancel=com.renlazo.turbanpunjabi.R.id.bg_cancel;
  
  public static int bg_color=com.renlazo.turbanpunjabi.R.id.bg_color;
  
  public static int bg_gallery=com.renlazo.turbanpunjabi.R.id.bg_gallery;
  
  public static int bg_gradient=com.renlazo.turbanpunjabi.R.id.bg_gradient;
  
  public static int bg_image=com.renlazo.turbanpunjabi.R.id.bg_image;
  
  public static int btn_add_photo=com.renlazo.turbanpunjabi.R.id.btn_add_photo;
  
  public static int btn_add_sticker=com.renlazo.turbanpunjabi.R.id.btn_add_sticker;
  
  public static int btn_add_text=com.renlazo.turbanpunjabi.R.id.btn_add_text;
  
  public static int btn_background=com.renlazo.turbanpunjabi.R.id.btn_background;
  
  public static int btn_close=com.renlazo.turbanpunjabi.R.id.btn_close;
  
  public static int btn_color=com.renlazo.turbanpunjabi.R.id.btn_color;
  
  public static int btn_delete=com.renlazo.turbanpunjabi.R.id.btn_delete;
  
  public static int btn_done=com.renlazo.turbanpunjabi.R.id.btn_done;
  
  /**
   * btn_done and the three btn_done_ fields are four distinct ids. Number suffixes on button,
   * keyboard, tab page and tab panel fields are spelled as words, not digits.
   */
  public static int btn_done_one=com.renlazo.turbanpunjabi.R.id.btn_done_one;
  
  public static int btn_done_three=com.renlazo.turbanpunjabi.R.id.btn_done_three;
  
  public static int btn_done_two=com.renlazo.turbanpunjabi.R.id.btn_done_two;
  
  public static int btn_edit_text=com.renlazo.turbanpunjabi.R.id.btn_edit_text;
  
  public static int btn_exit_cancel=com.renlazo.turbanpunjabi.R.id.btn_exit_cancel;
  
  public static int btn_exit_ok=com.renlazo.turbanpunjabi.R.id.btn_exit_ok;
  
  public static int btn_flip=com.renlazo.turbanpunjabi.R.id.btn_flip;
  
  public static int btn_help=com.renlazo.turbanpunjabi.R.id.btn_help;
  
  public static int btn_hindi_text=com.renlazo.turbanpunjabi.R.id.btn_hindi_text;
  
  public static int btn_insert=com.renlazo.turbanpunjabi.R.id.btn_insert;
  
  /**
   * Only the one and three keyboard buttons have _alt variants; there is no btn_keyboard_two_alt
   * field.
   */
  public static int btn_keyboard_one=com.renlazo.turbanpunjabi.R.id.btn_keyboard_one;
  
  public static int btn_keyboard_one_alt=com.renlazo.turbanpunjabi.R.id.btn_keyboard_one_alt;
  
  public static int btn_keyboard_three=com.renlazo.turbanpunjabi.R.id.btn_keyboard_three;
  
  public static int btn_keyboard_three_alt=com.renlazo.turbanpunjabi.R.id.btn_keyboard_three_alt;
  
  public static int btn_keyboard_toggle=com.renlazo.turbanpunjabi.R.id.btn_keyboard_toggle;
  
  public static int btn_keyboard_two=com.renlazo.turbanpunjabi.R.id.btn_keyboard_two;
  
  public static int btn_move_down=com.renlazo.turbanpunjabi.R.id.btn_move_down;
  
  public static int btn_move_left=com.renlazo.turbanpunjabi.R.id.btn_move_left;
  
  public static int btn_move_right=com.renlazo.turbanpunjabi.R.id.btn_move_right;
  
  public static int btn_move_up=com.renlazo.turbanpunjabi.R.id.btn_move_up;
  
  public static int btn_opacity=com.renlazo.turbanpunjabi.R.id.btn_opacity;
  
  public static int btn_reward=com.renlazo.turbanpunjabi.R.id.btn_reward;
  
  public static int btn_shadow_color=com.renlazo.turbanpunjabi.R.id.btn_shadow_color;
  
  public static int canvas_container=com.renlazo.turbanpunjabi.R.id.canvas_container;
  
  public static int canvas_layout=com.renlazo.turbanpunjabi.R.id.canvas_layout;
  
  /**
   * The twenty color_item_ fields run from color_item_0 to color_item_19, zero-based with no gaps,
   * so an index n has a matching field only for n from 0 to 19.
   */
  public static int color_item_0=com.renlazo.turbanpunjabi.R.id.color_item_0;
  
  public static int color_item_1=com.renlazo.turbanpunjabi.R.id.color_item_1;
  
  public static int color_item_2=com.renlazo.turbanpunjabi.R.id.color_item_2;
  
  public static int color_item_3=com.renlazo.turbanpunjabi.R.id.color_item_3;
  
  public static int color_item_4=com.renlazo.turbanpunjabi.R.id.color_item_4;
  
  public static int color_item_5=com.renlazo.turbanpunjabi.R.id.color_item_5;
  
  public static int color_item_6=com.renlazo.turbanpunjabi.R.id.color_item_6;
  
  public static int color_item_7=com.renlazo.turbanpunjabi.R.id.color_item_7;
  
  public static int color_item_8=com.renlazo.turbanpunjabi.R.id.color_item_8;
  
  public static int color_item_9=com.renlazo.turbanpunjabi.R.id.color_item_9;
  
  public static int color_item_10=com.renlazo.turbanpunjabi.R.id.color_item_10;
  
  public static int color_item_11=com.renlazo.turbanpunjabi.R.id.color_item_11;
  
  public static int color_item_12=com.renlazo.turbanpunjabi.R.id.color_item_12;
  
  public static int color_item_13=com.renlazo.turbanpunjabi.R.id.color_item_13;
  
  public static int color_item_14=com.renlazo.turbanpunjabi.R.id.color_item_14;
  
  public static int color_item_15=com.renlazo.turbanpunjabi.R.id.color_item_15;
  
  public static int color_item_16=com.renlazo.turbanpunjabi.R.id.color_item_16;
  
  public static int color_item_17=com.renlazo.turbanpunjabi.R.id.color_item_17;
  
  public static int color_item_18=com.renlazo.turbanpunjabi.R.id.color_item_18;
  
  public static int color_item_19=com.renlazo.turbanpunjabi.R.id.color_item_19;
  
  public static int color_slider=com.renlazo.turbanpunjabi.R.id.color_slider;
  
  public static int dialog_root=com.renlazo.turbanpunjabi.R.id.dialog_root;
  
  public static int edit_layout=com.renlazo.turbanpunjabi.R.id.edit_layout;
  
  public static int exit_ad_container=com.renlazo.turbanpunjabi.R.id.exit_ad_container;
  
  public static int exit_message=com.renlazo.turbanpunjabi.R.id.exit_message;
  
  /**
   * The font_item_ fields run from font_item_0 to font_item_61, 62 fields, zero-based with no
   * gaps; font_item_62 does not exist here.
   */
  public static int font_item_0=com.renlazo.turbanpunjabi.R.id.font_item_0;
  
  public static int font_item_1=com.renlazo.turbanpunjabi.R.id.font_item_1;
  
  public static int font_item_2=com.renlazo.turbanpunjabi.R.id.font_item_2;
  
  public static int font_item_3=com.renlazo.turbanpunjabi.R.id.font_item_3;
  
  public static int font_item_4=com.renlazo.turbanpunjabi.R.id.font_item_4;
  
  public static int font_item_5=com.renlazo.turbanpunjabi.R.id.font_item_5;
  
  public static int font_item_6=com.renlazo.turbanpunjabi.R.id.font_item_6;
  
  public static int font_item_7=com.renlazo.turbanpunjabi.R.id.font_item_7;
  
  public static int font_item_8=com.renlazo.turbanpunjabi.R.id.font_item_8;
  
  public static int font_item_9=com.renlazo.turbanpunjabi.R.id.font_item_9;
  
  public static int font_item_10=com.renlazo.turbanpunjabi.R.id.font_item_10;
  
  public static int font_item_11=com.renlazo.turbanpunjabi.R.id.font_item_11;
  
  public static int font_item_12=com.renlazo.turbanpunjabi.R.id.font_item_12;
  
  public static int font_item_13=com.renlazo.turbanpunjabi.R.id.font_item_13;
  
  public static int font_item_14=com.renlazo.turbanpunjabi.R.id.font_item_14;
  
  public static int font_item_15=com.renlazo.turbanpunjabi.R.id.font_item_15;
  
  public static int font_item_16=com.renlazo.turbanpunjabi.R.id.font_item_16;
  
  public static int font_item_17=com.renlazo.turbanpunjabi.R.id.font_item_17;
  
  public static int font_item_18=com.renlazo.turbanpunjabi.R.id.font_item_18;
  
  public static int font_item_19=com.renlazo.turbanpunjabi.R.id.font_item_19;
  
  public static int font_item_20=com.renlazo.turbanpunjabi.R.id.font_item_20;
  
  public static int font_item_21=com.renlazo.turbanpunjabi.R.id.font_item_21;
  
  public static int font_item_22=com.renlazo.turbanpunjabi.R.id.font_item_22;
  
  public static int font_item_23=com.renlazo.turbanpunjabi.R.id.font_item_23;
  
  public static int font_item_24=com.renlazo.turbanpunjabi.R.id.font_item_24;
  
  public static int font_item_25=com.renlazo.turbanpunjabi.R.id.font_item_25;
  
  public static int font_item_26=com.renlazo.turbanpunjabi.R.id.font_item_26;
  
  public static int font_item_27=com.renlazo.turbanpunjabi.R.id.font_item_27;
  
  public static int font_item_28=com.renlazo.turbanpunjabi.R.id.font_item_28;
  
  public static int font_item_29=com.renlazo.turbanpunjabi.R.id.font_item_29;
  
  public static int font_item_30=com.renlazo.turbanpunjabi.R.id.font_item_30;
  
  public static int font_item_31=com.renlazo.turbanpunjabi.R.id.font_item_31;
  
  public static int font_item_32=com.renlazo.turbanpunjabi.R.id.font_item_32;
  
  public static int font_item_33=com.renlazo.turbanpunjabi.R.id.font_item_33;
  
  public static int font_item_34=com.renlazo.turbanpunjabi.R.id.font_item_34;
  
  public static int font_item_35=com.renlazo.turbanpunjabi.R.id.font_item_35;
  
  public static int font_item_36=com.renlazo.turbanpunjabi.R.id.font_item_36;
  
  public static int font_item_37=com.renlazo.turbanpunjabi.R.id.font_item_37;
  
  public static int font_item_38=com.renlazo.turbanpunjabi.R.id.font_item_38;
  
  public static int font_item_39=com.renlazo.turbanpunjabi.R.id.font_item_39;
  
  public static int font_item_40=com.renlazo.turbanpunjabi.R.id.font_item_40;
  
  public static int font_item_41=com.renlazo.turbanpunjabi.R.id.font_item_41;
  
  public static int font_item_42=com.renlazo.turbanpunjabi.R.id.font_item_42;
  
  public static int font_item_43=com.renlazo.turbanpunjabi.R.id.font_item_43;
  
  public static int font_item_44=com.renlazo.turbanpunjabi.R.id.font_item_44;
  
  public static int font_item_45=com.renlazo.turbanpunjabi.R.id.font_item_45;
  
  public static int font_item_46=com.renlazo.turbanpunjabi.R.id.font_item_46;
  
  public static int font_item_47=com.renlazo.turbanpunjabi.R.id.font_item_47;
  
  public static int font_item_48=com.renlazo.turbanpunjabi.R.id.font_item_48;
  
  public static int font_item_49=com.renlazo.turbanpunjabi.R.id.font_item_49;
  
  public static int font_item_50=com.renlazo.turbanpunjabi.R.id.font_item_50;
  
  public static int font_item_51=com.renlazo.turbanpunjabi.R.id.font_item_51;
  
  public static int font_item_52=com.renlazo.turbanpunjabi.R.id.font_item_52;
  
  public static int font_item_53=com.renlazo.turbanpunjabi.R.id.font_item_53;
  
  public static int font_item_54=com.renlazo.turbanpunjabi.R.id.font_item_54;
  
  public static int font_item_55=com.renlazo.turbanpunjabi.R.id.font_item_55;
  
  public static int font_item_56=com.renlazo.turbanpunjabi.R.id.font_item_56;
  
  public static int font_item_57=com.renlazo.turbanpunjabi.R.id.font_item_57;
  
  public static int font_item_58=com.renlazo.turbanpunjabi.R.id.font_item_58;
  
  public static int font_item_59=com.renlazo.turbanpunjabi.R.id.font_item_59;
  
  public static int font_item_60=com.renlazo.turbanpunjabi.R.id.font_item_60;
  
  public static int font_item_61=com.renlazo.turbanpunjabi.R.id.font_item_61;
  
  public static int hindi_keyboard=com.renlazo.turbanpunjabi.R.id.hindi_keyboard;
  
  public static int intro_layout=com.renlazo.turbanpunjabi.R.id.intro_layout;
  
  /**
   * Alphabetical order puts the word-numbered fields as one, three, two; the same order holds for
   * tab_button_, tab_page_ and tab_panel_, with four sorting before one among the tab buttons.
   */
  public static int keyboard_one=com.renlazo.turbanpunjabi.R.id.keyboard_one;
  
  public static int keyboard_three=com.renlazo.turbanpunjabi.R.id.keyboard_three;
  
  public static int keyboard_two=com.renlazo.turbanpunjabi.R.id.keyboard_two;
  
  public static int layers_list=com.renlazo.turbanpunjabi.R.id.layers_list;
  
  public static int layers_panel=com.renlazo.turbanpunjabi.R.id.layers_panel;
  
  public static int main_menu_layout=com.renlazo.turbanpunjabi.R.id.main_menu_layout;
  
  public static int pager=com.renlazo.turbanpunjabi.R.id.pager;
  
  public static int shadow_slider=com.renlazo.turbanpunjabi.R.id.shadow_slider;
  
  public static int size_slider=com.renlazo.turbanpunjabi.R.id.size_slider;
  
  public static int sticker_edit_layout=com.renlazo.turbanpunjabi.R.id.sticker_edit_layout;
  
  /**
   * tab_button_ has four fields (one to four), while tab_page_ and tab_panel_ each have three (one
   * to three), so there is no tab_page_four or tab_panel_four.
   */
  public static int tab_button_four=com.renlazo.turbanpunjabi.R.id.tab_button_four;
  
  public static int tab_button_one=com.renlazo.turbanpunjabi.R.id.tab_button_one;
  
  public static int tab_button_three=com.renlazo.turbanpunjabi.R.id.tab_button_three;
  
  public static int tab_button_two=com.renlazo.turbanpunjabi.R.id.tab_button_two;
  
  public static int tab_page_one=com.renlazo.turbanpunjabi.R.id.tab_page_one;
  
  public static int tab_page_three=com.renlazo.turbanpunjabi.R.id.tab_page_three;
  
  public static int tab_page_two=com.renlazo.turbanpunjabi.R.id.tab_page_two;
  
  public static int tab_pager=com.renlazo.turbanpunjabi.R.id.tab_pager;
  
  public static int tab_panel_one=com.renlazo.turbanpunjabi.R.id.tab_panel_one;
  
  public static int tab_panel_three=com.renlazo.turbanpunjabi.R.id.tab_panel_three;
  
  public static int tab_panel_two=com.renlazo.turbanpunjabi.R.id.tab_panel_two;
  
  public static int text_edit_layout=com.renlazo.turbanpunjabi.R.id.text_edit_layout;
  
  public static int text_input=com.renlazo.turbanpunjabi.R.id.text_input;
  
  public static int tools_layout=com.renlazo.turbanpunjabi.R.id.tools_layout;
  
  public static int unlock_layout=com.renlazo.turbanpunjabi.R.id.unlock_layout;
  /**
   * From category_list on, the fields no longer follow alphabetical order and switch between
   * snake_case and camelCase names; each still reads the R.id entry of the same spelling, so
   * firstImage reads R.id.firstImage.
   */
  public static int category_list=com.renlazo.turbanpunjabi.R.id.category_list;
  
  public static int sticker_sub_list=com.renlazo.turbanpunjabi.R.id.sticker_sub_list;
  
  public static int sticker_list=com.renlazo.turbanpunjabi.R.id.sticker_list;
  
  public static int btn_gallery=com.renlazo.turbanpunjabi.R.id.btn_gallery;
  
  public static int btn_watch_video=com.renlazo.turbanpunjabi.R.id.btn_watch_video;
  
  public static int btn_buy=com.renlazo.turbanpunjabi.R.id.btn_buy;
  
  public static int pager_container=com.renlazo.turbanpunjabi.R.id.pager_container;
  
  /**
   * The image fields are uneven: firstImage has a label but no container, secondImage has both a
   * container and a label, and thirdImage has a container but no label.
   */
  public static int firstImage=com.renlazo.turbanpunjabi.R.id.firstImage;
  
  public static int firstImageLabel=com.renlazo.turbanpunjabi.R.id.firstImageLabel;
  
  public static int secondImageContainer=com.renlazo.turbanpunjabi.R.id.secondImageContainer;
  
  public static int secondImage=com.renlazo.turbanpunjabi.R.id.secondImage;
  
  public static int secondImageLabel=com.renlazo.turbanpunjabi.R.id.secondImageLabel;
  
  public static int thirdImageContainer=com.renlazo.turbanpunjabi.R.id.thirdImageContainer;
  
  public static int thirdImage=com.renlazo.turbanpunjabi.R.id.thirdImage;
  
  /**
   * The singular layer_ fields are separate from layers_list and layers_panel in the alphabetical
   * run above.
   */
  public static int layer_image=com.renlazo.turbanpunjabi.R.id.layer_image;
  
  public static int layer_text=com.renlazo.turbanpunjabi.R.id.layer_text;
  
  public static int layer_handle=com.renlazo.turbanpunjabi.R.id.layer_handle;
  /**
   * adContainer is one of five separate container ids tied to ads by name, with banner_container,
   * exit_ad_container, previewAdContainer and dailyAdContainer; each reads its own R.id entry.
   */
  public static int adContainer=com.renlazo.turbanpunjabi.R.id.adContainer;
  
  public static int tabScroller=com.renlazo.turbanpunjabi.R.id.tabScroller;
  
  public static int grid_view=com.renlazo.turbanpunjabi.R.id.grid_view;
  
  public static int singleImage=com.renlazo.turbanpunjabi.R.id.singleImage;
  
  /**
   * dialog_camera, dialog_gallery and dialog_cancel are distinct from dialog_root, which sits in
   * the alphabetical run above.
   */
  public static int dialog_camera=com.renlazo.turbanpunjabi.R.id.dialog_camera;
  
  public static int dialog_gallery=com.renlazo.turbanpunjabi.R.id.dialog_gallery;
  
  public static int dialog_cancel=com.renlazo.turbanpunjabi.R.id.dialog_cancel;
  public static int splashContainer=com.renlazo.turbanpunjabi.R.id.splashContainer;
  
  public static int homeUserText=com.renlazo.turbanpunjabi.R.id.homeUserText;
  
  public static int homePosters=com.renlazo.turbanpunjabi.R.id.homePosters;
  
  /**
   * customWidthInput and customHeightInput are two separate ids inside the customSizeLayout block,
   * distinct from sizeGrid, sizeView and sizeTitle.
   */
  public static int sizeGrid=com.renlazo.turbanpunjabi.R.id.sizeGrid;
  
  public static int customSizeLayout=com.renlazo.turbanpunjabi.R.id.customSizeLayout;
  
  public static int customWidthInput=com.renlazo.turbanpunjabi.R.id.customWidthInput;
  
  public static int customHeightInput=com.renlazo.turbanpunjabi.R.id.customHeightInput;
  
  public static int sizeView=com.renlazo.turbanpunjabi.R.id.sizeView;
  
  public static int sizeTitle=com.renlazo.turbanpunjabi.R.id.sizeTitle;
  
  public static int itemImage=com.renlazo.turbanpunjabi.R.id.itemImage;
  
  public static int itemContainer=com.renlazo.turbanpunjabi.R.id.itemContainer;
  
  /**
   * The seven preview fields have counterparts further down (editButton, shareButton, rateButton,
   * moreAppsButton, closeButton), but each reads its own R.id entry, so the two sets do not share
   * values.
   */
  public static int previewImage=com.renlazo.turbanpunjabi.R.id.previewImage;
  
  public static int previewShare=com.renlazo.turbanpunjabi.R.id.previewShare;
  
  public static int previewRate=com.renlazo.turbanpunjabi.R.id.previewRate;
  
  public static int previewMoreApps=com.renlazo.turbanpunjabi.R.id.previewMoreApps;
  
  public static int previewCloseButton=com.renlazo.turbanpunjabi.R.id.previewCloseButton;
  
  public static int previewEditButton=com.renlazo.turbanpunjabi.R.id.previewEditButton;
  
  public static int previewAdContainer=com.renlazo.turbanpunjabi.R.id.previewAdContainer;
  
  /**
   * The five daily fields are distinct ids; dailySaveButton has no preview counterpart, while the
   * later saveButton is separate from both.
   */
  public static int dailyAdContainer=com.renlazo.turbanpunjabi.R.id.dailyAdContainer;
  
  public static int dailyPreview=com.renlazo.turbanpunjabi.R.id.dailyPreview;
  
  public static int dailyEditButton=com.renlazo.turbanpunjabi.R.id.dailyEditButton;
  
  public static int dailySaveButton=com.renlazo.turbanpunjabi.R.id.dailySaveButton;
  
  public static int dailyShareButton=com.renlazo.turbanpunjabi.R.id.dailyShareButton;
  
  public static int artGrid=com.renlazo.turbanpunjabi.R.id.artGrid;
  
  public static int editButton=com.renlazo.turbanpunjabi.R.id.editButton;
  
  public static int saveButton=com.renlazo.turbanpunjabi.R.id.saveButton;
  
  public static int shareButton=com.renlazo.turbanpunjabi.R.id.shareButton;
  
  public static int rateButton=com.renlazo.turbanpunjabi.R.id.rateButton;
  
  public static int moreAppsButton=com.renlazo.turbanpunjabi.R.id.moreAppsButton;
  
  public static int closeButton=com.renlazo.turbanpunjabi.R.id.closeButton;
  
  /**
   * lockedRoot, lockedTitle, lockedMessage and unlockButton are four separate ids, and
   * unlockButton is distinct from unlock_layout in the alphabetical run above.
   */
  public static int lockedRoot=com.renlazo.turbanpunjabi.R.id.lockedRoot;
  
  public static int lockedTitle=com.renlazo.turbanpunjabi.R.id.lockedTitle;
  
  public static int lockedMessage=com.renlazo.turbanpunjabi.R.id.lockedMessage;
  
  public static int unlockButton=com.renlazo.turbanpunjabi.R.id.unlockButton;
  
  /**
   * backButton, the last field, reads R.id.backButton; like every field here it is set once at
   * class initialization and changes only if Id.backButton is assigned.
   */
  public static int backButton=com.renlazo.turbanpunjabi.R.id.backButton;
}
