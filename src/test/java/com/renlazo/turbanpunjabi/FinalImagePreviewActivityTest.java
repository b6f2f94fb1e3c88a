/*
 * Checks the saved-poster preview screen. The screen is reached from the home grid or opened with
 * extras, takes an art file name from the image, and offers edit, share, rate, more apps and
 * close. Edit is expected only when art info exists under that name and the preview is not
 * preview-only. The banner is expected to be left out when the ad-free flag is set. open builds
 * the activity and runs pending work, and tap clicks a view and returns the intent it started.
 */
package com.renlazo.turbanpunjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.renlazo.turbanpunjabi.art_data.Art;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import poster.DailyPrefs;
import utils.DisplayUtils;

@RunWith(RobolectricTestRunner.class)
public class FinalImagePreviewActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static FinalImagePreviewActivity open(Intent intent) {
        FinalImagePreviewActivity preview = Robolectric.buildActivity(FinalImagePreviewActivity.class, intent).setup().get();
        AppFlow.idle();
        return preview;
    }

    private static Intent tap(FinalImagePreviewActivity preview, int id) {
        preview.findViewById(id).performClick();
        return shadowOf(preview).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedPosterWithItsArtOffersEditShareRateAndMoreApps() throws Exception {
        // Puts a poster file in the posters folder so the home grid has an item to open.
        AppFlow.savePoster(AppFlow.postersFolder(), "MyPoster42.jpg", 1000000);
        // the design's art is saved under the image's name, before its first '.'
        DisplayUtils.saveArtInfo(context, "custom_art/design1", "MyPoster42.jpg");
        // The art info is stored under the name without its extension.
        assertTrue(Art.isNameArtExist(context, "MyPoster42"));

        PosterMakerHomeActivity home = AppFlow.home();
        GridView grid = home.findViewById(Id.homePosters);
        // Tapping the first grid tile starts the preview; that intent is passed to open, so the
        // preview gets the extras the home screen sets.
        grid.getAdapter().getView(0, null, grid).findViewById(Id.itemImage).performClick();
        FinalImagePreviewActivity preview = open(shadowOf(home).getNextStartedActivity());
        assertEquals("MyPoster42", preview.artFileName);
        // With ads enabled, the ad container's first child is visible.
        assertEquals(View.VISIBLE, ((ViewGroup) preview.findViewById(Id.previewAdContainer)).getChildAt(0).getVisibility());

        Intent edit = tap(preview, Id.previewEditButton);
        assertEquals(CreateTextActivity.class.getName(), edit.getComponent().getClassName());
        // Edit passes the art name, not a file path, as path_string.
        assertEquals("MyPoster42", edit.getStringExtra("path_string"));
        assertTrue(edit.getBooleanExtra("is path there", false));

        Intent share = tap(preview, Id.previewShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is the preview's own imageUri.
        assertEquals(preview.imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Rate opens the app's store page and more apps a store search.
        assertEquals(Uri.parse("market://details?id=com.renlazo.turbanpunjabi"), tap(preview, Id.previewRate).getData());
        assertEquals(Uri.parse("market://search?q=pub:com.renlazo"), tap(preview, Id.previewMoreApps).getData());
        tap(preview, Id.previewCloseButton);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void noEditForAPreviewOnlyImageOrOneWithoutArtAndNoBannerWhenAdFree() {
        DisplayUtils.saveArtInfo(context, "custom_art/design2", "MyPoster7.jpg");
        // preview_only hides edit even though art was saved for MyPoster7.
        FinalImagePreviewActivity previewOnly = open(new Intent(context, FinalImagePreviewActivity.class)
                .putExtra("art_file_name", "MyPoster7").putExtra("preview_only", true));
        assertEquals(View.GONE, previewOnly.findViewById(Id.previewEditButton).getVisibility());

        // Setting this flag leaves the ad container with no children.
        DailyPrefs.putValue(context, "remove_ad_pizza", true);
        FinalImagePreviewActivity noArt = open(new Intent(context, FinalImagePreviewActivity.class)
                .putExtra("extra_path", "/storage/Pictures/WomenHairStyle/MyPoster8.jpg"));
        assertEquals("MyPoster8", noArt.artFileName);
        assertEquals(View.GONE, noArt.findViewById(Id.previewEditButton).getVisibility());
        assertEquals(0, ((ViewGroup) noArt.findViewById(Id.previewAdContainer)).getChildCount());
        // a dot in a folder's name, and a file with no extension
        assertEquals("MyPoster9", open(new Intent(context, FinalImagePreviewActivity.class)
                .putExtra("extra_path", "/storage/v1.2/WomenHairStyle/MyPoster9")).artFileName);
    }
}
