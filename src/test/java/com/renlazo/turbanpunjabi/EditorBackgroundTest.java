/*
 * Drives the poster editor's background button through the colour, gradient, camera, gallery and
 * background-list choices, and checks what ends up on the canvas. Each test gets a new editor
 * built with an empty intent after the static poster size is reset. choose opens the background
 * menu, taps an option and returns any activity it started. Results of started activities are fed
 * back with ShadowActivity.receiveResult. The crop screen's output is faked by setting its static
 * fields first, because the editor reads them when the result arrives. Child 0 of the canvas
 * layout carries the background, and child 1 receives stickers.
 */
package com.renlazo.turbanpunjabi;

import static com.renlazo.turbanpunjabi.CreateTextActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.RelativeLayout;

import com.renlazo.turbanpunjabi.art_data.BGClass;
import com.renlazo.turbanpunjabi.background_n_sticker_intents.EffectNCropActivity;
import com.renlazo.turbanpunjabi.views.ColorTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import poster.PosterCanvas;
import y1.PosterSizes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorBackgroundTest {
    private CreateTextActivity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        AppFlow.postersFolder();
        // selectedSize is static and outlives a test; one test sets sizes[3], and a crop result
        // rewrites it, so it is reset before each editor is built.
        PosterSizes.selectedSize = PosterSizes.sizes[0];  // as the size picker leaves it
        activity = Robolectric.buildActivity(CreateTextActivity.class, new Intent()).setup().get();
        shadow = shadowOf(activity);
        // Lets work posted during setup run, so the canvas children exist before the tests look
        // them up.
        idle();
    }

    /**
     * Index 0 is the background canvas and index 1 the sticker canvas in these tests.
     */
    private PosterCanvas canvas(int index) {
        return (PosterCanvas) ((RelativeLayout) activity.findViewById(Id.canvas_layout)).getChildAt(index);
    }

    /**
     * The menu must be opened before an option can be clicked; the result is null for options that
     * only show a dialog, such as colour and gradient.
     */
    private Intent choose(int option) {
        activity.findViewById(Id.btn_background).performClick();
        activity.findViewById(option).performClick();
        return shadow.getNextStartedActivity();
    }

    /** The crop screen hands its result back through its static fields. */
    private static void cropped(int width, int height, String path) {
        // The editor takes the poster size from this bitmap's width and height, as the 300 by 200
        // camera case shows.
        EffectNCropActivity.croppedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        EffectNCropActivity.savedImagePath = path;
    }

    @Test
    public void colourAndGradientBackgroundsComeFromTheColourDialogs() {
        choose(Id.bg_color);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Reads whatever colour the dialog has selected before OK, so the test needs no pick of
        // its own to compare against.
        int colour = ((ColorTabView) picker.findViewById(Id.color_tab_view)).getSelectedColorCode();
        picker.findViewById(Id.color_picker_ok_button).performClick();
        BGClass bg = canvas(0).getBgClass();
        assertEquals(BGClass.COLOR, bg.type);
        assertEquals(colour, bg.color);

        choose(Id.bg_gradient);
        ShadowDialog.getLatestDialog().findViewById(Id.gradient_done).performClick();
        assertEquals(BGClass.GRADIENT, canvas(0).getBgClass().type);
        // Confirming the gradient dialog without changes gives a gradient of two colours.
        assertEquals(2, canvas(0).getBgClass().gradient.colors.length);
    }

    @Test
    public void aCameraPhotoIsCroppedFreelyAndBecomesTheBackgroundAtItsOwnSize() {
        Intent camera = choose(Id.bg_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo target uses the app's FileProvider authority, so the camera app gets a content
        // URI to write to.
        assertEquals("com.renlazo.turbanpunjabi.fileprovider", output.getAuthority());

        // Null data is enough for the camera, because the photo is at the output URI, and that URI
        // is passed on unchanged as the crop screen's image.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(EffectNCropActivity.class.getName(), crop.getComponent().getClassName());
        // ratioFree asks the crop screen to allow any aspect ratio.
        assertTrue(crop.getBooleanExtra("ratioFree", false));
        assertEquals(output, crop.getParcelableExtra("image"));

        cropped(300, 200, "/cropped/photo.png");
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The poster size changes to the cropped 300 by 200 as soon as the result is handled,
        // before idle; the canvas background is checked only after pending work has run.
        assertEquals(300, PosterSizes.selectedSize.width);
        assertEquals(200, PosterSizes.selectedSize.height);
        idle();
        BGClass bg = canvas(0).getBgClass();
        assertEquals(BGClass.FROM_DEVICE, bg.type);
        assertEquals("/cropped/photo.png", bg.path);
    }

    @Test
    public void aPhotoPosterFromHomeStartsAtTheFirstListedSizeWhateverWasPickedBefore() {
        // Starting from sizes[3] shows that a poster opened from the home gallery tile resets the
        // size, rather than finding sizes[0] already set.
        PosterSizes.selectedSize = PosterSizes.sizes[3];
        activity = Robolectric.buildActivity(CreateTextActivity.class, AppFlow.tap(AppFlow.home(), R.string.photo_gallery)).setup().get();
        assertSame(PosterSizes.sizes[0], PosterSizes.selectedSize);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aGalleryPickGoesThroughTheCropScreenAndAPickedBackgroundIsShown() {
        Intent gallery = choose(Id.bg_gallery);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The picked content URI is passed unchanged as the crop screen's image extra.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(picked, crop.getParcelableExtra("image"));
        assertTrue(crop.getBooleanExtra("ratioFree", false));

        Intent backgrounds = choose(Id.bg_image);
        assertEquals(SelectBackgroundActivity.class.getName(), backgrounds.getComponent().getClassName());
        // A null path is overwritten on the next line with a cache-directory path, which the
        // background-list result then applies to the canvas.
        cropped(100, 100, null);
        EffectNCropActivity.savedImagePath = activity.getCacheDir() + "/bg.png";
        shadow.receiveResult(backgrounds, Activity.RESULT_OK, new Intent());
        assertEquals(EffectNCropActivity.savedImagePath, canvas(0).getBgClass().path);
    }

    @Test
    public void aGalleryPhotoBecomesAStickerAndCancelsLeaveNothingBehind() {
        // Called directly with no view; the sticker route is started without the menu.
        activity.startGalleryForLogo(null);
        Intent gallery = shadow.getNextStartedActivity();
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        Intent crop = shadow.getNextStartedActivity();
        assertTrue(crop.getBooleanExtra("ratioFree", false));

        cropped(80, 40, "/cropped/logo.png");
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The cropped photo lands on the sticker canvas as a fixed sticker labelled with the
        // cropped path.
        StickerItem sticker = canvas(1).getSeletectedSticker();
        assertEquals("/cropped/logo.png", sticker.getLabel());
        assertTrue(sticker.isFixed());

        // a cancelled camera leaves no flag behind: the next result takes its own route
        Intent camera = choose(Id.bg_camera);
        // After a cancelled camera nothing is started, and the next background-list result sets
        // the background directly instead of going on to a crop.
        shadow.receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
        Intent backgrounds = choose(Id.bg_image);
        EffectNCropActivity.savedImagePath = "/cropped/other.png";
        shadow.receiveResult(backgrounds, Activity.RESULT_OK, new Intent());
        assertNull(shadow.getNextStartedActivity());
        assertEquals("/cropped/other.png", canvas(0).getBgClass().path);

        // nor does a cancelled photo pick: the next gallery pick is cropped for the background
        activity.startGalleryForLogo(null);
        // The cancelled logo pick must not make the next gallery result be handled as a sticker.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        Intent gallery2 = choose(Id.bg_gallery);
        shadow.receiveResult(gallery2, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/9")));
        // The expected request code 100 is the one the test treats as the background crop route.
        assertEquals(100, shadow.getNextStartedActivityForResult().requestCode);
    }
}
