/*
 * Robolectric tests of the app's first screens: the splash handing over to home, the app-open ad
 * in MyApplication, the intents that each home button starts, and the grid of saved posters. The
 * tests share no fields. Each one builds its own activities and checks what they start through
 * Robolectric's shadows. Work that runs later is only checked after AppFlow.idle() has been
 * called.
 */
package com.renlazo.turbanpunjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.renlazo.turbanpunjabi.custom_art.ShowDifferentArt;
import com.renlazo.turbanpunjabi.selectsize.SelectSizeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import ads.core.AdView;
import poster.DailyPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void splashMovesOnToHomeOnceItsBannerLoads() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppFlow.idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PosterMakerHomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes as it starts home, so Back from home cannot return to it.
        assertTrue(splash.isFinishing());

        // a banner that fails to load, as with no network, moves on as well
        AdView.failNextLoad();
        // A fresh splash is built because the first one has already finished; failNextLoad is set
        // before it, so this splash meets the failing load.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppFlow.idle();
        assertEquals(PosterMakerHomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appOpenAdShowsOnceLoadedButNotForUsersWhoRemovedAds() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MyApplication app = (MyApplication) activity.getApplication();
        // A one-element array works as a flag the lambda can set, because Java lambdas may only
        // capture effectively final locals.
        boolean[] done = new boolean[1];
        app.loadAd(activity);
        AppFlow.idle();
        app.showAdIfAvailable(activity, () -> done[0] = true);
        assertFalse("the ad is showing", done[0]);
        // A second idle is what lets the shown ad close and run the callback, so the callback is
        // never run from inside showAdIfAvailable itself here.
        AppFlow.idle();
        assertTrue("the ad was dismissed", done[0]);

        // a new ad is loaded after the last one; a user who removed ads is not shown it
        DailyPrefs.putValue(activity, "remove_ad_meal", true);
        // The flag is reset so that the next assertion sees only this second call's callback.
        done[0] = false;
        app.showAdIfAvailable(activity, () -> done[0] = true);
        // With the remove-ads value stored, the callback has already run when showAdIfAvailable
        // returns, with no idle in between.
        assertTrue(done[0]);
    }

    @Test
    public void homeStartsEachScreen() {
        PosterMakerHomeActivity home = AppFlow.home();
        // screenWidth is a static field on the home class, checked against the display width in
        // pixels.
        assertEquals(home.getResources().getDisplayMetrics().widthPixels, PosterMakerHomeActivity.screenWidth);
        assertEquals(SelectSizeActivity.class.getName(), AppFlow.tap(home, R.string.new_poster).getComponent().getClassName());
        Intent camera = AppFlow.tap(home, R.string.photo_camera);
        assertEquals(CreateTextActivity.class.getName(), camera.getComponent().getClassName());
        // The camera and gallery buttons differ in the HsPickup extra: HsCamera for one and
        // HsGallery for the other.
        assertEquals("HsCamera", camera.getStringExtra("HsPickup"));
        assertEquals("HsGallery", AppFlow.tap(home, R.string.photo_gallery).getStringExtra("HsPickup"));
        assertEquals(DailySuvicharActivity.class.getName(), AppFlow.tap(home, R.string.daily_design).getComponent().getClassName());
        assertEquals(SupportUsActivity.class.getName(), AppFlow.tap(home, R.string.support_us).getComponent().getClassName());

        Intent originals = AppFlow.tap(home, R.string.template_art);
        assertEquals(ShowDifferentArt.class.getName(), originals.getComponent().getClassName());
        // With the text box left empty, the template art button asks for the designs' own texts.
        assertTrue(originals.getBooleanExtra("keep_original_text", false));
        ((EditText) home.findViewById(Id.homeUserText)).setText(" Harpreet Singh ");
        Intent words = AppFlow.tap(home, R.string.template_art);
        // The spaces around the typed words are trimmed before they are sent, and once words are
        // given, keep_original_text turns false.
        assertEquals("Harpreet Singh", words.getStringExtra("user_text"));
        assertFalse(words.getBooleanExtra("keep_original_text", false));
    }

    /**
     * Native graphics mode gives real Bitmap decoding and drawing for the grid cells.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myPostersListsTheSavedJpegsNewestFirstAndATapOpensThePreview() throws Exception {
        File dir = AppFlow.postersFolder();
        // A directory named like a jpeg sits among the posters and must not be listed.
        new File(dir, "folder.jpg").mkdirs();
        String[] names = {"MyPoster1.jpg", "MyPoster3.jpg", "MyPoster2.jpg", "MyPoster4.png"};
        // The times set the expected order. Among the jpegs, 3000000 > 2000000 > 1000000 gives
        // MyPoster3, 2, 1. The png has the largest time but is left out.
        long[] times = {1000000, 3000000, 2000000, 4000000};
        for (int i = 0; i < names.length; i++) {
            AppFlow.savePoster(dir, names[i], times[i]);
        }

        PosterMakerHomeActivity home = AppFlow.home();
        GridView grid = home.findViewById(Id.homePosters);
        ListAdapter adapter = grid.getAdapter();
        // Three cells: the directory and the png are excluded.
        assertEquals(3, adapter.getCount());
        String[] newestFirst = {"MyPoster3.jpg", "MyPoster2.jpg", "MyPoster1.jpg"};
        for (int i = 0; i < 3; i++) {
            // A null convertView makes the adapter build each cell fresh; clicking the cell's
            // image starts the preview.
            adapter.getView(i, null, grid).findViewById(Id.itemImage).performClick();
            Intent preview = shadowOf(home).getNextStartedActivity();
            assertEquals(FinalImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
            // The preview gets both the absolute file path and a content Uri under the app's
            // FileProvider authority.
            assertEquals(new File(dir, newestFirst[i]).getAbsolutePath(), preview.getStringExtra("extra_path"));
            Uri uri = preview.getParcelableExtra("extra_uri");
            assertEquals("com.renlazo.turbanpunjabi.fileprovider", uri.getAuthority());
            assertTrue(uri.getPath().endsWith(newestFirst[i]));
        }
    }
}
