/*
 * Bundles a poster's background, size, filter and sticker-and-text items as one record.
 */
package com.renlazo.turbanpunjabi.art_data;

public class PosterStorageClass {
    public BGClass bg;
    public PosterSize posterSize;
    public StickersAndTextClass[] stickersAndTexts;
    public FilterClass filter;

    public PosterStorageClass() {
    }
}
