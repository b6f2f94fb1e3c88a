/*
 * Describes one sticker or text item placed on a poster: its content, its styling and its
 * geometry. updateDimension scales that geometry uniformly.
 */
package com.renlazo.turbanpunjabi.art_data;

import android.graphics.Color;

public class StickersAndTextClass {
    public boolean isText;
    public boolean isSticker;
    public String text;
    public boolean isHindi;
    public String fontName;
    public int fontIndex;
    public int color = Color.BLACK;
    public int shadowColor;
    public float shadowRadius;
    public int opacity;
    public int colorize;
    public boolean isFromGallery;
    public String imagePath; // to store gallery image path only if it's a gallery pic
    public int stickerId;
    public float xPos, yPos, size, angle, width, height;
    public float[] xyPtsDst;
    public boolean isItemLocked = false;
    public boolean isItemVisible = true;
    public int textAlignment = 1;
    public int isFlipped = 1;

    /**
     * Multiplies position, size, width and height by the factor, so 0.5 turns xPos 200 into 100.
     * Angle, xyPtsDst and the style fields are left unchanged.
     */
    public void updateDimension(float scaleFactor) {
        this.xPos = this.xPos * scaleFactor;
        this.yPos = this.yPos * scaleFactor;
        this.size = this.size * scaleFactor;
        this.width = this.width * scaleFactor;
        this.height = this.height * scaleFactor;
    }
}
