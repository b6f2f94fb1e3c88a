/*
 * Tests NameArtPreviewLayout, which loads a design from assets, writes the given words into its
 * text items and scales the design down to its own width. When no design is found, it keeps
 * drawing its placeholder. shown() runs AsyncTask work on the calling thread and puts the preview
 * in a fixed 262 x 262 frame, so idle() is enough for a load to finish.
 */
package com.renlazo.turbanpunjabi.custom_art;

import static com.renlazo.turbanpunjabi.CreateTextActivityTest.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import com.renlazo.turbanpunjabi.Drawable2;
import com.renlazo.turbanpunjabi.art_data.BGClass;
import com.renlazo.turbanpunjabi.art_data.StickersAndTextClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import poster.BitmapUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NameArtPreviewLayoutTest {
    private static NameArtPreviewLayout shown(Activity activity) {
        // With Runnable::run as the executor, AsyncTask background work runs on the calling thread
        // instead of a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        NameArtPreviewLayout preview = new NameArtPreviewLayout(activity, null);
        FrameLayout frame = new FrameLayout(activity);
        // The fixed 262-pixel size sets the scale checked in the first test.
        frame.addView(preview, new FrameLayout.LayoutParams(262, 262));
        activity.setContentView(frame);
        return preview;
    }

    @Test
    public void showsAnAssetDesignWithTheUsersWordsInItsTexts() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NameArtPreviewLayout preview = shown(activity);

        // One word for a design with two text items: the first text takes it and the second keeps
        // its own text.
        preview.updateArt("custom_art/design1", new String[]{"Harpreet"}, activity.getAssets());
        idle();

        StickersAndTextClass[] items = preview.stickerView.getStickersAndTextClassArray();
        assertEquals(3, items.length);
        assertEquals(1002, items[0].stickerId);
        assertEquals("Harpreet", items[1].text);
        assertEquals("Happy Birthday", items[2].text);
        // the 1048-wide design is shown 262 wide: a quarter of its size
        assertEquals(110 / 4f, items[1].size, 0.01);
        assertEquals(BGClass.COLOR, preview.backgroundView.getBgClass().type);

        Bitmap shot = Bitmap.createBitmap(262, 262, Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(shot));
        // A corner pixel, drawn from the color background.
        assertEquals(-5317, shot.getPixel(5, 5));
    }

    @Test
    public void isLaidOutBeforeAnyArtAndKeepsThePlaceholderForAnArtNotFound() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NameArtPreviewLayout preview = shown(activity);
        idle();
        // The preview already has its width before any art is given.
        assertEquals(262, preview.getWidth());

        // A path with no design behind it, and no words.
        preview.updateArt("custom_art/none", null, activity.getAssets());
        idle();
        Bitmap shot = Bitmap.createBitmap(262, 262, Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(shot));
        // The preview's centre pixel matches a pixel of the cached placeholder bitmap, so the
        // placeholder is what is still drawn.
        assertEquals(BitmapUtils.getCachedBitmap(activity, Drawable2.previewPlaceholder).getPixel(32, 32), shot.getPixel(131, 131));
    }
}
