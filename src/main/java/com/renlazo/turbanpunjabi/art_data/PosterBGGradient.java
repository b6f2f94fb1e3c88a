/*
 * Mutable gradient background settings; direction stores a GradientDrawable.Orientation constant
 * by name, readable back with Orientation.valueOf.
 */
package com.renlazo.turbanpunjabi.art_data;

import android.graphics.drawable.GradientDrawable;

public class PosterBGGradient {
    public int[] colors;
    public int style = 0;
    public float centerX = 0.5f;
    public float centerY = 0.5f;
    public float radius = 1.5f;
    public String direction = GradientDrawable.Orientation.BL_TR.name();

}
