/*
 * Holds four mutable static color ids: two fixed literals and two read from the generated R.color
 * class.
 */
package com.renlazo.turbanpunjabi;

public abstract class ColorIds {
    public static int colorPrimary = 2131099770;
    public static int colorSecondary = 2131099771;
    public static int tab_text_normal = R.color.tab_text_normal;
    public static int tab_text_selected = R.color.tab_text_selected;
}
