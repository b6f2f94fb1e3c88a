/*
 * Holds a single public static int field, a, set to a fixed literal.
 */
package com.renlazo.turbanpunjabi;

public abstract class Mipmap {
  public static int a=2131623936;
}
