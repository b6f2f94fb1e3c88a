/*
 * Drives PosterCanvas with touches on an 800 x 800 layout and checks the results. A touch on a
 * sticker's handles turns, resizes, flips or deletes it, and on a text's handles resizes, hands to
 * the editor or deletes it. Items survive a round trip through StickersAndTextClass arrays, and
 * hit tests pick the topmost item. Sticker corners and text handles are read as x,y pairs in the
 * order top left, top right, bottom right, bottom left, with each handle having its own job.
 */
package poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.renlazo.turbanpunjabi.Drawable2;
import com.renlazo.turbanpunjabi.StickerItem;
import com.renlazo.turbanpunjabi.TextSticker;
import com.renlazo.turbanpunjabi.art_data.StickersAndTextClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import y1.PosterSizes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterCanvasTest {
    private Activity activity;
    private PosterCanvas canvas;
    /**
     * Records "cleared" and "edit <text>" callbacks in the order the canvas makes them.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // selectedSize is static, so each test pins it to the first size at scale 1 before
        // building the canvas.
        PosterSizes.selectedSize = PosterSizes.sizes[0];
        PosterSizes.selectedSize.scaleVariable = 1f;
        activity = Robolectric.setupActivity(Activity.class);
        // The subclass logs onSelectionCleared, and the listener logs each text handed out for
        // editing.
        canvas = new PosterCanvas(activity) {
            @Override
            public void onSelectionCleared() {
                events.add("cleared");
            }
        };
        canvas.setOnTextEditListener(sticker -> events.add("edit " + sticker.getText()));
        canvas.layout(0, 0, 800, 800);
    }

    /**
     * Draws into a throwaway bitmap; a text has no box to hit or handles to touch until it has
     * been drawn.
     */
    private void draw() {
        canvas.draw(new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)));
    }

    private void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        canvas.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * One down, a single move and an up, all without delays.
     */
    private void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    /**
     * Corners 0 and 4 are diagonally opposite, so their midpoint is the centre at any rotation.
     */
    private static float centreX(StickerItem s) {
        return (s.getCorners()[0] + s.getCorners()[4]) / 2;
    }

    @Test
    public void stickerIsSelectedDraggedRotatedResizedFlippedAndDeletedByTouch() {
        canvas.addStickerRes(Drawable2.sticker1001);
        StickerItem sticker = canvas.getSeletectedSticker();
        // A new sticker is placed at the canvas centre, 400.
        assertEquals(400, centreX(sticker), 0.5);

        // A down away from every item clears the selection and calls onSelectionCleared once.
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        assertNull(canvas.getSelectedElement());
        assertEquals("[cleared]", events.toString());

        drag(400, 400, 450, 420);
        assertSame(sticker, canvas.getSeletectedSticker());
        // The drag moves the sticker by (50, 20), so its centre goes from 400 to 450.
        assertEquals(450, centreX(sticker), 0.5);

        float[] c = sticker.getCorners();
        float cy = (c[1] + c[5]) / 2;
        // the top right handle turns it: move the handle a quarter turn about the centre
        drag(c[2], c[3], 450 + (cy - c[3]), cy + (c[2] - 450));
        assertEquals(90, sticker.getRotation(), 0.5);

        c = sticker.getCorners();
        float width = sticker.getWidth();
        // Moving the bottom right corner to twice its distance from the centre doubles the width,
        // e.g. 40 px out becomes 80 px.
        drag(c[4], c[5], 450 + 2 * (c[4] - 450), cy + 2 * (c[5] - cy));
        assertEquals(2 * width, sticker.getWidth(), 0.5);

        c = sticker.getCorners();
        touch(MotionEvent.ACTION_DOWN, c[6], c[7]);
        // A single down on the bottom left corner flips it, and getFlip then reads -1.
        assertEquals(-1, sticker.getFlip());

        c = sticker.getCorners();
        // A down on the top left corner deletes the sticker and leaves nothing selected.
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        assertTrue(canvas.getStickers().isEmpty());
        assertNull(canvas.getSelectedElement());
    }

    @Test
    public void textIsDraggedResizedHandedToEditAndDeletedByItsHandles() {
        TextSticker text = new TextSticker("Hello", 800, 800, activity);
        text.setTextSize(40);
        canvas.addTextSticker(text);
        draw();
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        assertFalse(text.isSelected());

        // Dragging from the centre selects the text and moves it by (-100, -50).
        drag(400, 400, 300, 350);
        assertTrue(text.isSelected());
        assertEquals(300, text.getX(), 0.01);
        assertEquals(350, text.getY(), 0.01);
        draw();

        float[] h = text.getHandlePoints();
        // Pulling the top right handle to twice its distance from the text's point doubles the
        // size from 40 to 80 without turning it.
        drag(h[2], h[3], 300 + 2 * (h[2] - 300), 350 + 2 * (h[3] - 350));
        assertEquals(80, text.getTextSize(), 0.5);
        assertEquals(0, text.getRotation(), 0.5);
        draw();

        h = text.getHandlePoints();
        touch(MotionEvent.ACTION_DOWN, h[4], h[5]);
        assertEquals("edit Hello", events.get(events.size() - 1));

        touch(MotionEvent.ACTION_DOWN, h[0], h[1]);
        assertTrue(canvas.getStickers().isEmpty());
    }

    @Test
    public void itemsReadBackFromTheirArraysMatch() {
        canvas.addStickerRes(Drawable2.sticker2001);
        canvas.getSeletectedSticker().rotate(30);
        canvas.getSeletectedSticker().setAlpha(120);
        canvas.getSeletectedSticker().flipHorizontal();
        TextSticker text = new TextSticker("Sat Sri Akal", 800, 800, activity);
        text.setTextSize(50);
        text.setTextColor(0xff112233);
        text.setBackgroundColor(12);
        text.setBorderColor(5);
        text.setLocked(true);
        text.setAlignmentCode(3);
        text.setX(200);
        text.rotate(-15);
        canvas.addTextSticker(text);

        StickersAndTextClass[] saved = canvas.getStickersAndTextClassArray();
        PosterCanvas other = new PosterCanvas(activity);
        other.layout(0, 0, 800, 800);
        other.setStickersAndTextClassArray(saved);
        StickersAndTextClass[] back = other.getStickersAndTextClassArray();

        assertEquals(2, back.length);
        assertEquals(2001, back[0].stickerId);
        assertEquals(120, back[0].opacity);
        assertEquals(-1, back[0].isFlipped);
        assertEquals("Sat Sri Akal", back[1].text);
        assertEquals(0xff112233, back[1].color);
        // The background colour set above comes back in fontIndex, the border colour in colorize
        // and the lock in isHindi.
        assertEquals(12, back[1].fontIndex);
        assertEquals(5, back[1].colorize);
        assertTrue(back[1].isHindi);
        assertEquals(3, back[1].textAlignment);
        for (int i = 0; i < 2; i++) {
            assertEquals(saved[i].xPos, back[i].xPos, 0.01);
            assertEquals(saved[i].yPos, back[i].yPos, 0.01);
            assertEquals(saved[i].width, back[i].width, 0.01);
            assertEquals(saved[i].size, back[i].size, 0.01);
            assertEquals(saved[i].angle, back[i].angle, 0.01);
        }
        assertEquals(-15, back[1].angle, 0.01);
        // xyPtsDst holds the sticker's four corners as eight floats.
        for (int i = 0; i < 8; i++) {
            assertEquals(saved[0].xyPtsDst[i], back[0].xyPtsDst[i], 0.01);
        }
    }

    @Test
    public void templateTextsTakeTheGivenWordsWhileTheyLast() {
        StickersAndTextClass[] items = new StickersAndTextClass[2];
        for (int i = 0; i < 2; i++) {
            items[i] = new StickersAndTextClass();
            items[i].isText = true;
            items[i].text = "Text " + i;
            items[i].width = items[i].height = 800;
            items[i].size = 40;
        }
        // With fewer words than texts, the first text takes the one given word and the second
        // keeps its own.
        canvas.setStickersAndTextWithNames(items, new String[]{"Harpreet"});
        StickersAndTextClass[] back = canvas.getStickersAndTextClassArray();
        assertEquals("Harpreet", back[0].text);
        assertEquals("Text 1", back[1].text);
    }

    @Test
    public void hitTestsFindTheTopmostItemAndMissOutside() {
        canvas.addStickerRes(Drawable2.sticker1001);
        StickerItem under = canvas.getSeletectedSticker();
        canvas.addStickerRes(Drawable2.sticker1002);
        StickerItem over = canvas.getSeletectedSticker();
        // The sticker covers the centre but not (700, 700).
        assertTrue(under.hitTest(400, 400));
        assertFalse(under.hitTest(700, 700));

        // The first down clears the selection; at the centre, where both stickers lie, the one
        // added last is picked.
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        touch(MotionEvent.ACTION_DOWN, 400, 400);
        assertSame(over, canvas.getSelectedElement());

        TextSticker text = new TextSticker("Hi", 800, 800, activity);
        assertFalse("not laid out before its first draw", text.contains(400, 400));
        canvas.addTextSticker(text);
        draw();
        assertTrue(text.contains(400, 400));
        assertFalse(text.contains(780, 20));
    }

    @Test
    public void textHandlesSitAtTheCornersOfItsBoxAndTurnWithIt() {
        TextSticker text = new TextSticker("Hi", 800, 800, activity);
        text.updateHandlePositions(100, 50);
        float[] h = text.getHandlePoints();
        // delete top left, resize top right, flip bottom right, anchor bottom left
        float[] expected = {351, 376, 449, 376, 449, 424, 351, 424};
        for (int i = 0; i < 8; i++) {
            assertEquals(expected[i], h[i], 1);
        }
        text.rotate(90);
        text.updateHandlePositions(100, 50);
        h = text.getHandlePoints();
        // Turned a quarter, the top left offset (-49, -24) becomes (24, -49), so the handle sits
        // at (424, 351).
        assertEquals(424, h[0], 1);
        assertEquals(351, h[1], 1);
    }
}
