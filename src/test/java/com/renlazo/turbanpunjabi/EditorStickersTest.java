/*
 * Exercises the editor's sticker features: the category picker, locked stickers unlocked by a
 * rewarded video, the tool panel that moves, fades, tints and flips the selected sticker, and the
 * layers panel. setUp resets the static poster size, builds the editor and keeps the canvas
 * layout's child 1, where stickers are added. pickCategory and pickItem click tiles through the
 * dialogs' list adapters. Categories sit two to a row and items three to a row, so an index
 * becomes a row and a tile within it. Slider touches are synthesised as a single ACTION_DOWN at
 * either end of the track.
 */
package com.renlazo.turbanpunjabi;

import static com.renlazo.turbanpunjabi.CreateTextActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.poster.ui.PairImageAdapter;
import app.poster.ui.TripleImageAdapter;
import poster.DailyPrefs;
import poster.PosterCanvas;
import rewarded.RewardedAd;
import utils.PosterIds;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorStickersTest {
    private CreateTextActivity activity;
    private PosterCanvas canvas;

    @Before
    public void setUp() {
        // The size is static and shared between tests, so it is reset before the editor is built.
        y1.PosterSizes.selectedSize = y1.PosterSizes.sizes[0];  // as the size picker leaves it
        activity = Robolectric.buildActivity(CreateTextActivity.class, new Intent()).setup().get();
        idle();
        canvas = (PosterCanvas) ((RelativeLayout) activity.findViewById(Id.canvas_layout)).getChildAt(1);
    }

    /**
     * Each call opens a new picker dialog. index / 2 gives the row and index % 2 the tile, so
     * index 5 is row 2, second image, and index 6 is row 3, first image.
     */
    private Dialog pickCategory(int index) {
        activity.findViewById(Id.btn_add_sticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView categories = dialog.findViewById(Id.category_list);
        PairImageAdapter adapter = (PairImageAdapter) categories.getAdapter();
        adapter.getView(index / 2, null, categories).findViewById(index % 2 == 0 ? Id.firstImage : Id.secondImage).performClick();
        return dialog;
    }

    /**
     * Clicks the first tile of row index / 3, so index 3 is row 1's first tile, the fourth item;
     * both indices used here are multiples of three.
     */
    private static void pickItem(Dialog dialog, int index) {
        ListView items = dialog.findViewById(Id.sticker_list);
        ((TripleImageAdapter) items.getAdapter()).getView(index / 3, null, items).findViewById(Id.firstImage).performClick();
    }

    @Test
    public void addsAStickerFromACategoryAndThePromoTilesOpenTheirAppPages() {
        // Category 1 shows its sub-list in the same dialog; choosing an item closes the dialog and
        // adds that sticker, selected, to the canvas.
        Dialog dialog = pickCategory(1);
        assertEquals(View.VISIBLE, dialog.findViewById(Id.sticker_sub_list).getVisibility());
        pickItem(dialog, 3);
        assertFalse(dialog.isShowing());
        assertEquals(PosterIds.CAT_TWO[3], canvas.getSeletectedSticker().getStickerType());

        // Category 6 opens a store page through a view intent instead of listing stickers.
        pickCategory(6);
        assertEquals("market://details?id=com.example.boardgame", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(Id.btn_add_sticker).performClick();
        ShadowDialog.getLatestDialog().findViewById(Id.btn_gallery).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aLockedStickerAsksForTheVideoWhoseRewardUnlocksStickersForADay() {
        View reward = activity.findViewById(Id.btn_reward);
        // At start the reward button is visible and has an animation set.
        assertEquals(View.VISIBLE, reward.getVisibility());
        assertNotNull(reward.getAnimation());

        // Category 5's stickers are locked, so picking one keeps the picker open and shows an
        // unlock dialog with a pager over it.
        Dialog picker = pickCategory(5);
        pickItem(picker, 0);
        assertTrue(picker.isShowing());
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertNotNull(unlock.findViewById(Id.pager_container));

        // watching without the reward leaves the stickers locked
        unlock.findViewById(Id.btn_watch_video).performClick();
        // Lets the ad flow finish; the picker is closed even though no reward was granted, and
        // nothing is unlocked.
        idle();
        assertFalse(picker.isShowing());
        assertFalse(DailyPrefs.isUnlockedToday(activity));

        // Makes the next shown ad grant its reward, which records today's unlock in DailyPrefs and
        // shows the congratulation toast.
        RewardedAd.grantNextReward();
        picker = pickCategory(5);
        pickItem(picker, 0);
        ShadowDialog.getLatestDialog().findViewById(Id.btn_watch_video).performClick();
        idle();
        assertTrue(DailyPrefs.isUnlockedToday(activity));
        assertEquals("Congratulations, Stickers and Backgrounds are Unlocked For One Day. Enjoy!!", ShadowToast.getTextOfLatestToast());

        // With today unlocked, the same pick adds the locked category's sticker directly.
        picker = pickCategory(5);
        pickItem(picker, 0);
        assertEquals(PosterIds.CAT_SIX[0], canvas.getSeletectedSticker().getStickerType());
    }

    /** Touches the slider's track at its start (0) or its end (1). */
    private static void slide(View slider, int end) {
        // The touch x is inset by half the thumb bitmap's width, so end 0 touches where the thumb
        // centre sits at the track start and end 1 where it sits at the end; y 5 is inside the
        // track.
        float half = poster.BitmapUtils.getCachedBitmap(slider.getContext(), Drawable2.slider_thumb).getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, end == 0 ? half : slider.getWidth() - half, 5, 0);
        slider.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void toolPanelWarnsWithNothingSelectedAndActsOnTheSelectedSticker() {
        // With nothing selected, the opacity and colour buttons only show a toast, each with its
        // own message.
        activity.findViewById(Id.btn_opacity).performClick();
        assertEquals("Please select a Sticker or Text first !!!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(Id.btn_color).performClick();
        assertEquals(activity.getString(StringRes.select_sticker_message), ShadowToast.getTextOfLatestToast());

        // addStickerRes adds the sticker and makes it the selected one.
        canvas.addStickerRes(PosterIds.CAT_ONE[0]);
        StickerItem sticker = canvas.getSeletectedSticker();
        float x = sticker.getCorners()[0];
        activity.findViewById(Id.btn_move_right).performClick();
        // One tap of move right shifts the sticker's first corner by 2 dp converted to pixels.
        assertEquals(x + utils.DisplayUtils.dpToPx(2, activity), sticker.getCorners()[0], 0.01);

        activity.findViewById(Id.btn_opacity).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(Id.sticker_edit_layout).getVisibility());
        // The slider shown for opacity sets alpha 0 when touched at its end.
        slide(activity.findViewById(Id.size_slider), 1);
        assertEquals(0, sticker.getAlpha());

        activity.findViewById(Id.btn_color).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(Id.text_edit_layout).getVisibility());
        slide(activity.findViewById(Id.color_slider), 0);
        // The colour slider touched at its start gives a tint of -180.
        assertEquals(-180, sticker.getTint());

        activity.findViewById(Id.btn_flip).performClick();
        // Flip turns on the sticker's alternate icons.
        assertTrue(sticker.isAltIcons());
    }

    @Test
    public void layersListTheCanvasItemsAndADragReordersTheDrawing() {
        activity.showLayers(null);
        // With no items on the canvas, layers only shows a toast.
        assertEquals(activity.getString(StringRes.no_layers_message), ShadowToast.getTextOfLatestToast());

        canvas.addStickerRes(PosterIds.CAT_ONE[0]);
        StickerItem first = canvas.getSeletectedSticker();
        canvas.addStickerRes(PosterIds.CAT_ONE[1]);
        activity.showLayers(null);
        idle();
        View panel = activity.findViewById(Id.layers_panel);
        // A translationX of 0 means the panel is slid fully in; after hiding it is offset by its
        // own width.
        assertEquals(0, panel.getTranslationX(), 0.01);
        RecyclerView list = activity.findViewById(Id.layers_list);
        assertEquals(2, list.getAdapter().getItemCount());

        // Calls onMove on a new callback over the list's adapter to stand in for a drag gesture;
        // moving position 0 onto 1 leaves the first added sticker at index 1 of the canvas's list.
        ItemTouchHelper.Callback callback = new layers.ItemTouchCallback((layers.LayersAdapter) list.getAdapter());
        callback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        assertSame(first, canvas.getStickers().get(1));

        activity.hideLayers(null);
        idle();
        assertEquals(panel.getWidth(), panel.getTranslationX(), 0.01);
    }
}
