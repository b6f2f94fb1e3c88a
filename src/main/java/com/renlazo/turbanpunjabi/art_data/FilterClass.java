/*
 * Mutable filter settings: an id and vignette start and end values.
 */
package com.renlazo.turbanpunjabi.art_data;

public class FilterClass {
    public int id = 0;
    public float vignetteStart = 1.0f;
    public float vignetteEnd = 1.0f;

    public FilterClass() {
    }
}
