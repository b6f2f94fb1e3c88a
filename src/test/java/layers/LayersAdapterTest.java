/*
 * Puts a PosterCanvas holding a text and two stickers behind LayersAdapter in a RecyclerView. It
 * checks that each row shows its item, that touching a row's handle reports a drag start, and that
 * ItemTouchCallback.onMove reorders the canvas's own sticker Vector. The adapter and the canvas
 * share that Vector, so after the move a tap on the canvas selects a different sticker.
 */
package layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlazo.turbanpunjabi.Drawable2;
import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.StickerBase;
import com.renlazo.turbanpunjabi.StickerItem;
import com.renlazo.turbanpunjabi.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import poster.PosterCanvas;
import y1.PosterSizes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayersAdapterTest {

    /**
     * A tap is a down and an up at the same point with no move between.
     */
    private static void tap(PosterCanvas canvas, float x, float y) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            canvas.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void theHandleStartsADragAndAMovedRowChangesTheCanvasOrder() {
        // selectedSize is static, so it is set to the first size at scale 1 for the canvas here,
        // whatever an earlier test left in it.
        PosterSizes.selectedSize = PosterSizes.sizes[0];
        PosterSizes.selectedSize.scaleVariable = 1f;
        Activity activity = Robolectric.setupActivity(Activity.class);
        PosterCanvas canvas = new PosterCanvas(activity);
        canvas.layout(0, 0, 800, 800);
        TextSticker text = new TextSticker("Hello", 800, 800, activity);
        canvas.addTextSticker(text);
        canvas.addStickerRes(Drawable2.sticker1001);
        // Each added sticker becomes the selection, which is how the test gets hold of it.
        StickerBase lower = canvas.getSelectedElement();
        canvas.addStickerRes(Drawable2.sticker2001);
        StickerBase upper = canvas.getSelectedElement();
        // This is the canvas's own list, in the order [text, lower, upper], and it is handed to
        // the adapter as is.
        Vector stickers = canvas.getStickers();

        List<RecyclerView.ViewHolder> drags = new ArrayList<>();
        int[] changes = {0};
        // drags::add receives the holder whose handle started a drag, and the override counts
        // onChanged calls.
        LayersAdapter adapter = new LayersAdapter(stickers, drags::add) {
            @Override
            protected void onChanged() {
                changes[0]++;
            }
        };
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Running the main looper lets the RecyclerView lay out its rows so the holders below can
        // be found.
        shadowOf(Looper.getMainLooper()).idle();

        // Row positions follow the Vector's order, so position 0 is the text and position 2 is the
        // sticker added last.
        RecyclerView.ViewHolder textRow = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder upperRow = list.findViewHolderForAdapterPosition(2);
        assertEquals("Hello", ((TextView) textRow.itemView.findViewById(Id.layer_text)).getText().toString());
        ImageView image = upperRow.itemView.findViewById(Id.layer_image);
        assertSame(((StickerItem) upper).getBitmap(), ((BitmapDrawable) image.getDrawable()).getBitmap());

        // A down on the handle alone is enough to report the drag start.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        upperRow.itemView.findViewById(Id.layer_handle).dispatchTouchEvent(down);
        assertEquals(Arrays.asList(upperRow), drags);

        // dragging the top sticker's row over the one below puts it under that sticker
        new ItemTouchCallback(adapter).onMove(list, upperRow, list.findViewHolderForAdapterPosition(1));
        // The Vector goes from [text, lower, upper] to [text, upper, lower], with one onChanged
        // for the move.
        assertEquals(Arrays.asList(text, upper, lower), stickers);
        assertEquals(1, changes[0]);
        // Both stickers sit at the canvas centre, and the tap now picks lower, the later one in
        // the Vector.
        tap(canvas, 400, 400);
        assertSame(lower, canvas.getSelectedElement());
    }
}
