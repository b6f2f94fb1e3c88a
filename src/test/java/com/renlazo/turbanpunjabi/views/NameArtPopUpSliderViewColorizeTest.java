/*
 * Drives NameArtPopUpSliderViewColorize with raw touch events and checks the percent positions it
 * reports through its listener. That covers a value set before layout and the thumb positions at
 * both ends and the middle of the track.
 */
package com.renlazo.turbanpunjabi.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NameArtPopUpSliderViewColorizeTest {
    private final List<Float> positions = new ArrayList<>();

    /**
     * Builds a touch at the given x with y fixed at 10, dispatches it and recycles it.
     */
    private void touch(NameArtPopUpSliderViewColorize slider, int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 10, 0);
        slider.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void reportsThePercentOfTheTrackAtTheThumbWhichStaysOnTheTrack() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NameArtPopUpSliderViewColorize slider = new NameArtPopUpSliderViewColorize(activity, null);
        // Every reported position is appended here, so the list shows both the values and their
        // order.
        slider.setOnPositionChangeListener(positions::add);
        activity.setContentView(slider, new ViewGroup.LayoutParams(448, ViewGroup.LayoutParams.WRAP_CONTENT));
        // a value set before the slider is laid out is applied at its layout
        slider.setThumb(25f);
        shadowOf(Looper.getMainLooper()).idle();
        // The track ends half a thumb from each edge: x = halfThumb reports 0, x = 448 - halfThumb
        // reports 100, and x = 224, the middle, reports 50.
        int halfThumb = slider.getHeight() / 2;

        touch(slider, MotionEvent.ACTION_UP, 300);
        touch(slider, MotionEvent.ACTION_DOWN, halfThumb);
        touch(slider, MotionEvent.ACTION_MOVE, 448 - halfThumb);
        touch(slider, MotionEvent.ACTION_MOVE, 224);
        touch(slider, MotionEvent.ACTION_MOVE, 446);
        assertEquals("[25.0, 0.0, 100.0, 50.0, 50.0]", positions.toString());
    }
}
