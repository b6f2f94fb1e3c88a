/*
 * Holds a poster's pixel size, title, fill colour and size label. At construction it turns the
 * size into ratios in which the longer side is 1. toStr builds a multi-line text of these values;
 * scaleVariable is only read here, so it stays 0 unless set from outside.
 */
package com.renlazo.turbanpunjabi.art_data;

public class PosterSize {
    public int width;
    public int height;
    public String title, sizeText;
    public float widthRatio, heightRatio, scaleVariable;
    public int fillcolor;

    public PosterSize(int width, int height, String title, int fillcolor, String sizeText) {
        this.width = width;
        this.height = height;
        this.title = title;
        // For example, 1200 x 800 gives widthRatio 1 and heightRatio 0.667. A square takes the
        // else branch, so both ratios are 1. A 0 x 0 size gives widthRatio NaN.
        if (width > height) {
            widthRatio = 1f;
            heightRatio = (float) height / (float) width;
        } else {
            heightRatio = 1f;
            widthRatio = (float) width / (float) height;
        }
        this.fillcolor = fillcolor;
        this.sizeText = sizeText;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public String toStr() {
        String s1 = "Poster Size : " + width + " x " + height;
        String s2 = "Width Ratio : " + widthRatio + "   Height Ratio : " + heightRatio;
        String s3 = "Scale Variable : " + scaleVariable;
        String posterSizeStr = "Title :- " + title + "\n"
                + s1 + "\n"
                + s2 + "\n"
                + s3;
        return posterSizeStr;
    }
}
