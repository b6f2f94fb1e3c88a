/*
 * Mutable holder for one background setting, where `type` takes one of the integer codes declared
 * below and the remaining public fields carry its details.
 */
package com.renlazo.turbanpunjabi.art_data;

import android.graphics.RectF;

public class BGClass {
    public static final int NONE = 0;
    public static final int COLOR = 1;
    public static final int PRE_GIVEN = 2;
    public static final int FROM_DEVICE = 3;
    public static final int GRADIENT = 4;

    /**
     * Starts as NONE (0), the same value an unset int field would have.
     */
    public int type = NONE;
    public PosterBGGradient gradient;

    public int id, color;
    public String path;
    public float rotateBG;
    public boolean isFlipVertical, isFlipHorizontal;
    public RectF bitSrc;
}
