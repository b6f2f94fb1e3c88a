/*
 * Robolectric tests for ColorPicker's two dialogs. The colour dialog sends the chosen colour to a
 * listener and stores it in DailyPrefs as a recent colour. The gradient dialog edits the static
 * ColorPicker.gradientData and gradientDrawable as its controls change. touch sends one synthetic
 * MotionEvent to a view, and shownDialog runs the main looper so that the dialog shown last is
 * open before the test reads it. Each test draws the ColorTabView once, at its laid-out size,
 * before touching it.
 */
package app.poster2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.StringRes;
import com.renlazo.turbanpunjabi.views.ColorTabView;
import com.renlazo.turbanpunjabi.views.GradientPopUpSliderView;
import com.renlazo.turbanpunjabi.views.NameArtDialogSelectColorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import poster.DailyPrefs;
import y1.PosterSizes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPickerTest {
    /**
     * setup() takes the activity through create, start and resume, so dialogs can be shown on it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0. The event is recycled after
        // dispatch, so it is used only once.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static Dialog shownDialog() {
        // Showing the dialog is done on the main looper, so idle first and then assert that the
        // latest dialog is showing.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void pickedColourGoesToTheListenerAndIsOfferedAgainAmongTheRecentColours() {
        // A one-element array lets the lambda store the colour, since a lambda cannot assign a
        // local.
        final int[] picked = {0};
        ColorPicker.showColorPickerDialog(activity, color -> picked[0] = color);
        Dialog dialog = shownDialog();
        ColorTabView tab = dialog.findViewById(Id.color_tab_view);
        // Robolectric starts each test with empty preferences, so there are no recent colours yet
        // and their title is hidden.
        assertEquals(View.GONE, dialog.findViewById(Id.recent_colors_title).getVisibility());
        tab.draw(new Canvas(Bitmap.createBitmap(tab.getWidth(), tab.getHeight(), Bitmap.Config.ARGB_8888)));
        // A touch on the hue area, a quarter across and near the top, picks a saturated yellow.
        touch(tab, MotionEvent.ACTION_DOWN, tab.getWidth() / 4f, tab.getWidth() / 8f);
        touch(tab, MotionEvent.ACTION_UP, tab.getWidth() / 4f, tab.getWidth() / 8f);
        int chosen = tab.getSelectedColorCode();
        // The picked colour differs from red, which the picker reports when nothing has been
        // touched, as the add-colour case below shows.
        assertNotEquals(0xFFFF0000, chosen);
        // The unsigned shift keeps only the alpha byte, so 0xFF123456 >>> 24 gives 0xFF and shows
        // the colour is opaque.
        assertEquals(0xFF, chosen >>> 24);

        dialog.findViewById(Id.color_picker_ok_button).performClick();
        assertEquals(chosen, picked[0]);
        assertFalse(dialog.isShowing());
        // The colour is stored as its signed decimal text in a set, so 0xFFFF0000 would be stored
        // as "-65536".
        assertEquals(Set.of("" + chosen), DailyPrefs.getValue(activity, DailyPrefs.KEY_RECENT_COLOR));

        ColorPicker.showColorPickerDialog(activity, color -> picked[0] = color);
        Dialog next = shownDialog();
        assertEquals(View.VISIBLE, next.findViewById(Id.recent_colors_title).getVisibility());
        LinearLayout recent = next.findViewById(Id.recent_colors_layout);
        assertEquals(1, recent.getChildCount());
        NameArtDialogSelectColorView swatch = (NameArtDialogSelectColorView) recent.getChildAt(0);
        assertEquals(chosen, swatch.getColor());
        ColorTabView nextTab = next.findViewById(Id.color_tab_view);
        // The tab is moved to green first, so that the OK result below can only come from the
        // swatch click re-selecting the recent colour.
        nextTab.setSelectedColorCode(0xFF00FF00);
        swatch.performClick();
        assertTrue(swatch.isSelected());
        // Resetting the value shows that the second OK really calls the listener again.
        picked[0] = 0;
        next.findViewById(Id.color_picker_ok_button).performClick();
        assertEquals(chosen, picked[0]);
    }

    @Test
    public void touchesPickTheColourDrawnUnderThemUpToTheEdges() {
        ColorPicker.showColorPickerDialog(activity, color -> { });
        ColorTabView tab = shownDialog().findViewById(Id.color_tab_view);
        tab.draw(new Canvas(Bitmap.createBitmap(tab.getWidth(), tab.getHeight(), Bitmap.Config.ARGB_8888)));
        float dp = tab.getResources().getDisplayMetrics().density;
        float w = tab.getWidth();
        // A point 1 px inside the 10 dp inset, at the top-left of the hue area, still gives an
        // opaque colour.
        touch(tab, MotionEvent.ACTION_DOWN, 10 * dp + 1, 10 * dp + 1);
        assertEquals(0xFF, tab.getSelectedColorCode() >>> 24);

        // the shade strip runs from black at its left end to white at its right
        touch(tab, MotionEvent.ACTION_DOWN, 10 * dp + 1, w - 20 * dp);
        // The mask keeps the alpha and the high four bits of each channel. A near-black such as
        // 0xFF0A0B0C then compares equal to 0xFF000000.
        assertEquals(0xFF000000, tab.getSelectedColorCode() & 0xFFF0F0F0);
        // The right end of the strip, 2 px inside the inset, gives a near-white that masks to
        // 0xFFF0F0F0.
        touch(tab, MotionEvent.ACTION_DOWN, w - 10 * dp - 2, w - 20 * dp);
        assertEquals(0xFFF0F0F0, tab.getSelectedColorCode() & 0xFFF0F0F0);
    }

    @Test
    public void gradientCreatorBuildsTheGradientAndHandsItOnWhenDone() {
        PosterSizes.selectedSize = null;  // no size picked yet: the preview takes the first listed size
        final View[] done = {null};
        ColorPicker.showGradientDialog(activity, v -> done[0] = v);
        Dialog dialog = shownDialog();
        LinearLayout swatches = dialog.findViewById(Id.gradient_colors_layout);
        // The dialog opens with two default colours and four swatch children. Later there are five
        // children for three colours, so each colour adds one child.
        assertArrayEquals(new int[]{0xFF00FF66, 0xFF0000FF}, ColorPicker.gradientData.colors);
        assertEquals(4, swatches.getChildCount());
        assertTrue(dialog.findViewById(Id.gradient_preview).getWidth() > 0);

        // Never fewer than two colours.
        dialog.findViewById(Id.remove_color_button).performClick();
        // With only two colours left, remove shows the minimum-colours toast and leaves the array
        // unchanged.
        assertEquals(activity.getString(StringRes.gradient_min_colors), ShadowToast.getTextOfLatestToast());
        assertEquals(2, ColorPicker.gradientData.colors.length);

        // A colour added through the colour picker, red by default, then removed again.
        dialog.findViewById(Id.add_color_button).performClick();
        Dialog picker = shownDialog();
        picker.findViewById(Id.color_picker_ok_button).performClick();
        // OK without a touch appends the picker's red to the end, and a swatch child is added for
        // it.
        assertArrayEquals(new int[]{0xFF00FF66, 0xFF0000FF, 0xFFFF0000}, ColorPicker.gradientData.colors);
        assertEquals(5, swatches.getChildCount());
        // Remove drops the last colour, so the red added above goes again.
        dialog.findViewById(Id.remove_color_button).performClick();
        assertArrayEquals(new int[]{0xFF00FF66, 0xFF0000FF}, ColorPicker.gradientData.colors);
        assertEquals(4, swatches.getChildCount());

        ((RadioButton) dialog.findViewById(Id.direction_top_bottom)).setChecked(true);
        // Checking a direction stores its orientation name in gradientData and applies it to the
        // drawable at once.
        assertEquals("TOP_BOTTOM", ColorPicker.gradientData.direction);
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, ColorPicker.gradientDrawable.getOrientation());

        ((RadioButton) dialog.findViewById(Id.gradient_style_radial)).setChecked(true);
        // The looper is idled after the style change so that any posted work, such as the panel
        // visibility change, has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Style 1 is radial: the direction panel is hidden and the radius panel is shown.
        assertEquals(1, ColorPicker.gradientData.style);
        assertEquals(View.GONE, dialog.findViewById(Id.gradient_direction_layout).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(Id.gradient_radius_layout).getVisibility());
        GradientPopUpSliderView radius = dialog.findViewById(Id.gradient_radius_slider);
        // The slider's thumb is as wide as the slider is high; its centre at the right end is 100.
        touch(radius, MotionEvent.ACTION_DOWN, radius.getWidth() - radius.getHeight() / 2f, radius.getHeight() / 2f);
        // The 0.01 tolerance allows for the float touch position.
        assertEquals(3.05f, ColorPicker.gradientData.radius, 0.01f);
        GradientPopUpSliderView centerX = dialog.findViewById(Id.gradient_center_x_slider);
        touch(centerX, MotionEvent.ACTION_DOWN, centerX.getWidth() / 2f, centerX.getHeight() / 2f);
        // Touching the middle of the centre-X slider gives about 0.5.
        assertEquals(0.5f, ColorPicker.gradientData.centerX, 0.02f);

        // Sweep closes the circle with the first colour again.
        ((RadioButton) dialog.findViewById(Id.gradient_style_sweep)).setChecked(true);
        assertEquals(2, ColorPicker.gradientData.style);
        assertEquals(GradientDrawable.SWEEP_GRADIENT, ColorPicker.gradientDrawable.getGradientType());
        // Sweep stores three colours, the two set plus the first again at the end.
        assertArrayEquals(new int[]{0xFF00FF66, 0xFF0000FF, 0xFF00FF66}, ColorPicker.gradientData.colors);
        ((RadioButton) dialog.findViewById(Id.gradient_style_linear)).setChecked(true);
        // Style 0 is linear, and it shows the direction panel again.
        assertEquals(0, ColorPicker.gradientData.style);
        assertEquals(View.VISIBLE, dialog.findViewById(Id.gradient_direction_layout).getVisibility());

        View doneButton = dialog.findViewById(Id.gradient_done);
        doneButton.performClick();
        // The listener is given the done view itself.
        assertSame(doneButton, done[0]);
        assertFalse(dialog.isShowing());
        // After returning to linear, the drawable holds the two colours again, without the sweep's
        // repeated colour.
        assertArrayEquals(new int[]{0xFF00FF66, 0xFF0000FF}, ColorPicker.gradientDrawable.getColors());
    }
}
