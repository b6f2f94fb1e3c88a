/*
 * Checks under Robolectric that motion objects read their three durations from the view's theme
 * and fall back to fixed defaults when the theme sets none. It also checks that interpolator
 * lookup returns the theme's value or else the fallback it was given.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.TimeInterpolator;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renlazo.turbanpunjabi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotionBaseTest {

    /**
     * A bare View with a themed context, so that motion code reading attributes through
     * view.getContext() sees that theme.
     */
    private static View viewIn(int theme) {
        return new View(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme));
    }

    @Test
    public void motionTakesTheThemesValues() {
        SlideMotion motion = new SlideMotion(viewIn(R.style.MotionTheme));
        assertEquals(400, motion.longDuration);
        assertEquals(200, motion.mediumDuration);
        assertEquals(50, motion.shortDuration);
        assertTrue(MotionUtils.resolveInterpolator(motion.view.getContext(), R.attr.motionInterpolator, null)
                instanceof LinearInterpolator);
    }

    @Test
    public void motionFallsBackWhenTheThemeHasNone() {
        ScaleMotion motion = new ScaleMotion(viewIn(R.style.AppTheme));
        assertEquals(300, motion.longDuration);
        assertEquals(150, motion.mediumDuration);
        assertEquals(100, motion.shortDuration);
        // The check is assertSame, not a type check: with no theme value, the very fallback
        // instance passed in must come back.
        TimeInterpolator fallback = new LinearInterpolator();
        assertSame(fallback, MotionUtils.resolveInterpolator(motion.view.getContext(), R.attr.motionInterpolator, fallback));
    }
}
