/*
 * Tests the crop screen in its two modes, the background list fragment and the tabbed background
 * picker. A free-ratio crop finishes at once, leaving the bitmap and its saved path in static
 * fields of EffectNCropActivity that PosterCanvas reads. Other crops stay open to choose an
 * effect. A pick in a picker category goes to the crop screen for a result. That result then comes
 * back out of the category.
 */
package com.renlazo.turbanpunjabi.background_n_sticker_intents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TabHost;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.R;
import com.renlazo.turbanpunjabi.SelectBackgroundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTabHost;

import java.io.File;
import java.util.ArrayList;

import backgrounds.BackgroundRepository;
import poster.PosterCanvas;

/**
 * The crop screen and the background picker. The effect preview's GLSurfaceView does not draw
 * under Robolectric, so the effect job is followed up to the choice, not rendered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundsTest {

    private static EffectNCropActivity cropScreen(Intent intent) {
        // The intent's extras choose the crop mode, so the activity is built with it.
        return Robolectric.buildActivity(EffectNCropActivity.class, intent).setup().get();
    }

    /** Clicks the button with this label, as the layout binds it. */
    private static void click(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is a case-insensitive containment test on each view's text, so the first view
        // in tree order whose text holds the label is clicked; get(0) throws if none does.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void freeRatioCropIsSavedAndHandedBackAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectNCropActivity.class)
                .putExtra("ratioFree", true).putExtra("selected_res_id", R.drawable.bg_love_1);
        EffectNCropActivity crop = cropScreen(intent);
        // skipTransform is shown only in free-ratio mode; the other test finds it GONE.
        assertEquals(View.VISIBLE, crop.findViewById(R.id.skipTransform).getVisibility());

        click(crop, "Crop");

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The cropped bitmap stays in a static field after the activity finishes, for the editor
        // to read.
        assertEquals(72, EffectNCropActivity.croppedBitmap.getWidth());
        assertEquals(96, EffectNCropActivity.croppedBitmap.getHeight());
        assertTrue(new File(EffectNCropActivity.savedImagePath).isFile());

        // The editor's canvas, given no path after the crop, shows the crop under its saved path.
        PosterCanvas canvas = new PosterCanvas(crop);
        canvas.setBackgroundClass(true);
        // Laying it out at 10 x 10 gives the canvas a size to draw into.
        canvas.layout(0, 0, 10, 10);
        // A null path makes the canvas fall back to the crop in the static fields, taking
        // savedImagePath as its background path.
        canvas.setImage(null, 0, false);
        Bitmap shot = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(shot));
        assertEquals(0xFFB71C1C, shot.getPixel(5, 5));
        assertEquals(EffectNCropActivity.savedImagePath, canvas.getBgClass().path);
    }

    @Test
    public void choosingAnEffectShowsItsSeekBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectNCropActivity.class)
                .putExtra("selected_res_id", R.drawable.bg_nature_1);
        EffectNCropActivity crop = cropScreen(intent);
        assertEquals(View.GONE, crop.findViewById(R.id.skipTransform).getVisibility());

        click(crop, "Crop");
        // Without ratioFree, Crop leaves the screen open and moves on to the effect surface; the
        // seek bar stays INVISIBLE until an effect is chosen.
        assertFalse(crop.isFinishing());
        assertEquals(View.VISIBLE, crop.findViewById(R.id.gl_surface).getVisibility());
        assertEquals(View.INVISIBLE, crop.effectSeekBar.getVisibility());

        click(crop, "Effects");
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(list.getListView().getCount() > 1);
        shadowOf(list).clickOnItem(1);

        // The list position clicked is the index into effectIds that becomes selectedEffectId.
        assertEquals(crop.effectIds[1], crop.selectedEffectId);
        assertEquals(View.VISIBLE, crop.effectSeekBar.getVisibility());
        assertEquals(View.VISIBLE, crop.effectValueText.getVisibility());
    }

    /** A host that hears which background the list's user tapped. */
    public static class Host extends FragmentActivity implements BackgroundImageFragment.OnListFragmentInteractionListener {
        BackgroundRepository.BackgroundItem tapped;

        @Override
        public void onListFragmentInteraction(BackgroundRepository.BackgroundItem item) {
            // Only the last tapped item is kept.
            tapped = item;
        }
    }

    @Test
    public void backgroundListTellsItsHostWhichItemWasTapped() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow adds the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BackgroundImageFragment()).commitNow();
        RecyclerView list = (RecyclerView) host.getSupportFragmentManager().getFragments().get(0).getView();
        // The RecyclerView gets an exact 480 x 800 size and a layout by hand, so it has child
        // views for getChildAt to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(BackgroundRepository.items.size(), list.getAdapter().getItemCount());
        // Child 1 is the second item in the list, whose title is "Abstract".
        list.getChildAt(1).performClick();
        assertEquals("Abstract", host.tapped.title);
    }

    @Test
    public void pickerTabsShowTheirCategoriesAndAPickComesBackThroughTheCropScreen() {
        SelectBackgroundActivity picker = Robolectric.buildActivity(SelectBackgroundActivity.class).setup().get();
        TabHost tabHost = picker.findViewById(android.R.id.tabhost);
        // The eleven tab labels in tab order. Each one also names its drawables: for example, Love
        // gives bg_love_2 for the second image.
        String[] names = {"Abstract", "Birthday", "Blur", "Bricks", "Flower", "Food", "Love", "Retro", "Splash", "Wood", "Nature"};
        // Kept outside the loop, so after it ends they hold the last tab's (Nature) category
        // screen and pick.
        BGBirthdayActivity category = null;
        ShadowActivity.IntentForResult pick = null;
        for (int i = 0; i < names.length; i++) {
            tabHost.setCurrentTab(i);
            ShadowTabHost.ShadowTabSpec tab = shadowOf(shadowOf(tabHost).getCurrentTabSpec());
            assertEquals(names[i], tab.getIndicatorLabel());

            // Robolectric's TabHost records the tabs without starting their content: started here
            // from the tab's own intent, as the tab host would.
            category = Robolectric.buildActivity(BGBirthdayActivity.class, tab.getContentAsIntent()).setup().get();
            GridView grid = category.findViewById(Id.grid_view);
            // Each category grid holds two images, and the second is tapped.
            assertEquals(2, grid.getAdapter().getCount());
            grid.getAdapter().getView(1, null, grid).findViewById(Id.singleImage).performClick();

            pick = shadowOf(category).getNextStartedActivityForResult();
            assertEquals(EffectNCropActivity.class.getName(), pick.intent.getComponent().getClassName());
            int second = picker.getResources().getIdentifier("bg_" + names[i].toLowerCase() + "_2", "drawable", picker.getPackageName());
            assertEquals(second, pick.intent.getIntExtra("selected_res_id", 0));
        }

        Intent cropped = new Intent();
        // Handing RESULT_OK back makes the category screen finish with RESULT_OK of its own,
        // passing the pick on toward the picker.
        shadowOf(category).receiveResult(pick.intent, Activity.RESULT_OK, cropped);
        assertTrue(category.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
    }
}
