/*
 * Checks the poster size picker end to end: tapping a grid size or entering a custom size sets the
 * static PosterSizes.selectedSize and starts CreateTextActivity. A tapped size's editor canvas and
 * saved bitmap, and the size recorded for the saved poster, all come out at 1080 x 1920.
 * ArtSizeView's preview box, its fill and its overlay position follow the chosen size's ratios.
 * PosterSizes.selectedSize is shared static state that the clicks and the custom entry write and
 * the tests read back.
 */
package com.renlazo.turbanpunjabi.selectsize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.renlazo.turbanpunjabi.AppFlow;
import com.renlazo.turbanpunjabi.CreateTextActivity;
import com.renlazo.turbanpunjabi.CreateTextActivityTest;
import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.R;
import com.renlazo.turbanpunjabi.art_data.Art;
import com.renlazo.turbanpunjabi.art_data.PosterSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import y1.PosterSizes;

@RunWith(RobolectricTestRunner.class)
public class SelectSizeActivityTest {

    /**
     * Starts the picker with the intent that tapping the new poster button on the home screen
     * produces, and runs it through setup so its views exist.
     */
    private static SelectSizeActivity open() {
        return Robolectric.buildActivity(SelectSizeActivity.class,
                AppFlow.tap(AppFlow.home(), R.string.new_poster)).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedSizeOpensTheEditorAtThatSize() throws Exception {
        SelectSizeActivity activity = open();
        GridView grid = activity.findViewById(Id.sizeGrid);
        assertEquals(PosterSizes.sizes.length, grid.getAdapter().getCount());
        // getView builds a fresh row for position 2 and clicks it, which runs the same path as a
        // tap in the grid.
        grid.getAdapter().getView(2, null, grid).performClick();
        assertSame(PosterSizes.sizes[2], PosterSizes.selectedSize);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateTextActivity.class.getName(), editor.getComponent().getClassName());

        // the editor that the picker starts works at 1080 x 1920, and saves the poster at it
        CreateTextActivity created = Robolectric.buildActivity(CreateTextActivity.class, editor).setup().get();
        CreateTextActivityTest.idle();
        // The second child of canvas_layout is the poster canvas whose size is checked.
        View canvas = ((ViewGroup) created.findViewById(Id.canvas_layout)).getChildAt(1);
        assertEquals(1080, canvas.getWidth());
        assertEquals(1920, canvas.getHeight());
        // save is passed a null view, as a direct call with no button behind it; it starts the
        // preview activity whose intent carries "extra_uri" and "art_file_name".
        created.save(null);
        CreateTextActivityTest.idle();
        Intent preview = shadowOf(created).getNextStartedActivity();
        // Reading the stored image back through the content resolver shows the file itself is 1080
        // x 1920, not just the view on screen.
        Bitmap saved = BitmapFactory.decodeStream(created.getContentResolver().openInputStream(preview.getParcelableExtra("extra_uri")));
        assertEquals(1080, saved.getWidth());
        assertEquals(1920, saved.getHeight());
        String image = preview.getStringExtra("art_file_name");
        // The lookup key is the file name up to its first dot, e.g. "abc.png" gives "abc".
        PosterSize recorded = Art.getNameArt(created, image.substring(0, image.indexOf('.'))).posterSize;
        assertEquals(1080, recorded.width);
        assertEquals(1920, recorded.height);
    }

    /**
     * Fills both fields and calls the button handler with a null view, as a click on it would.
     */
    private static void enter(SelectSizeActivity activity, String width, String height) {
        ((EditText) activity.findViewById(Id.customWidthInput)).setText(width);
        ((EditText) activity.findViewById(Id.customHeightInput)).setText(height);
        activity.customSizeSelected(null);
    }

    @Test
    public void aCustomSizeTakes100To2500OnEachSideAndAnythingElseShowsTheMessage() {
        SelectSizeActivity activity = open();
        AppFlow.tap(activity, R.string.custom_size);
        assertEquals(View.VISIBLE, activity.findViewById(Id.customSizeLayout).getVisibility());
        // selectedSize is static and may still hold a size from an earlier test, so it is cleared
        // to let the null checks below prove nothing was chosen.
        PosterSizes.selectedSize = null;
        // Each pair breaks one rule: width under 100, height over 2500, an empty field, and text
        // that is not a number.
        String[][] refused = {{"99", "500"}, {"500", "2501"}, {"", "500"}, {"5x", "500"}};
        for (String[] size : refused) {
            enter(activity, size[0], size[1]);
            assertEquals(activity.getString(R.string.invalid_size_message), ShadowToast.getTextOfLatestToast());
            assertNull(PosterSizes.selectedSize);
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // Both bounds are inclusive, so 100 x 2500 is accepted and opens the editor.
        enter(activity, "100", "2500");
        assertEquals(100, PosterSizes.selectedSize.width);
        assertEquals(2500, PosterSizes.selectedSize.height);
        assertEquals(CreateTextActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppFlow.tap(activity, R.string.cancel);
        assertEquals(View.GONE, activity.findViewById(Id.customSizeLayout).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSizeBoxTakesTheRatiosOfItsSizeAtTheBottomCentre() {
        // the longer side gets ratio 1, the shorter its fraction
        PosterSize landscape = PosterSizes.sizes[3];
        // sizes[3] is wider than tall, so width gets ratio 1 and height 1080 / 1920 = 0.5625;
        // sizes[2] is the same size turned upright.
        assertEquals(1f, landscape.widthRatio, 0);
        assertEquals(1080f / 1920, landscape.heightRatio, 1e-6);
        assertEquals(1080f / 1920, PosterSizes.sizes[2].widthRatio, 1e-6);

        ArtSizeView view = new ArtSizeView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 200, 300);
        view.setPosterSizeIndex(3);
        Bitmap shot = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        view.draw(new Canvas(shot));
        // 200 x 168 at the bottom, with the 48 px overlay in its middle
        assertEquals(76, view.imageX);
        assertEquals(132 + 60, view.imageY);
        // A point inside the box takes the size's fill colour, while a point above it stays
        // transparent.
        assertEquals(landscape.fillcolor, shot.getPixel(20, 200));
        assertEquals(0, shot.getPixel(20, 100));

        view.setPosterSizeIndex(2);
        view.draw(new Canvas(shot));
        // 112 x 300, centred
        assertEquals(44 + 32, view.imageX);
        assertEquals(126, view.imageY);
    }
}
