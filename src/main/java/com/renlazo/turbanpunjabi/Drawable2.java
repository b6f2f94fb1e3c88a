/*
 * Holds drawable handles as public static int fields in two blocks: 245 fields, a through K3, set
 * to fixed decimal literals, then fields that read R.drawable entries, most under the same name
 * and five under a camelCase form of it. The class has no methods, so callers only read or assign
 * these fields as Drawable2.name. Every initializer runs once, in the order written, when the
 * class is first initialized. No field is final, so none is a constant variable: they cannot serve
 * as switch case labels or annotation values, and any code can reassign them at runtime.
 */
package com.renlazo.turbanpunjabi;

/**
 * Abstract, so new Drawable2() does not compile; the class carries no instance state, and static
 * fields reached through a subclass name are the same single fields, not copies.
 */
public abstract class Drawable2 {
  /**
   * The literal block does not reference R: each value is written out as a decimal int, so it
   * stays as written whatever R holds, and nothing in the class checks it against any R entry.
   * Every literal lies below Integer.MAX_VALUE (2147483647); a decimal int literal above that
   * limit would not compile.
   */
  public static int a=2131230852;
  
  /**
   * From b through q the values rise by exactly one per field, 2131230860 to 2131230875, while a
   * sits 8 below b; across the whole block the values stay in strictly ascending order from a to
   * K3, with gaps.
   */
  public static int b=2131230860;
  
  public static int c=2131230861;
  
  public static int d=2131230862;
  
  public static int e=2131230863;
  
  public static int f=2131230864;
  
  public static int g=2131230865;
  
  public static int h=2131230866;
  
  public static int i=2131230867;
  
  public static int j=2131230868;
  
  public static int k=2131230869;
  
  public static int l=2131230870;
  
  public static int m=2131230871;
  
  public static int n=2131230872;
  
  public static int o=2131230873;
  
  public static int p=2131230874;
  
  public static int q=2131230875;
  
  /**
   * r (2131230936) lies 61 above q (2131230875); gaps like this recur through the block, so
   * neighbouring names do not imply neighbouring values.
   */
  public static int r=2131230936;
  
  public static int s=2131230937;
  
  public static int t=2131230942;
  
  public static int u=2131230943;
  
  public static int v=2131230946;
  
  public static int w=2131230949;
  
  public static int x=2131230954;
  
  public static int y=2131230955;
  
  public static int z=2131230958;
  
  /**
   * After z the names continue with capitals A to Z, and that 52-name alphabet then repeats with
   * suffixes 0, 1, 2 and 3: a–Z, a0–Z0, a1–Z1, a2–Z2 and a3–K3 (37 fields), 245 in all. A through
   * F0 run without a gap, 58 values from 2131230966 to 2131231023.
   */
  public static int A=2131230966;
  
  public static int B=2131230967;
  
  public static int C=2131230968;
  
  public static int D=2131230969;
  
  public static int E=2131230970;
  
  public static int F=2131230971;
  
  public static int G=2131230972;
  
  public static int H=2131230973;
  
  public static int I=2131230974;
  
  public static int J=2131230975;
  
  public static int K=2131230976;
  
  public static int L=2131230977;
  
  public static int M=2131230978;
  
  public static int N=2131230979;
  
  public static int O=2131230980;
  
  public static int P=2131230981;
  
  public static int Q=2131230982;
  
  public static int R=2131230983;
  
  public static int S=2131230984;
  
  public static int T=2131230985;
  
  public static int U=2131230986;
  
  public static int V=2131230987;
  
  public static int W=2131230988;
  
  public static int X=2131230989;
  
  public static int Y=2131230990;
  
  public static int Z=2131230991;
  
  public static int a0=2131230992;
  
  public static int b0=2131230993;
  
  public static int c0=2131230994;
  
  public static int d0=2131230995;
  
  public static int e0=2131230996;
  
  public static int f0=2131230997;
  
  public static int g0=2131230998;
  
  public static int h0=2131230999;
  
  public static int i0=2131231000;
  
  public static int j0=2131231001;
  
  public static int k0=2131231002;
  
  public static int l0=2131231003;
  
  public static int m0=2131231004;
  
  public static int n0=2131231005;
  
  public static int o0=2131231006;
  
  public static int p0=2131231007;
  
  public static int q0=2131231008;
  
  public static int r0=2131231009;
  
  public static int s0=2131231010;
  
  public static int t0=2131231011;
  
  public static int u0=2131231012;
  
  public static int v0=2131231013;
  
  public static int w0=2131231014;
  
  public static int x0=2131231015;
  
  public static int y0=2131231016;
  
  public static int z0=2131231017;
  
  public static int A0=2131231018;
  
  public static int B0=2131231019;
  
  public static int C0=2131231020;
  
  public static int D0=2131231021;
  
  public static int E0=2131231022;
  
  public static int F0=2131231023;
  
  public static int G0=2131231045;
  
  public static int H0=2131231046;
  
  public static int I0=2131231048;
  
  public static int J0=2131231050;
  
  public static int K0=2131231085;
  
  public static int L0=2131231086;
  
  public static int M0=2131231087;
  
  public static int N0=2131231092;
  
  public static int O0=2131231093;
  
  public static int P0=2131231094;
  
  public static int Q0=2131231120;
  
  public static int R0=2131231158;
  
  public static int S0=2131231159;
  
  public static int T0=2131231162;
  
  public static int U0=2131231163;
  
  public static int V0=2131231168;
  
  public static int W0=2131231169;
  
  public static int X0=2131231170;
  
  public static int Y0=2131231171;
  
  public static int Z0=2131231179;
  
  /**
   * a1 (2131231245) lies 66 above Z0 (2131231179); from a1 through H1 the values run without a
   * gap, 34 fields ending at 2131231278.
   */
  public static int a1=2131231245;
  
  public static int b1=2131231246;
  
  public static int c1=2131231247;
  
  public static int d1=2131231248;
  
  public static int e1=2131231249;
  
  public static int f1=2131231250;
  
  public static int g1=2131231251;
  
  public static int h1=2131231252;
  
  public static int i1=2131231253;
  
  public static int j1=2131231254;
  
  public static int k1=2131231255;
  
  public static int l1=2131231256;
  
  public static int m1=2131231257;
  
  public static int n1=2131231258;
  
  public static int o1=2131231259;
  
  public static int p1=2131231260;
  
  public static int q1=2131231261;
  
  public static int r1=2131231262;
  
  public static int s1=2131231263;
  
  public static int t1=2131231264;
  
  public static int u1=2131231265;
  
  public static int v1=2131231266;
  
  public static int w1=2131231267;
  
  public static int x1=2131231268;
  
  public static int y1=2131231269;
  
  public static int z1=2131231270;
  
  public static int A1=2131231271;
  
  public static int B1=2131231272;
  
  public static int C1=2131231273;
  
  public static int D1=2131231274;
  
  public static int E1=2131231275;
  
  public static int F1=2131231276;
  
  public static int G1=2131231277;
  
  public static int H1=2131231278;
  
  public static int I1=2131231317;
  
  public static int J1=2131231354;
  
  public static int K1=2131231360;
  
  public static int L1=2131231361;
  
  public static int M1=2131231362;
  
  /**
   * N1 through P2 run without a gap for 55 values, 2131231366 to 2131231420; Q2 then skips one
   * value and holds 2131231422.
   */
  public static int N1=2131231366;
  
  public static int O1=2131231367;
  
  public static int P1=2131231368;
  
  public static int Q1=2131231369;
  
  public static int R1=2131231370;
  
  public static int S1=2131231371;
  
  public static int T1=2131231372;
  
  public static int U1=2131231373;
  
  public static int V1=2131231374;
  
  public static int W1=2131231375;
  
  public static int X1=2131231376;
  
  public static int Y1=2131231377;
  
  public static int Z1=2131231378;
  
  public static int a2=2131231379;
  
  public static int b2=2131231380;
  
  public static int c2=2131231381;
  
  public static int d2=2131231382;
  
  public static int e2=2131231383;
  
  public static int f2=2131231384;
  
  public static int g2=2131231385;
  
  public static int h2=2131231386;
  
  public static int i2=2131231387;
  
  public static int j2=2131231388;
  
  public static int k2=2131231389;
  
  public static int l2=2131231390;
  
  public static int m2=2131231391;
  
  public static int n2=2131231392;
  
  public static int o2=2131231393;
  
  public static int p2=2131231394;
  
  public static int q2=2131231395;
  
  public static int r2=2131231396;
  
  public static int s2=2131231397;
  
  public static int t2=2131231398;
  
  public static int u2=2131231399;
  
  public static int v2=2131231400;
  
  public static int w2=2131231401;
  
  public static int x2=2131231402;
  
  public static int y2=2131231403;
  
  public static int z2=2131231404;
  
  public static int A2=2131231405;
  
  public static int B2=2131231406;
  
  public static int C2=2131231407;
  
  public static int D2=2131231408;
  
  public static int E2=2131231409;
  
  public static int F2=2131231410;
  
  public static int G2=2131231411;
  
  public static int H2=2131231412;
  
  public static int I2=2131231413;
  
  public static int J2=2131231414;
  
  public static int K2=2131231415;
  
  public static int L2=2131231416;
  
  public static int M2=2131231417;
  
  public static int N2=2131231418;
  
  public static int O2=2131231419;
  
  public static int P2=2131231420;
  
  public static int Q2=2131231422;
  
  public static int R2=2131231425;
  
  /**
   * S2 through K3, the last 45 literal fields, run without a gap from 2131231433 to 2131231477, so
   * K3 holds the largest literal in the class.
   */
  public static int S2=2131231433;
  
  public static int T2=2131231434;
  
  public static int U2=2131231435;
  
  public static int V2=2131231436;
  
  public static int W2=2131231437;
  
  public static int X2=2131231438;
  
  public static int Y2=2131231439;
  
  public static int Z2=2131231440;
  
  public static int a3=2131231441;
  
  public static int b3=2131231442;
  
  public static int c3=2131231443;
  
  public static int d3=2131231444;
  
  public static int e3=2131231445;
  
  public static int f3=2131231446;
  
  public static int g3=2131231447;
  
  public static int h3=2131231448;
  
  public static int i3=2131231449;
  
  public static int j3=2131231450;
  
  public static int k3=2131231451;
  
  public static int l3=2131231452;
  
  public static int m3=2131231453;
  
  public static int n3=2131231454;
  
  public static int o3=2131231455;
  
  public static int p3=2131231456;
  
  public static int q3=2131231457;
  
  public static int r3=2131231458;
  
  public static int s3=2131231459;
  
  public static int t3=2131231460;
  
  public static int u3=2131231461;
  
  public static int v3=2131231462;
  
  public static int w3=2131231463;
  
  public static int x3=2131231464;
  
  public static int y3=2131231465;
  
  public static int z3=2131231466;
  
  public static int A3=2131231467;
  
  public static int B3=2131231468;
  
  public static int C3=2131231469;
  
  public static int D3=2131231470;
  
  public static int E3=2131231471;
  
  public static int F3=2131231472;
  
  public static int G3=2131231473;
  
  public static int H3=2131231474;
  
  public static int I3=2131231475;
  
  public static int J3=2131231476;
  
  public static int K3=2131231477;
  
  /**
   * The sticker fields come in six groups, each named sticker plus a group digit from 1 to 6 and a
   * three-digit position that starts at 001 and has no gaps; each field reads the R.drawable entry
   * of the identical name. Group 1 holds 16 fields, ending at sticker1016.
   */
  public static int sticker1001=com.renlazo.turbanpunjabi.R.drawable.sticker1001;
  
  public static int sticker1002=com.renlazo.turbanpunjabi.R.drawable.sticker1002;
  
  public static int sticker1003=com.renlazo.turbanpunjabi.R.drawable.sticker1003;
  
  public static int sticker1004=com.renlazo.turbanpunjabi.R.drawable.sticker1004;
  
  public static int sticker1005=com.renlazo.turbanpunjabi.R.drawable.sticker1005;
  
  public static int sticker1006=com.renlazo.turbanpunjabi.R.drawable.sticker1006;
  
  public static int sticker1007=com.renlazo.turbanpunjabi.R.drawable.sticker1007;
  
  public static int sticker1008=com.renlazo.turbanpunjabi.R.drawable.sticker1008;
  
  public static int sticker1009=com.renlazo.turbanpunjabi.R.drawable.sticker1009;
  
  public static int sticker1010=com.renlazo.turbanpunjabi.R.drawable.sticker1010;
  
  public static int sticker1011=com.renlazo.turbanpunjabi.R.drawable.sticker1011;
  
  public static int sticker1012=com.renlazo.turbanpunjabi.R.drawable.sticker1012;
  
  public static int sticker1013=com.renlazo.turbanpunjabi.R.drawable.sticker1013;
  
  public static int sticker1014=com.renlazo.turbanpunjabi.R.drawable.sticker1014;
  
  public static int sticker1015=com.renlazo.turbanpunjabi.R.drawable.sticker1015;
  
  public static int sticker1016=com.renlazo.turbanpunjabi.R.drawable.sticker1016;
  
  /**
   * Group 2 is the largest, 58 fields from sticker2001 to sticker2058; there is no sticker2059
   * field.
   */
  public static int sticker2001=com.renlazo.turbanpunjabi.R.drawable.sticker2001;
  
  public static int sticker2002=com.renlazo.turbanpunjabi.R.drawable.sticker2002;
  
  public static int sticker2003=com.renlazo.turbanpunjabi.R.drawable.sticker2003;
  
  public static int sticker2004=com.renlazo.turbanpunjabi.R.drawable.sticker2004;
  
  public static int sticker2005=com.renlazo.turbanpunjabi.R.drawable.sticker2005;
  
  public static int sticker2006=com.renlazo.turbanpunjabi.R.drawable.sticker2006;
  
  public static int sticker2007=com.renlazo.turbanpunjabi.R.drawable.sticker2007;
  
  public static int sticker2008=com.renlazo.turbanpunjabi.R.drawable.sticker2008;
  
  public static int sticker2009=com.renlazo.turbanpunjabi.R.drawable.sticker2009;
  
  public static int sticker2010=com.renlazo.turbanpunjabi.R.drawable.sticker2010;
  
  public static int sticker2011=com.renlazo.turbanpunjabi.R.drawable.sticker2011;
  
  public static int sticker2012=com.renlazo.turbanpunjabi.R.drawable.sticker2012;
  
  public static int sticker2013=com.renlazo.turbanpunjabi.R.drawable.sticker2013;
  
  public static int sticker2014=com.renlazo.turbanpunjabi.R.drawable.sticker2014;
  
  public static int sticker2015=com.renlazo.turbanpunjabi.R.drawable.sticker2015;
  
  public static int sticker2016=com.renlazo.turbanpunjabi.R.drawable.sticker2016;
  
  public static int sticker2017=com.renlazo.turbanpunjabi.R.drawable.sticker2017;
  
  public static int sticker2018=com.renlazo.turbanpunjabi.R.drawable.sticker2018;
  
  public static int sticker2019=com.renlazo.turbanpunjabi.R.drawable.sticker2019;
  
  public static int sticker2020=com.renlazo.turbanpunjabi.R.drawable.sticker2020;
  
  public static int sticker2021=com.renlazo.turbanpunjabi.R.drawable.sticker2021;
  
  public static int sticker2022=com.renlazo.turbanpunjabi.R.drawable.sticker2022;
  
  public static int sticker2023=com.renlazo.turbanpunjabi.R.drawable.sticker2023;
  
  public static int sticker2024=com.renlazo.turbanpunjabi.R.drawable.sticker2024;
  
  public static int sticker2025=com.renlazo.turbanpunjabi.R.drawable.sticker2025;
  
  public static int sticker2026=com.renlazo.turbanpunjabi.R.drawable.sticker2026;
  
  public static int sticker2027=com.renlazo.turbanpunjabi.R.drawable.sticker2027;
  
  public static int sticker2028=com.renlazo.turbanpunjabi.R.drawable.sticker2028;
  
  public static int sticker2029=com.renlazo.turbanpunjabi.R.drawable.sticker2029;
  
  public static int sticker2030=com.renlazo.turbanpunjabi.R.drawable.sticker2030;
  
  public static int sticker2031=com.renlazo.turbanpunjabi.R.drawable.sticker2031;
  
  public static int sticker2032=com.renlazo.turbanpunjabi.R.drawable.sticker2032;
  
  public static int sticker2033=com.renlazo.turbanpunjabi.R.drawable.sticker2033;
  
  public static int sticker2034=com.renlazo.turbanpunjabi.R.drawable.sticker2034;
  
  public static int sticker2035=com.renlazo.turbanpunjabi.R.drawable.sticker2035;
  
  public static int sticker2036=com.renlazo.turbanpunjabi.R.drawable.sticker2036;
  
  public static int sticker2037=com.renlazo.turbanpunjabi.R.drawable.sticker2037;
  
  public static int sticker2038=com.renlazo.turbanpunjabi.R.drawable.sticker2038;
  
  public static int sticker2039=com.renlazo.turbanpunjabi.R.drawable.sticker2039;
  
  public static int sticker2040=com.renlazo.turbanpunjabi.R.drawable.sticker2040;
  
  public static int sticker2041=com.renlazo.turbanpunjabi.R.drawable.sticker2041;
  
  public static int sticker2042=com.renlazo.turbanpunjabi.R.drawable.sticker2042;
  
  public static int sticker2043=com.renlazo.turbanpunjabi.R.drawable.sticker2043;
  
  public static int sticker2044=com.renlazo.turbanpunjabi.R.drawable.sticker2044;
  
  public static int sticker2045=com.renlazo.turbanpunjabi.R.drawable.sticker2045;
  
  public static int sticker2046=com.renlazo.turbanpunjabi.R.drawable.sticker2046;
  
  public static int sticker2047=com.renlazo.turbanpunjabi.R.drawable.sticker2047;
  
  public static int sticker2048=com.renlazo.turbanpunjabi.R.drawable.sticker2048;
  
  public static int sticker2049=com.renlazo.turbanpunjabi.R.drawable.sticker2049;
  
  public static int sticker2050=com.renlazo.turbanpunjabi.R.drawable.sticker2050;
  
  public static int sticker2051=com.renlazo.turbanpunjabi.R.drawable.sticker2051;
  
  public static int sticker2052=com.renlazo.turbanpunjabi.R.drawable.sticker2052;
  
  public static int sticker2053=com.renlazo.turbanpunjabi.R.drawable.sticker2053;
  
  public static int sticker2054=com.renlazo.turbanpunjabi.R.drawable.sticker2054;
  
  public static int sticker2055=com.renlazo.turbanpunjabi.R.drawable.sticker2055;
  
  public static int sticker2056=com.renlazo.turbanpunjabi.R.drawable.sticker2056;
  
  public static int sticker2057=com.renlazo.turbanpunjabi.R.drawable.sticker2057;
  
  public static int sticker2058=com.renlazo.turbanpunjabi.R.drawable.sticker2058;
  
  /**
   * Group 3 holds 17 fields, sticker3001 to sticker3017. Across all six groups there are 202
   * sticker fields (16 + 58 + 17 + 25 + 31 + 55).
   */
  public static int sticker3001=com.renlazo.turbanpunjabi.R.drawable.sticker3001;
  
  public static int sticker3002=com.renlazo.turbanpunjabi.R.drawable.sticker3002;
  
  public static int sticker3003=com.renlazo.turbanpunjabi.R.drawable.sticker3003;
  
  public static int sticker3004=com.renlazo.turbanpunjabi.R.drawable.sticker3004;
  
  public static int sticker3005=com.renlazo.turbanpunjabi.R.drawable.sticker3005;
  
  public static int sticker3006=com.renlazo.turbanpunjabi.R.drawable.sticker3006;
  
  public static int sticker3007=com.renlazo.turbanpunjabi.R.drawable.sticker3007;
  
  public static int sticker3008=com.renlazo.turbanpunjabi.R.drawable.sticker3008;
  
  public static int sticker3009=com.renlazo.turbanpunjabi.R.drawable.sticker3009;
  
  public static int sticker3010=com.renlazo.turbanpunjabi.R.drawable.sticker3010;
  
  public static int sticker3011=com.renlazo.turbanpunjabi.R.drawable.sticker3011;
  
  public static int sticker3012=com.renlazo.turbanpunjabi.R.drawable.sticker3012;
  
  public static int sticker3013=com.renlazo.turbanpunjabi.R.drawable.sticker3013;
  
  public static int sticker3014=com.renlazo.turbanpunjabi.R.drawable.sticker3014;
  
  public static int sticker3015=com.renlazo.turbanpunjabi.R.drawable.sticker3015;
  
  public static int sticker3016=com.renlazo.turbanpunjabi.R.drawable.sticker3016;
  
  public static int sticker3017=com.renlazo.turbanpunjabi.R.drawable.sticker3017;
  
  /**
   * Group 4 holds 25 fields, sticker4001 to sticker4025; as in every group, the position restarts
   * at 001 instead of continuing from the group before.
   */
  public static int sticker4001=com.renlazo.turbanpunjabi.R.drawable.sticker4001;
  
  public static int sticker4002=com.renlazo.turbanpunjabi.R.drawable.sticker4002;
  
  public static int sticker4003=com.renlazo.turbanpunjabi.R.drawable.sticker4003;
  
  public static int sticker4004=com.renlazo.turbanpunjabi.R.drawable.sticker4004;
  
  public static int sticker4005=com.renlazo.turbanpunjabi.R.drawable.sticker4005;
  
  public static int sticker4006=com.renlazo.turbanpunjabi.R.drawable.sticker4006;
  
  public static int sticker4007=com.renlazo.turbanpunjabi.R.drawable.sticker4007;
  
  public static int sticker4008=com.renlazo.turbanpunjabi.R.drawable.sticker4008;
  
  public static int sticker4009=com.renlazo.turbanpunjabi.R.drawable.sticker4009;
  
  public static int sticker4010=com.renlazo.turbanpunjabi.R.drawable.sticker4010;
  
  public static int sticker4011=com.renlazo.turbanpunjabi.R.drawable.sticker4011;
  
  public static int sticker4012=com.renlazo.turbanpunjabi.R.drawable.sticker4012;
  
  public static int sticker4013=com.renlazo.turbanpunjabi.R.drawable.sticker4013;
  
  public static int sticker4014=com.renlazo.turbanpunjabi.R.drawable.sticker4014;
  
  public static int sticker4015=com.renlazo.turbanpunjabi.R.drawable.sticker4015;
  
  public static int sticker4016=com.renlazo.turbanpunjabi.R.drawable.sticker4016;
  
  public static int sticker4017=com.renlazo.turbanpunjabi.R.drawable.sticker4017;
  
  public static int sticker4018=com.renlazo.turbanpunjabi.R.drawable.sticker4018;
  
  public static int sticker4019=com.renlazo.turbanpunjabi.R.drawable.sticker4019;
  
  public static int sticker4020=com.renlazo.turbanpunjabi.R.drawable.sticker4020;
  
  public static int sticker4021=com.renlazo.turbanpunjabi.R.drawable.sticker4021;
  
  public static int sticker4022=com.renlazo.turbanpunjabi.R.drawable.sticker4022;
  
  public static int sticker4023=com.renlazo.turbanpunjabi.R.drawable.sticker4023;
  
  public static int sticker4024=com.renlazo.turbanpunjabi.R.drawable.sticker4024;
  
  public static int sticker4025=com.renlazo.turbanpunjabi.R.drawable.sticker4025;
  
  /**
   * Group 5 holds 31 fields, sticker5001 to sticker5031.
   */
  public static int sticker5001=com.renlazo.turbanpunjabi.R.drawable.sticker5001;
  
  public static int sticker5002=com.renlazo.turbanpunjabi.R.drawable.sticker5002;
  
  public static int sticker5003=com.renlazo.turbanpunjabi.R.drawable.sticker5003;
  
  public static int sticker5004=com.renlazo.turbanpunjabi.R.drawable.sticker5004;
  
  public static int sticker5005=com.renlazo.turbanpunjabi.R.drawable.sticker5005;
  
  public static int sticker5006=com.renlazo.turbanpunjabi.R.drawable.sticker5006;
  
  public static int sticker5007=com.renlazo.turbanpunjabi.R.drawable.sticker5007;
  
  public static int sticker5008=com.renlazo.turbanpunjabi.R.drawable.sticker5008;
  
  public static int sticker5009=com.renlazo.turbanpunjabi.R.drawable.sticker5009;
  
  public static int sticker5010=com.renlazo.turbanpunjabi.R.drawable.sticker5010;
  
  public static int sticker5011=com.renlazo.turbanpunjabi.R.drawable.sticker5011;
  
  public static int sticker5012=com.renlazo.turbanpunjabi.R.drawable.sticker5012;
  
  public static int sticker5013=com.renlazo.turbanpunjabi.R.drawable.sticker5013;
  
  public static int sticker5014=com.renlazo.turbanpunjabi.R.drawable.sticker5014;
  
  public static int sticker5015=com.renlazo.turbanpunjabi.R.drawable.sticker5015;
  
  public static int sticker5016=com.renlazo.turbanpunjabi.R.drawable.sticker5016;
  
  public static int sticker5017=com.renlazo.turbanpunjabi.R.drawable.sticker5017;
  
  public static int sticker5018=com.renlazo.turbanpunjabi.R.drawable.sticker5018;
  
  public static int sticker5019=com.renlazo.turbanpunjabi.R.drawable.sticker5019;
  
  public static int sticker5020=com.renlazo.turbanpunjabi.R.drawable.sticker5020;
  
  public static int sticker5021=com.renlazo.turbanpunjabi.R.drawable.sticker5021;
  
  public static int sticker5022=com.renlazo.turbanpunjabi.R.drawable.sticker5022;
  
  public static int sticker5023=com.renlazo.turbanpunjabi.R.drawable.sticker5023;
  
  public static int sticker5024=com.renlazo.turbanpunjabi.R.drawable.sticker5024;
  
  public static int sticker5025=com.renlazo.turbanpunjabi.R.drawable.sticker5025;
  
  public static int sticker5026=com.renlazo.turbanpunjabi.R.drawable.sticker5026;
  
  public static int sticker5027=com.renlazo.turbanpunjabi.R.drawable.sticker5027;
  
  public static int sticker5028=com.renlazo.turbanpunjabi.R.drawable.sticker5028;
  
  public static int sticker5029=com.renlazo.turbanpunjabi.R.drawable.sticker5029;
  
  public static int sticker5030=com.renlazo.turbanpunjabi.R.drawable.sticker5030;
  
  public static int sticker5031=com.renlazo.turbanpunjabi.R.drawable.sticker5031;
  
  /**
   * Group 6 holds 55 fields, sticker6001 to sticker6055, the last sticker field. The group digit
   * and the position are separate parts of the name, so sticker6055 is position 55 of group 6, not
   * item 6055 of one list.
   */
  public static int sticker6001=com.renlazo.turbanpunjabi.R.drawable.sticker6001;
  
  public static int sticker6002=com.renlazo.turbanpunjabi.R.drawable.sticker6002;
  
  public static int sticker6003=com.renlazo.turbanpunjabi.R.drawable.sticker6003;
  
  public static int sticker6004=com.renlazo.turbanpunjabi.R.drawable.sticker6004;
  
  public static int sticker6005=com.renlazo.turbanpunjabi.R.drawable.sticker6005;
  
  public static int sticker6006=com.renlazo.turbanpunjabi.R.drawable.sticker6006;
  
  public static int sticker6007=com.renlazo.turbanpunjabi.R.drawable.sticker6007;
  
  public static int sticker6008=com.renlazo.turbanpunjabi.R.drawable.sticker6008;
  
  public static int sticker6009=com.renlazo.turbanpunjabi.R.drawable.sticker6009;
  
  public static int sticker6010=com.renlazo.turbanpunjabi.R.drawable.sticker6010;
  
  public static int sticker6011=com.renlazo.turbanpunjabi.R.drawable.sticker6011;
  
  public static int sticker6012=com.renlazo.turbanpunjabi.R.drawable.sticker6012;
  
  public static int sticker6013=com.renlazo.turbanpunjabi.R.drawable.sticker6013;
  
  public static int sticker6014=com.renlazo.turbanpunjabi.R.drawable.sticker6014;
  
  public static int sticker6015=com.renlazo.turbanpunjabi.R.drawable.sticker6015;
  
  public static int sticker6016=com.renlazo.turbanpunjabi.R.drawable.sticker6016;
  
  public static int sticker6017=com.renlazo.turbanpunjabi.R.drawable.sticker6017;
  
  public static int sticker6018=com.renlazo.turbanpunjabi.R.drawable.sticker6018;
  
  public static int sticker6019=com.renlazo.turbanpunjabi.R.drawable.sticker6019;
  
  public static int sticker6020=com.renlazo.turbanpunjabi.R.drawable.sticker6020;
  
  public static int sticker6021=com.renlazo.turbanpunjabi.R.drawable.sticker6021;
  
  public static int sticker6022=com.renlazo.turbanpunjabi.R.drawable.sticker6022;
  
  public static int sticker6023=com.renlazo.turbanpunjabi.R.drawable.sticker6023;
  
  public static int sticker6024=com.renlazo.turbanpunjabi.R.drawable.sticker6024;
  
  public static int sticker6025=com.renlazo.turbanpunjabi.R.drawable.sticker6025;
  
  public static int sticker6026=com.renlazo.turbanpunjabi.R.drawable.sticker6026;
  
  public static int sticker6027=com.renlazo.turbanpunjabi.R.drawable.sticker6027;
  
  public static int sticker6028=com.renlazo.turbanpunjabi.R.drawable.sticker6028;
  
  public static int sticker6029=com.renlazo.turbanpunjabi.R.drawable.sticker6029;
  
  public static int sticker6030=com.renlazo.turbanpunjabi.R.drawable.sticker6030;
  
  public static int sticker6031=com.renlazo.turbanpunjabi.R.drawable.sticker6031;
  
  public static int sticker6032=com.renlazo.turbanpunjabi.R.drawable.sticker6032;
  
  public static int sticker6033=com.renlazo.turbanpunjabi.R.drawable.sticker6033;
  
  public static int sticker6034=com.renlazo.turbanpunjabi.R.drawable.sticker6034;
  
  public static int sticker6035=com.renlazo.turbanpunjabi.R.drawable.sticker6035;
  
  public static int sticker6036=com.renlazo.turbanpunjabi.R.drawable.sticker6036;
  
  public static int sticker6037=com.renlazo.turbanpunjabi.R.drawable.sticker6037;
  
  public static int sticker6038=com.renlazo.turbanpunjabi.R.drawable.sticker6038;
  
  public static int sticker6039=com.renlazo.turbanpunjabi.R.drawable.sticker6039;
  
  public static int sticker6040=com.renlazo.turbanpunjabi.R.drawable.sticker6040;
  
  public static int sticker6041=com.renlazo.turbanpunjabi.R.drawable.sticker6041;
  
  public static int sticker6042=com.renlazo.turbanpunjabi.R.drawable.sticker6042;
  
  public static int sticker6043=com.renlazo.turbanpunjabi.R.drawable.sticker6043;
  
  public static int sticker6044=com.renlazo.turbanpunjabi.R.drawable.sticker6044;
  
  public static int sticker6045=com.renlazo.turbanpunjabi.R.drawable.sticker6045;
  
  public static int sticker6046=com.renlazo.turbanpunjabi.R.drawable.sticker6046;
  
  public static int sticker6047=com.renlazo.turbanpunjabi.R.drawable.sticker6047;
  
  public static int sticker6048=com.renlazo.turbanpunjabi.R.drawable.sticker6048;
  
  public static int sticker6049=com.renlazo.turbanpunjabi.R.drawable.sticker6049;
  
  public static int sticker6050=com.renlazo.turbanpunjabi.R.drawable.sticker6050;
  
  public static int sticker6051=com.renlazo.turbanpunjabi.R.drawable.sticker6051;
  
  public static int sticker6052=com.renlazo.turbanpunjabi.R.drawable.sticker6052;
  
  public static int sticker6053=com.renlazo.turbanpunjabi.R.drawable.sticker6053;
  
  public static int sticker6054=com.renlazo.turbanpunjabi.R.drawable.sticker6054;
  
  public static int sticker6055=com.renlazo.turbanpunjabi.R.drawable.sticker6055;
  
  /**
   * From here on each field reads one named drawable instead of a numbered series. The value is
   * taken from R.drawable at class initialization, so a Drawable2 field and its R entry agree
   * unless the Drawable2 field is later assigned.
   */
  public static int background=com.renlazo.turbanpunjabi.R.drawable.background;
  
  /**
   * The six category fields spell their numbers as words, one to six; nothing in this class ties
   * category_one to the sticker1 group or any other group.
   */
  public static int category_one=com.renlazo.turbanpunjabi.R.drawable.category_one;
  
  public static int category_two=com.renlazo.turbanpunjabi.R.drawable.category_two;
  
  public static int category_three=com.renlazo.turbanpunjabi.R.drawable.category_three;
  
  public static int category_four=com.renlazo.turbanpunjabi.R.drawable.category_four;
  
  public static int category_five=com.renlazo.turbanpunjabi.R.drawable.category_five;
  
  public static int category_six=com.renlazo.turbanpunjabi.R.drawable.category_six;
  
  public static int promo_game=com.renlazo.turbanpunjabi.R.drawable.promo_game;
  
  public static int promo_lamp=com.renlazo.turbanpunjabi.R.drawable.promo_lamp;
  
  /**
   * slider_start_cap, slider_end_cap, gradient_slider_thumb and the later slider_thumb each read a
   * different R.drawable entry, so none of them is an alias of another.
   */
  public static int slider_start_cap=com.renlazo.turbanpunjabi.R.drawable.slider_start_cap;
  
  public static int slider_end_cap=com.renlazo.turbanpunjabi.R.drawable.slider_end_cap;
  
  public static int gradient_slider_thumb=com.renlazo.turbanpunjabi.R.drawable.gradient_slider_thumb;
  
  public static int custom_color_icon=com.renlazo.turbanpunjabi.R.drawable.custom_color_icon;
  
  public static int extra_color_icon=com.renlazo.turbanpunjabi.R.drawable.extra_color_icon;
  
  public static int color_check_mark=com.renlazo.turbanpunjabi.R.drawable.color_check_mark;
  
  /**
   * previewPlaceholder reads R.drawable.preview_placeholder; it and four other fields
   * (resizeHandle, deleteHandle, flipHandle, sizeOverlay) use camelCase names for snake_case
   * resources, so a search for the resource name will not find the field.
   */
  public static int previewPlaceholder=com.renlazo.turbanpunjabi.R.drawable.preview_placeholder;
  
  public static int resizeHandle=com.renlazo.turbanpunjabi.R.drawable.resize_handle;
  
  public static int deleteHandle=com.renlazo.turbanpunjabi.R.drawable.delete_handle;
  
  public static int flipHandle=com.renlazo.turbanpunjabi.R.drawable.flip_handle;
  
  public static int tab_selected=com.renlazo.turbanpunjabi.R.drawable.tab_selected;
  
  public static int font_item_selected=com.renlazo.turbanpunjabi.R.drawable.font_item_selected;
  
  public static int font_item_normal=com.renlazo.turbanpunjabi.R.drawable.font_item_normal;
  /**
   * page_placeholder reads a different entry from previewPlaceholder (page_placeholder versus
   * preview_placeholder), so the two fields need not hold the same value.
   */
  public static int page_placeholder=com.renlazo.turbanpunjabi.R.drawable.page_placeholder;
  
  public static int page_badge=com.renlazo.turbanpunjabi.R.drawable.page_badge;
  
  public static int slider_thumb=com.renlazo.turbanpunjabi.R.drawable.slider_thumb;
  /**
   * default_background and the earlier background field read different R.drawable entries, so they
   * are not two names for one drawable.
   */
  public static int default_background=com.renlazo.turbanpunjabi.R.drawable.default_background;
  /**
   * sizeOverlay, the last field, reads R.drawable.size_overlay; as with every R-based field here,
   * its value is fixed at class initialization and changes only through an assignment to
   * Drawable2.sizeOverlay.
   */
  public static int sizeOverlay=com.renlazo.turbanpunjabi.R.drawable.size_overlay;
}
