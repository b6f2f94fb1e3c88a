/*
 * Exposes one mutable static integer, themeAttr, as a theme attribute id.
 */
package com.renlazo.turbanpunjabi;

public abstract class AttrIds {
    public static int themeAttr = 2130771980;
}
