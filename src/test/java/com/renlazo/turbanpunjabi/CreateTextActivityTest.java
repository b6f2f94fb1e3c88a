/*
 * Robolectric tests of CreateTextActivity, the poster editor. Each test starts it with an Intent,
 * presses its buttons and dialogs, and reads the result from the PosterCanvas that is child 1 of
 * canvas_layout. openText fills in the text dialog. The tests cover text colour and font, the
 * Hindi keyboard, rainbow text, saving, sharing, reopening a saved or asset design, back handling
 * with the exit dialog and ads, and help.
 */
package com.renlazo.turbanpunjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlazo.turbanpunjabi.art_data.Art;
import com.renlazo.turbanpunjabi.art_data.StickersAndTextClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import poster.BitmapUtils;
import poster.PosterCanvas;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateTextActivityTest {
    private CreateTextActivity activity;

    public static void idle() {
        // idleFor also runs tasks posted up to 600 ms ahead of the simulated clock, which a plain
        // idle would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private CreateTextActivity start(Intent intent) {
        // The editor reads the selected poster size, so the first size is chosen before it starts.
        y1.PosterSizes.selectedSize = y1.PosterSizes.sizes[0];  // as the size picker leaves it
        activity = Robolectric.buildActivity(CreateTextActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private PosterCanvas stickers() {
        return (PosterCanvas) ((RelativeLayout) activity.findViewById(Id.canvas_layout)).getChildAt(1);
    }

    /**
     * Presses the opening button, types the text, picks the colour swatch, and clicks the font
     * item's parent view rather than the item itself.
     */
    private Dialog openText(int button, String text, int color, int font) {
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(Id.text_input)).setText(text);
        dialog.findViewById(color).performClick();
        ((View) dialog.findViewById(font).getParent()).performClick();
        return dialog;
    }

    @Test
    public void addsAndEditsATextThroughTheTextDialog() {
        start(new Intent());
        Dialog dialog = openText(Id.btn_add_text, "Harpreet", Id.color_item_3, Id.font_item_33);
        dialog.findViewById(Id.btn_done).performClick();
        TextSticker text = stickers().getSeletectedTextView();
        assertEquals("Harpreet", text.getText());
        // color_item_3 gives the text colour 0xFFF44336. The background and border values equal
        // the chosen font and colour item numbers, 33 and 3, so those fields carry the picks.
        assertEquals(0xFFF44336, text.getTextColor());
        assertEquals(33, text.getBackgroundColor());
        assertEquals(3, text.getBorderColor());
        assertEquals("fonts/DejaVuSerif-Italic.ttf", text.getFontPath());
        assertFalse(text.isLocked());

        // the resize and flip handles show at their own corners
        Bitmap shot = Bitmap.createBitmap(stickers().getWidth(), stickers().getHeight(), Bitmap.Config.ARGB_8888);
        stickers().draw(new Canvas(shot));
        // Points 2 and 3 of the array are the resize handle and points 4 and 5 are the flip
        // handle. Each handle bitmap is drawn so that its pixel (24, 24) lands on its point.
        float[] h = text.getHandlePoints();
        assertEquals(BitmapUtils.getCachedBitmap(activity, Drawable2.resizeHandle).getPixel(24, 24), shot.getPixel((int) h[2], (int) h[3]));
        assertEquals(BitmapUtils.getCachedBitmap(activity, Drawable2.flipHandle).getPixel(24, 24), shot.getPixel((int) h[4], (int) h[5]));

        // editing reopens it with its colour and font, and done updates it in place
        activity.findViewById(Id.btn_edit_text).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(Id.color_item_3).isSelected());
        assertTrue(dialog.findViewById(Id.font_item_33).isSelected());
        ((EditText) dialog.findViewById(Id.text_input)).setText("Harpreet Kaur");
        dialog.findViewById(Id.btn_done).performClick();
        // Done after editing changes the same sticker object and adds no new one.
        assertEquals(1, stickers().getStickers().size());
        assertEquals("Harpreet Kaur", text.getText());

        // an empty text adds nothing
        openText(Id.btn_add_text, "", Id.color_item_1, Id.font_item_30).findViewById(Id.btn_done).performClick();
        assertEquals(1, stickers().getStickers().size());
    }

    @Test
    public void hindiTextIsTypedOnItsKeyboardAndReopensThere() {
        start(new Intent());
        activity.findViewById(Id.btn_hindi_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.findViewById(Id.dialog_root);
        // The grandparent of a font item is its row. For Hindi, font 45's row is hidden, and font
        // 21's row is shown with font 21 selected.
        assertEquals(View.GONE, ((View) dialog.findViewById(Id.font_item_45).getParent().getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) dialog.findViewById(Id.font_item_21).getParent().getParent()).getVisibility());
        assertTrue(dialog.findViewById(Id.font_item_21).isSelected());

        // AppFlow.find finds a key by its label. The sequence is क, ा, a space, a newline from
        // insert, then ई, which delete removes again, leaving "का \n".
        AppFlow.find(root, "क").performClick();
        dialog.findViewById(Id.btn_keyboard_three).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(Id.keyboard_three).getVisibility());
        // Switching to keyboard three hides keyboard one.
        assertEquals(View.GONE, dialog.findViewById(Id.keyboard_one).getVisibility());
        AppFlow.find(dialog.findViewById(Id.keyboard_three), "ा").performClick();
        AppFlow.find(dialog.findViewById(Id.keyboard_three), "SPACE").performClick();
        dialog.findViewById(Id.btn_insert).performClick();
        AppFlow.find(dialog.findViewById(Id.keyboard_three), "ई").performClick();
        dialog.findViewById(Id.btn_delete).performClick();
        EditText input = dialog.findViewById(Id.text_input);
        assertEquals("का \n", input.getText().toString());

        dialog.findViewById(Id.btn_done_three).performClick();
        TextSticker text = stickers().getSeletectedTextView();
        // A text from the Hindi keyboard comes out locked and set in the Gargi font.
        assertTrue(text.isLocked());
        assertEquals("fonts/Gargi.ttf", text.getFontPath());

        activity.findViewById(Id.btn_edit_text).performClick();
        // Editing a Hindi text reopens the dialog with its Hindi keyboard.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(Id.hindi_keyboard));

        ShadowDialog.getLatestDialog().findViewById(Id.btn_close).performClick();
        assertEquals(HindiHelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void whiteSwatchMakesRainbowTextShownColourByColour() {
        start(new Intent());
        openText(Id.btn_add_text, "Sat", Id.color_item_2, Id.font_item_30).findViewById(Id.btn_done).performClick();
        // color_item_2 sets the text colour to white.
        assertEquals(Color.WHITE, stickers().getSeletectedTextView().getTextColor());
        activity.findViewById(Id.btn_edit_text).performClick();
        Spanned shown = (Spanned) ((EditText) ShadowDialog.getLatestDialog().findViewById(Id.text_input)).getText();
        // Reopening the text shows one ForegroundColorSpan per character of "Sat", and the second
        // span takes the second rainbow colour.
        ForegroundColorSpan[] spans = shown.getSpans(0, 3, ForegroundColorSpan.class);
        assertEquals(3, spans.length);
        assertEquals(utils.PosterIds.RAINBOW_COLORS[1], spans[1].getForegroundColor());
    }

    @Test
    public void savesThePosterAndItsArtThenOpensThePreview() {
        start(new Intent());
        openText(Id.btn_add_text, "Saved", Id.color_item_1, Id.font_item_30).findViewById(Id.btn_done).performClick();
        // save is passed null instead of a clicked view.
        activity.save(null);
        idle();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The image is named MyPoster…jpg. Its name without the extension is the key under which
        // Art stores the poster's stickers and texts.
        String image = preview.getStringExtra("art_file_name");
        assertTrue(image.startsWith("MyPoster") && image.endsWith(".jpg"));
        assertNotNull(preview.getParcelableExtra("extra_uri"));
        String name = image.substring(0, image.indexOf('.'));
        assertEquals("Saved", Art.getNameArt(activity, name).stickersAndTexts[0].text);
        // Saving finishes the editor after starting the preview.
        assertTrue(activity.isFinishing());

        // the saved poster opens again from the app's files
        start(new Intent().putExtra("is path there", true).putExtra("path_string", name));
        // Opening by path restores the saved text from the stored art.
        assertEquals("Saved", stickers().getStickersAndTextClassArray()[0].text);
    }

    @Test
    public void sharesThePosterAndStaysInTheEditor() {
        start(new Intent());
        activity.share(null);
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing starts a chooser that wraps a JPEG send intent carrying the image stream, and
        // the editor keeps running.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void opensAnAssetDesignWithTheUsersWordsAndKeepsItAcrossRecreation() {
        // The extra spaces in user_text are part of the input, and the first text of the design
        // becomes just "Harpreet".
        Intent intent = new Intent().putExtra("is path there", true).putExtra("path_string", "custom_art/design2")
                .putExtra("from_assets", true).putExtra("user_text", "  Harpreet  Singh ");
        ActivityController<CreateTextActivity> controller = Robolectric.buildActivity(CreateTextActivity.class, intent).setup();
        activity = controller.get();
        idle();
        StickersAndTextClass[] items = stickers().getStickersAndTextClassArray();
        assertEquals("Harpreet", items[0].text);
        // The second item is the design's own sticker, id 3001.
        assertEquals(3001, items[1].stickerId);
        // the canvas works in the design's own pixels, shown scaled down to fit
        assertEquals(1048, stickers().getWidth());
        // 524 is half of the 1048 px width, so the text sits at the horizontal centre in design
        // pixels.
        assertEquals(524, items[0].xPos, 0.01);
        assertTrue(y1.PosterSizes.selectedSize.scaleVariable < 1);

        // After recreation, the design's two items come back with the user's word still in place.
        activity = controller.recreate().get();
        idle();
        items = stickers().getStickersAndTextClassArray();
        assertEquals(2, items.length);
        assertEquals("Harpreet", items[0].text);
    }

    @Test
    public void backClosesTheOpenPanelThenAsksToExitWithTheSmallBannerAndShowsTheInterstitial() throws Exception {
        start(new Intent());
        activity.findViewById(Id.btn_background).performClick();
        // A panel that back can close is shown first.
        assertEquals(View.VISIBLE, activity.findViewById(Id.background_popup).getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(Id.background_popup).getVisibility());

        openText(Id.btn_add_text, "Hi", Id.color_item_1, Id.font_item_30).findViewById(Id.btn_done).performClick();
        // Opacity opens the sticker edit panel. Back closes it and brings back the main menu.
        activity.findViewById(Id.btn_opacity).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(Id.sticker_edit_layout).getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(Id.sticker_edit_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(Id.main_menu_layout).getVisibility());

        // With no panel open, back shows the exit dialog instead, with one banner view in its ad
        // container.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to exit?", ((TextView) exit.findViewById(Id.exit_message)).getText().toString());
        assertEquals(1, ((ViewGroup) exit.findViewById(Id.exit_ad_container)).getChildCount());
        // The interstitial is held in a private field, so it is read by reflection.
        java.lang.reflect.Field ad = CreateTextActivity.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        assertNotNull(ad.get(activity));
        exit.findViewById(Id.btn_exit_ok).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // After OK and an idle, the activity is finishing and the interstitial field has been
        // cleared.
        assertNull("the interstitial was shown and dismissed", ad.get(activity));
    }

    @Test
    public void helpButtonOpensHelp() {
        start(new Intent());
        // The help button starts HelpActivity.
        activity.findViewById(Id.btn_help).performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
