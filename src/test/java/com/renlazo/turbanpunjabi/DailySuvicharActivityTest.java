/*
 * Runs the daily design screen under Robolectric, opened the way the home screen opens it. It
 * checks which asset design the screen hands to the editor, and what it does on save and share.
 * designShownAfter seeds the stored design index and its timestamp in DailyPrefs, opens a fresh
 * activity and taps edit, so each call reads the design the activity picks from that stored state.
 * Preferences persist within a test, so the assertions after each call read back what the activity
 * wrote. DeviceAssetList is installed as a shadow so that listing the design folder gives its
 * subfolder names.
 */
package com.renlazo.turbanpunjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.renlazo.turbanpunjabi.art_data.Art;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import poster.DailyPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceAssetList.class)
public class DailySuvicharActivityTest {
    /**
     * One day in milliseconds, used to age the stored timestamp and to check that a rewritten
     * timestamp falls on a whole-day multiple.
     */
    private static final long DAY = 86400000;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity from the intent the home screen starts for its daily design button, so
     * the activity gets the same extras as in the app.
     */
    private static DailySuvicharActivity open() {
        return Robolectric.buildActivity(DailySuvicharActivity.class,
                AppFlow.tap(AppFlow.home(), R.string.daily_design)).setup().get();
    }

    /**
     * Clicks the view, runs pending main-looper work through AppFlow.idle, then returns the intent
     * of the next started activity, or null if nothing was started.
     */
    private static Intent tap(DailySuvicharActivity daily, int id) {
        daily.findViewById(id).performClick();
        AppFlow.idle();
        return shadowOf(daily).getNextStartedActivity();
    }

    /**
     * Both values must be written before open(), because the activity reads them while it is
     * created; the result is the path extra of the editor intent.
     */
    private String designShownAfter(int count, long time) {
        DailyPrefs.putValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_COUNT, count);
        DailyPrefs.putValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_TIME, time);
        return tap(open(), Id.dailyEditButton).getStringExtra("path_string");
    }

    @Test
    public void theDesignMovesOnOnceADayHasPassedAndWrapsAfterTheLast() {
        long now = System.currentTimeMillis();
        // Under a day since the last change, so index 1 stays and shows day2 (folders count from
        // one), and the stored time is left as it was.
        assertEquals("daily_suvichar_design/day2", designShownAfter(1, now - 1000));
        assertEquals(now - 1000, DailyPrefs.getValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_TIME));

        // Over a day old, so index 1 advances to 2 (day3), and the new stored time is a multiple
        // of DAY less than a day before now, that is, a UTC day boundary.
        assertEquals("daily_suvichar_design/day3", designShownAfter(1, now - DAY - 1));
        assertEquals(2, DailyPrefs.getValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_COUNT));
        long changed = (Long) DailyPrefs.getValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_TIME);
        assertEquals(0, changed % DAY);
        assertTrue(now - changed < DAY);

        // Index 2 advancing past the last design wraps to 0 and day1, and 0 is stored back as the
        // count.
        assertEquals("daily_suvichar_design/day1", designShownAfter(2, now - 2 * DAY));
        assertEquals(0, DailyPrefs.getValue(context, DailyPrefs.KEY_DAILY_SUVICHAR_COUNT));

        // an index past the last design, as after designs were removed, starts over
        assertEquals("daily_suvichar_design/day1", designShownAfter(5, now - 1000));
    }

    @Test
    public void theDesignOfTheDayCanBeEditedSavedAndShared() {
        // Edit, save and share all act on the same opened activity, one after another.
        DailySuvicharActivity daily = open();
        Intent edit = tap(daily, Id.dailyEditButton);
        assertEquals(CreateTextActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("from_assets", false));
        assertTrue(edit.getBooleanExtra("is path there", false));

        tap(daily, Id.dailySaveButton);
        assertEquals("Image Saved to gallery", ShadowToast.getTextOfLatestToast());
        // Saving leaves exactly one file named MyPoster plus digits in the app's files directory;
        // the name filter ignores any other files there.
        String[] saved = new File(context.getFilesDir(), "").list((dir, name) -> name.matches("MyPoster\\d+"));
        assertEquals(1, saved.length);
        // The saved poster's art info is recorded under that same file name.
        assertTrue(Art.isNameArtExist(context, saved[0]));

        Intent share = tap(daily, Id.dailyShareButton);
        // Share goes through a chooser that wraps an ACTION_SEND intent.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
