package com.renlazo.turbanpunjabi;

public abstract class ColorIds {
    /**
     * Color resource identifiers stored as plain int constants.
     */
    public static int colorPrimary = 2131099770;
    public static int colorSecondary = 2131099771;
}
