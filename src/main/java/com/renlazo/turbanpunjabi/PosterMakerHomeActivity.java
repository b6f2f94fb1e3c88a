package com.renlazo.turbanpunjabi;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen. So far only the screen width that the image grids size their cells from;
 * while it is 0 the cells take their placeholder's size.
 */
public class PosterMakerHomeActivity extends AppCompatActivity {
    public static int screenWidth;
}
