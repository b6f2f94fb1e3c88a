/*
 * Drives PosterCropView with synthetic touch events and checks what getCropB reports. As read
 * here, slot 0 is the cropped bitmap, slot 1 the rectangle in photo pixels, and slots 3 and 4 the
 * horizontal and vertical mirror flags. A test sets the static PosterSizes.selectedSize to fix the
 * crop ratio, so it is cleared after each test.
 */
package app.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import y1.PosterSizes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterCropViewTest {

    @After
    public void noSize() {
        PosterSizes.selectedSize = null;
    }

    /** A view showing the photo at its own size, so view and photo pixels agree. */
    private static PosterCropView shown(Bitmap photo) {
        PosterCropView view = new PosterCropView(RuntimeEnvironment.getApplication(), photo);
        view.layout(0, 0, photo.getWidth(), photo.getHeight());
        return view;
    }

    private static void drag(PosterCropView view, float fromX, float fromY, float toX, float toY) {
        // All three events share one time and a single move, so the whole displacement arrives in
        // one ACTION_MOVE.
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static RectF rect(PosterCropView view) {
        return (RectF) view.getCropB()[1];
    }

    @Test
    public void cropRectangleStaysInsideThePhotoNoSmallerThanATenthAndKeepsThePosterShape() {
        PosterSizes.selectedSize = PosterSizes.sizes[1];  // 1080 x 1350: 0.8
        PosterCropView view = shown(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        view.resetCropRect();
        // Width 100 fills the photo, and the height is 100 / 0.8 = 125; centred in 200, that
        // leaves 37.5 above and below.
        assertEquals(new RectF(0, 37.5f, 100, 162.5f), rect(view));

        drag(view, 50, 100, 550, 600);  // moved far past the corner: stops at the edges
        // The rectangle moves by 500 each way; clamping pins its right edge at 100 and its bottom
        // at 200, so the top is 200 - 125 = 75.
        assertEquals(new RectF(0, 75, 100, 200), rect(view));

        drag(view, 0, 75, 95, 195);  // top left corner dragged past the opposite one
        // Shrinking stops at a tenth of the photo width: 10 wide and 10 / 0.8 = 12.5 high, held at
        // the fixed corner (100, 200).
        assertEquals(new RectF(90, 187.5f, 100, 200), rect(view));

        drag(view, 90, 187.5f, -50, 100);  // and out past the photo: as wide as there is room
        RectF grown = rect(view);
        // Growing from (100, 200) is capped by the photo's width of 100, so the height is 125 and
        // the top is 75.
        assertEquals(new RectF(0, 75, 100, 200), grown);
        assertEquals(0.8f, grown.width() / grown.height(), 0.001f);

        view.setIsRatioFree(true);
        view.resetCropRect();
        assertEquals(new RectF(0, 0, 100, 200), rect(view));
        drag(view, 100, 200, 500, 30);  // a free corner takes any shape within the photo
        // The dragged bottom right corner clamps x to 100 and takes y = 30, while the top left
        // stays at (0, 0).
        assertEquals(new RectF(0, 0, 100, 30), rect(view));
        Bitmap cropped = (Bitmap) view.getCropB()[0];
        assertEquals(100, cropped.getWidth());
        assertEquals(30, cropped.getHeight());
    }

    @Test
    public void turnsAndMirrorsActOnThePhotoAsShown() {
        Bitmap photo = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        photo.setPixel(0, 0, Color.RED);
        PosterCropView view = shown(photo);
        view.setIsRatioFree(true);
        view.resetCropRect();

        view.rotateRight();
        Bitmap turned = (Bitmap) view.getCropB()[0];
        assertEquals(2, turned.getWidth());
        assertEquals(4, turned.getHeight());
        // Turning right moves the top left pixel to the top right: 4 x 2 becomes 2 x 4, with red
        // at (1, 0).
        assertEquals(Color.RED, turned.getPixel(1, 0));

        view.toggleFlipHorizontal();
        Object[] result = view.getCropB();
        // The mirror acts on the turned image, bringing red from (1, 0) to (0, 0).
        assertEquals(Color.RED, ((Bitmap) result[0]).getPixel(0, 0));
        assertTrue((boolean) result[3]);
        assertFalse((boolean) result[4]);

        view.rotateRight();  // the mirrored photo turns right as it is shown
        Bitmap again = (Bitmap) view.getCropB()[0];
        assertEquals(4, again.getWidth());
        assertEquals(Color.RED, again.getPixel(3, 0));

        view.toggleFlipHorizontal();  // unmirrored, it is the photo as given
        view.toggleFlipVertical();
        result = view.getCropB();
        assertEquals(4, ((Bitmap) result[0]).getWidth());
        // Unmirroring the 4 x 2 image with red at (3, 0) puts red back at (0, 0), and the vertical
        // flip then moves it to (0, 1).
        assertEquals(Color.RED, ((Bitmap) result[0]).getPixel(0, 1));
        assertFalse((boolean) result[3]);
        assertTrue((boolean) result[4]);
    }
}
