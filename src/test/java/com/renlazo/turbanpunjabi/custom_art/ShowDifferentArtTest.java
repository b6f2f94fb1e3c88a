/*
 * Tests the design gallery that home's template art button opens. It covers how the typed words
 * fill the designs, the rewarded-ad lock on Edit and the other options in each design's dialog.
 * The grid's paging listener is also tested. open() types the words on home, starts the gallery
 * from the intent home produces and advances the looper clock so the previews load. option() opens
 * the first design's dialog and presses one button, returning the started intent or null.
 * DeviceAssetList is installed as a shadow for every test.
 */
package com.renlazo.turbanpunjabi.custom_art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlazo.turbanpunjabi.AppFlow;
import com.renlazo.turbanpunjabi.CreateTextActivity;
import com.renlazo.turbanpunjabi.DeviceAssetList;
import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.PosterMakerHomeActivity;
import com.renlazo.turbanpunjabi.R;
import com.renlazo.turbanpunjabi.art_data.Art;
import com.renlazo.turbanpunjabi.art_data.StickersAndTextClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.time.Duration;

import poster.DailyPrefs;
import rewarded.RewardedAd;
import widget.ArtGridAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceAssetList.class)
public class ShowDifferentArtTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void loadPreviewsAtOnce() {
        // AsyncTask work runs on the calling thread, so the previews load as the looper runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static ShowDifferentArt open(String words) {
        PosterMakerHomeActivity home = AppFlow.home();
        ((EditText) home.findViewById(Id.homeUserText)).setText(words);
        ShowDifferentArt art = Robolectric.buildActivity(ShowDifferentArt.class, AppFlow.tap(home, R.string.template_art)).setup().get();
        // Ten steps of 100 ms move the main looper clock on by one second, running delayed posts
        // as they come due.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return art;
    }

    /** Taps the first design, then the option; returns the activity started. */
    private static Intent option(ShowDifferentArt art, int id) {
        ((NameArtPreviewLayout) art.artGrid.getChildAt(0)).overlayView.performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppFlow.idle();
        // Null when nothing was started; several tests use this to show that a dialog or a toast
        // came instead.
        return shadowOf(art).getNextStartedActivity();
    }

    private static List<String> texts(ShowDifferentArt art, int position) {
        List<String> texts = new ArrayList<>();
        for (StickersAndTextClass item : ((NameArtPreviewLayout) art.artGrid.getChildAt(position)).stickerView.getStickersAndTextClassArray()) {
            // Only text items are collected; stickers are skipped.
            if (item.isText) texts.add(item.text);
        }
        return texts;
    }

    @Test
    public void theDesignsTakeTheUsersWordsAndEditIsLockedBehindTheRewardedAd() {
        ShowDifferentArt art = open("Harpreet  Singh");
        assertEquals(3, art.artGrid.getAdapter().getCount());
        // The words fill the text items in order. Two spaces between them still give two texts,
        // with no empty one. The second design, with one text item, takes only the first word.
        assertEquals(Arrays.asList("Harpreet", "Singh"), texts(art, 0));
        assertEquals(Arrays.asList("Harpreet"), texts(art, 1));

        // Without a reward or the ad-free flag, Edit starts nothing and shows the locked dialog.
        assertNull(option(art, Id.editButton));
        Dialog locked = ShadowDialog.getLatestDialog();
        assertEquals("Edit Locked", ((TextView) locked.findViewById(Id.lockedTitle)).getText().toString());
        locked.findViewById(Id.backButton).performClick();
        assertFalse(locked.isShowing());

        assertNull(option(art, Id.editButton));
        // The reward is granted before Unlock is pressed, so the ad that Unlock shows pays out and
        // Edit goes ahead.
        RewardedAd.grantNextReward();
        ShadowDialog.getLatestDialog().findViewById(Id.unlockButton).performClick();
        AppFlow.idle();
        Intent edit = shadowOf(art).getNextStartedActivity();
        assertEquals(CreateTextActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("custom_art/design1", edit.getStringExtra("path_string"));
        // The words reach the editor as typed, double space included: only home's trimming of the
        // ends has touched them.
        assertEquals("Harpreet  Singh", edit.getStringExtra("user_text"));
        assertTrue(edit.getBooleanExtra("from_assets", false));

        // the rewarded ad is used up: edit opens directly
        assertEquals("custom_art/design1", option(art, Id.editButton).getStringExtra("path_string"));
    }

    @Test
    public void adFreeUsersEditAtOnceAndTheDesignsKeepTheirOwnTextsToSaveShareRateAndMoreApps() {
        // Any stored remove-ads tier, here the generous one, lets Edit open at once.
        DailyPrefs.putValue(context, "remove_ad_generous", true);
        ShowDifferentArt art = open("");
        assertEquals(Arrays.asList("Your Name", "Happy Birthday"), texts(art, 0));

        Intent edit = option(art, Id.editButton);
        assertEquals("custom_art/design1", edit.getStringExtra("path_string"));
        // With no words typed, no user_text extra is sent.
        assertNull(edit.getStringExtra("user_text"));

        assertNull(option(art, Id.saveButton));
        assertEquals("Image Saved to gallery", ShadowToast.getTextOfLatestToast());
        // The save makes one MyPoster-plus-number folder in the files directory, and Art can find
        // a poster under that name.
        String[] saved = context.getFilesDir().list((dir, name) -> name.matches("MyPoster\\d+"));
        assertEquals(1, saved.length);
        assertTrue(Art.isNameArtExist(context, saved[0]));

        assertEquals(Intent.ACTION_CHOOSER, option(art, Id.shareButton).getAction());
        // Rate and More Apps open market: Uris for the app and for the publisher.
        assertEquals(Uri.parse("market://details?id=com.renlazo.turbanpunjabi"), option(art, Id.rateButton).getData());
        assertEquals(Uri.parse("market://search?q=pub:com.renlazo"), option(art, Id.moreAppsButton).getData());
    }

    @Test
    public void theGridLoadsTheNextPageNearItsEndOnceTheLastPageHasArrived() {
        // Only create() is run; the test drives its own adapter and listener instead of the
        // activity's grid.
        ShowDifferentArt art = Robolectric.buildActivity(ShowDifferentArt.class,
                new Intent().putExtra("keep_original_text", true)).create().get();
        int[] loads = new int[1];
        // The subclass counts each loadNextPage call and still calls super, so pages really load
        // and the count grows.
        ArtGridAdapter adapter = new ArtGridAdapter(art, 0, null, null) {
            @Override
            public void onPosterClick(String posterPath, View artView) {
            }

            @Override
            public void loadNextPage() {
                loads[0]++;
                super.loadNextPage();
            }
        };
        assertEquals(2, adapter.getCount());
        // GridScrollListener is an inner class, so it needs the activity as its outer instance.
        ShowDifferentArt.GridScrollListener listener = art.new GridScrollListener(adapter);
        // Each row is the first visible position, the visible count, the total count, and then the
        // loads expected after that scroll.
        int[][] scrolls = {
                {0, 2, 2, 2},   // the first page is in view: the next is asked for
                {0, 2, 2, 2},   // it has not arrived: nothing more is asked
                {0, 2, 3, 3},   // it arrived: the next is asked for, and none is left
                {0, 4, 40, 3},  // far from the end: nothing
                {31, 4, 40, 4}, // near the end
                {0, 0, 0, 4},   // the grid was emptied
                {0, 2, 2, 5}};
        for (int[] s : scrolls) {
            // The view argument is null; only the three counts are given.
            listener.onScroll(null, s[0], s[1], s[2]);
            assertEquals(s[3], loads[0]);
        }
        // One more design arrived through the loads, for three in all.
        assertEquals(3, adapter.getCount());
    }
}
