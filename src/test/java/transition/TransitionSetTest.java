/*
 * Checks TransitionSet with a minimal child transition. The tests run sets through capture,
 * createAnimators and runAnimators and record listener events to show ordering 0 plays the
 * children together and ordering 1 plays them in turn, with the set starting and ending once. They
 * also show that options set on the set reach children added before or after, that an empty set
 * still starts and ends, that an ordering of 2 is refused, and that excluded targets skip capture.
 */
package transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransitionSetTest {

    /** A child that animates each view it captured. */
    static class Fade extends Transition {
        /**
         * Captures nothing, so it is always targeted unless excluded.
         */
        @Override
        public void captureStartValues(TransitionValues values) {
        }

        @Override
        public void captureEndValues(TransitionValues values) {
        }

        /**
         * Returns a new 0 to 1 animator for every pair, whatever the values hold.
         */
        @Override
        protected Animator createAnimator(ViewGroup root, TransitionValues start, TransitionValues end) {
            return ValueAnimator.ofFloat(0f, 1f);
        }
    }

    /**
     * Records "<name> start" and "<name> end" for each callback, in the order they fire.
     */
    private static void log(Transition transition, String name, List<String> events) {
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition t) {
                events.add(name + " start");
            }

            @Override
            public void onTransitionEnd(Transition t) {
                events.add(name + " end");
            }
        });
    }

    /**
     * Fills targetedTransitions through the set's own capture for a start or an end pass.
     */
    private static TransitionValues captured(TransitionSet set, View view, boolean start) {
        TransitionValues values = new TransitionValues();
        values.view = view;
        if (start) set.captureStartValues(values); else set.captureEndValues(values);
        return values;
    }

    /** Plays a set of two children; "|" marks where runAnimators returns. */
    private static List<String> play(int ordering) {
        List<String> events = new ArrayList<>();
        // Both children run for 100 ms: about 100 ms in all when together and about 200 ms in
        // turn, well inside the 1 s the looper is run.
        TransitionSet set = new TransitionSet().setOrdering(ordering).setDuration(100)
                .addTransition(new Fade()).addTransition(new Fade());
        log(set.getTransitionAt(0), "a", events);
        log(set.getTransitionAt(1), "b", events);
        log(set, "set", events);
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        ArrayList starts = new ArrayList(Arrays.asList(captured(set, root, true)));
        ArrayList ends = new ArrayList(Arrays.asList(captured(set, root, false)));
        // The animators are built from one start and one end value of the root, and runAnimators
        // then starts them.
        set.createAnimators(root, new ViewMaps(), new ViewMaps(), starts, ends);
        set.runAnimators();
        events.add("|");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return events;
    }

    @Test
    public void childrenPlayTogetherOrInTurnAndTheSetStartsAndEndsOnce() {
        // Together, both children start before runAnimators returns. In turn, b starts only after
        // a ends. Either way "set end" comes once, last.
        assertEquals(Arrays.asList("a start", "set start", "b start", "|", "a end", "b end", "set end"), play(0));
        assertEquals(Arrays.asList("a start", "set start", "|", "a end", "b start", "b end", "set end"), play(1));
    }

    @Test
    public void childrenBeforeAndAfterTheOptionsTakeThem() {
        // Each option is set while the set holds one child, and a second child is added after, so
        // both cases are covered.
        PathMotion arc = new PathMotion() { };
        TransitionPropagation propagation = new TransitionPropagation() {
            @Override
            public void captureValues(TransitionValues values) {
            }
        };
        EpicenterCallback epicenter = new EpicenterCallback() { };
        TimeInterpolator linear = new LinearInterpolator();
        TransitionSet set = new TransitionSet().addTransition(new Fade());
        set.setDuration(250).setInterpolator(linear);
        set.setPathMotion(arc);
        set.setPropagation(propagation);
        set.setEpicenterCallback(epicenter);
        set.addTransition(new Fade());
        for (int i = 0; i < 2; i++) {
            Transition child = set.getTransitionAt(i);
            assertEquals(250, child.duration);
            assertSame(linear, child.getInterpolator());
            assertSame(arc, child.getPathMotion());
            assertSame(propagation, child.getPropagation());
            assertSame(epicenter, child.getEpicenterCallback());
        }
    }

    @Test
    public void emptySetStillStartsAndEndsAndBadOrderingIsRefused() {
        List<String> events = new ArrayList<>();
        TransitionSet set = new TransitionSet();
        log(set, "set", events);
        // With no children, runAnimators still fires the set's start and end.
        set.runAnimators();
        assertEquals(Arrays.asList("set start", "set end"), events);
        // Only 0 and 1 are valid orderings; 2 throws.
        assertThrows(AndroidRuntimeException.class, () -> set.setOrdering(2));
    }

    @Test
    public void onlyChildrenThatAcceptTheViewCaptureIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        Fade open = new Fade();
        Fade closed = new Fade();
        TransitionSet set = new TransitionSet().addTransition(open).addTransition(closed);
        // Only the closed child excludes the view, so only open captures it; once the set excludes
        // it, no child does.
        closed.excludeTarget(view);
        assertEquals(Arrays.asList(open), captured(set, view, true).targetedTransitions);
        set.excludeTarget(view);
        assertEquals(0, captured(set, view, false).targetedTransitions.size());
    }
}
