/*
 * A subclass captures start and end values. createAnimators pairs them and asks createAnimator for
 * one animator per pair, and runAnimators applies this transition's duration, delay and
 * interpolator and starts them. A counter raised by start and lowered by end decides when
 * listeners hear of start and end. isValidTarget uses the targets and excluded views to decide
 * which views count, and clone gives a separate copy for reuse.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Base of the transitions: the options a set passes on, the targets, the listeners and the
 * animators of one run. Start is reported when the first animator starts, end when the last ends.
 */
public abstract class Transition implements Cloneable {
    // -1 leaves the animator's own value
    long duration = -1;
    /**
     * -1 leaves each animator's own delay; any other value is added to it.
     */
    private long startDelay = -1;
    private TimeInterpolator interpolator;
    private PathMotion pathMotion;
    private TransitionPropagation propagation;
    private EpicenterCallback epicenterCallback;
    TransitionSet parent;
    private ArrayList targets = new ArrayList();
    private ArrayList excludedTargets = new ArrayList();
    private ArrayList listeners = new ArrayList();
    private ArrayList animators = new ArrayList();
    /**
     * Counts the running parts; listeners hear of start when it goes from 0 to 1 and of end when
     * it goes from 1 to 0.
     */
    private int runningInstances;

    public abstract void captureStartValues(TransitionValues transitionValues);

    public abstract void captureEndValues(TransitionValues transitionValues);

    /**
     * The animator for one view's start and end values, or null when there is nothing to animate.
     */
    protected Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }

    /**
     * Values not captured for this transition are left out; each pair left gets its animator.
     */
    protected void createAnimators(ViewGroup sceneRoot, ViewMaps startValues,
            ViewMaps endValues, ArrayList startValuesList, ArrayList endValuesList) {
        // The two lists are read in step, so index i holds one view's start and end values, and
        // either may be null.
        for (int i = 0; i < startValuesList.size(); ++i) {
            TransitionValues start = (TransitionValues) startValuesList.get(i);
            TransitionValues end = (TransitionValues) endValuesList.get(i);
            // Values captured for other transitions are treated as absent.
            if (start != null && !start.targetedTransitions.contains(this)) {
                start = null;
            }
            if (end != null && !end.targetedTransitions.contains(this)) {
                end = null;
            }
            // createAnimator is skipped only when both sides are absent, so a view that appears or
            // disappears still gets a call with one null side.
            Animator animator = start == null && end == null ? null : createAnimator(sceneRoot, start, end);
            if (animator != null) {
                animators.add(animator);
            }
        }
    }

    protected void runAnimators() {
        // This extra start keeps the count above zero while the animators start, so one that ends
        // at once can't end the transition early; the end() after the loop balances it. E.g. with
        // two animators the count goes 1, 2, 3, then 2 after the loop, and end is reported when
        // the second finishes. With no animators, start and end are reported back to back.
        start();
        for (int i = 0; i < animators.size(); ++i) {
            Animator animator = (Animator) animators.get(i);
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (startDelay >= 0) {
                // The delay is added to the animator's own, so 100 here and 50 there start it
                // after 150.
                animator.setStartDelay(startDelay + animator.getStartDelay());
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removed so that the animator, if started again, does not lower the count a
                    // second time.
                    animation.removeListener(this);
                    end();
                }
            });
            animator.start();
        }
        // The animators belong to one run, and clearing them lets the next createAnimators start
        // fresh.
        animators.clear();
        end();
    }

    protected void start() {
        if (runningInstances++ == 0) {
            // Listeners are called from a copy, so a listener may add or remove listeners during
            // the callback.
            ArrayList copy = new ArrayList(listeners);
            for (int i = 0; i < copy.size(); ++i) {
                ((TransitionListener) copy.get(i)).onTransitionStart(this);
            }
        }
    }

    protected void end() {
        if (--runningInstances == 0) {
            ArrayList copy = new ArrayList(listeners);
            for (int i = 0; i < copy.size(); ++i) {
                ((TransitionListener) copy.get(i)).onTransitionEnd(this);
            }
        }
    }

    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    public void addTarget(View target) {
        targets.add(target);
    }

    public void removeTarget(View target) {
        targets.remove(target);
    }

    public Transition excludeTarget(View target) {
        excludedTargets.add(target);
        return this;
    }

    public Transition removeExcludedTarget(View target) {
        excludedTargets.remove(target);
        return this;
    }

    /**
     * With no targets every view that is not excluded is valid.
     */
    boolean isValidTarget(View target) {
        // E.g. with targets [A] and excluded [A], A is not valid; with both lists empty, every
        // view is.
        return !excludedTargets.contains(target) && (targets.isEmpty() || targets.contains(target));
    }

    void captureValues(TransitionValues transitionValues) {
        // Only a propagation adds values here.
        if (propagation != null) {
            propagation.captureValues(transitionValues);
        }
    }

    public Transition setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Transition setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    /**
     * The time before this transition's animators begin, to which a set adds its own.
     */
    public long getStartDelay() {
        return startDelay;
    }

    public Transition setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public void setPathMotion(PathMotion pathMotion) {
        this.pathMotion = pathMotion;
    }

    public PathMotion getPathMotion() {
        return pathMotion;
    }

    public void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
    }

    public TransitionPropagation getPropagation() {
        return propagation;
    }

    public void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
    }

    public EpicenterCallback getEpicenterCallback() {
        return epicenterCallback;
    }

    String describeIndented(String indent) {
        // A debug line; with a duration of 300 and no delay it ends in " dur(300)".
        return indent + getClass().getSimpleName() + "@" + Integer.toHexString(hashCode())
                + (duration >= 0 ? " dur(" + duration + ")" : "") + (startDelay >= 0 ? " dly(" + startDelay + ")" : "");
    }

    /**
     * The clone shares no lists with this transition and has no animators yet.
     */
    @Override
    public Transition clone() {
        // Transition implements Cloneable, so super.clone does not throw and the catch is not
        // reached.
        try {
            Transition clone = (Transition) super.clone();
            clone.targets = new ArrayList(targets);
            clone.excludedTargets = new ArrayList(excludedTargets);
            // A new list that holds the same listener objects, so adding a listener to one copy
            // leaves the other's list alone.
            clone.listeners = new ArrayList(listeners);
            clone.animators = new ArrayList();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
