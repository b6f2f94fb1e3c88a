/*
 * Checks that TwoLayoutViewGroup stacks its two children top to bottom, with the second child
 * taking all the height the first leaves.
 */
package com.renlazo.turbanpunjabi.viewgroups;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwoLayoutViewGroupTest {

    @Test
    public void secondPaneFillsWhatTheFirstLeavesBelowIt() {
        Context context = RuntimeEnvironment.getApplication();
        TwoLayoutViewGroup group = new TwoLayoutViewGroup(context, null);
        View top = new View(context);
        View bottom = new View(context);
        group.addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, 100));
        // The bottom child asks for MATCH_PARENT, yet on an 800 px group it must get 800 - 100 =
        // 700 and start right where the top child ends.
        group.addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        group.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        group.layout(0, 0, 480, 800);
        assertEquals(100, top.getBottom());
        assertEquals(100, bottom.getTop());
        assertEquals(700, bottom.getMeasuredHeight());
        assertEquals(800, bottom.getBottom());
        assertEquals(480, bottom.getWidth());
    }
}
