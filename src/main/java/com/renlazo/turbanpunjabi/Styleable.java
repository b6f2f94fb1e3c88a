/*
 * Holds styleable handles: two int fields and two int arrays with literal values, plus two
 * R.styleable array references and their matching int fields.
 */
package com.renlazo.turbanpunjabi;

public abstract class Styleable {
  public static int b=1;
  
  public static int d=0;
  
  public static int[] a={2130968734, 2130968886};
  
  public static int[] c={2130969794};
  
  /**
   * Shares the same array object as R.styleable.NameArtDialogSelectColorView; no copy is made.
   */
  public static int[] NameArtDialogSelectColorView=R.styleable.NameArtDialogSelectColorView;
  
  public static int NameArtDialogSelectColorView_color=R.styleable.NameArtDialogSelectColorView_color;
  
  public static int[] MyCustomTextView=R.styleable.MyCustomTextView;
  
  public static int MyCustomTextView_fontName=R.styleable.MyCustomTextView_fontName;
}
