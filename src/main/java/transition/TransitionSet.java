/*
 * Groups child transitions into one Transition that plays them together or one after another.
 * Target, exclusion, capture and setting calls on the set are forwarded to every current child.
 * Settings made on the set are remembered in flags so addTransition can copy them onto children
 * added later. runAnimators attaches one shared TransitionSetListener per run, which starts the
 * set when the first child starts and ends it once every child has ended. createAnimators passes
 * the set's start delay down before each child builds its own animators.
 */
package transition;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSet extends Transition {


    /**
     * Children in the order added; each has its parent field set to this set.
     */
    private ArrayList transitions = new ArrayList();


    /**
     * Children of the current run that have not ended yet; set in setupChildListeners and counted
     * down by TransitionSetListener.
     */
    int pendingChildren;


    private boolean playTogether = true;


    /**
     * Keeps start() from firing once per child; cleared when the last child ends.
     */
    boolean started = false;


    // Bits: 1 interpolator, 2 path motion, 4 propagation, 8 epicenter callback
    private int flags = 0;


    /**
     * Every addition, including those in clone, goes through here, so the parent link is always
     * set.
     */
    private void addChild(Transition child) {
        transitions.add(child);
        child.parent = this;
    }


    /**
     * Must run before any child runs so the count is in place before the first end arrives; each
     * run gets a new listener.
     */
    private void setupChildListeners() {
        TransitionSet.TransitionSetListener listener = new TransitionSet.TransitionSetListener(this);
        Iterator iter = transitions.iterator();
        while (iter.hasNext()) {
            Transition child = (Transition) iter.next();
            child.addListener(listener);
        }
        pendingChildren = transitions.size();
    }


    @Override
    public void addTarget(View target) {
        super.addTarget(target);
        // Children added after this call are not given the target here.
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition)transitions.get(i)).addTarget(target);
        }
    }

    @Override
    public void removeTarget(View target) {
        super.removeTarget(target);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition)transitions.get(i)).removeTarget(target);
        }
    }

    @Override
    protected void runAnimators() {
        // An empty set still reports start and end, so listeners see a complete run.
        if (transitions.isEmpty()) {
            start();
            end();
            return;
        }
        setupChildListeners();
        // Sequential mode chains the children: for A, B and C, A's end runs B and B's end runs C,
        // and only A is started here. Each chaining listener removes itself after it fires.
        if (!playTogether) {
            for (int i = 1; i < transitions.size(); ++i) {
                final Transition previousTransition = (Transition) transitions.get(i - 1);
                final Transition nextTransition = (Transition) transitions.get(i);
                previousTransition.addListener(new TransitionListenerAdapter() {

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        nextTransition.runAnimators();
                        transition.removeListener(this);
                    }
                });
            }
            Transition firstTransition = (Transition) transitions.get(0);
            if (firstTransition != null) {
                firstTransition.runAnimators();
            }
        } else {
            // Together mode starts every child at once; the set ends when the last of them ends.
            Iterator iter = transitions.iterator();
            while (iter.hasNext()) {
                Transition child = (Transition) iter.next();
                child.runAnimators();
            }
        }
    }


    @Override
    public void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        super.setEpicenterCallback(epicenterCallback);
        // Bit 8 lets addTransition give later children the same callback.
        flags |= 8;
        final int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) transitions.get(i)).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public void setPropagation(TransitionPropagation propagation) {
        super.setPropagation(propagation);
        flags |= 4;
        if (transitions != null) {
            int numTransitions = transitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                ((Transition) transitions.get(i)).setPropagation(propagation);
            }
        }
    }


    @Override
    public void setPathMotion(PathMotion pathMotion) {
        super.setPathMotion(pathMotion);
        flags |= 2;
        final int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) transitions.get(i)).setPathMotion(pathMotion);
        }
    }


    /**
     * Each child is listed on its own line, two spaces deeper than its parent: with indent "" a
     * child gets "  " and a grandchild "    ".
     */
    @Override
    String describeIndented(String indent) {
        String result = super.describeIndented(indent);
        for (int i = 0; i < transitions.size(); ++i) {
            result += "\n" + ((Transition) transitions.get(i)).describeIndented(indent + "  ");
        }
        return result;
    }


    /**
     * One instance is shared by all children of a run and removes itself from each child when that
     * child ends.
     */
    static class TransitionSetListener extends TransitionListenerAdapter {
        TransitionSet transitionSet;

        TransitionSetListener(TransitionSet transitionSet) {
            this.transitionSet = transitionSet;
        }

        @Override
        public void onTransitionStart(Transition transition) {
            if (!transitionSet.started) {
                transitionSet.start();
                transitionSet.started = true;
            }
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            // Example: with three children the count goes 3, 2, 1, 0, and only the third end calls
            // end() and clears started for the next run.
            --transitionSet.pendingChildren;
            if (transitionSet.pendingChildren == 0) {
                transitionSet.started = false;
                transitionSet.end();
            }
            // Removing itself keeps a rerun, which adds a fresh listener, from counting a child
            // twice.
            transition.removeListener(this);
        }
    }

    public TransitionSet() {
    }


    @Override
    public TransitionSet addListener(TransitionListener listener) {
        return (TransitionSet) super.addListener(listener);
    }

    @Override
    public TransitionSet excludeTarget(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            ((Transition) transitions.get(i)).excludeTarget(target);
        }
        return (TransitionSet) super.excludeTarget(target);
    }


    /**
     * Returns this for chaining. A negative duration is not copied, and only settings whose flag
     * bit is set on the set are pushed onto the new child.
     */
    public TransitionSet addTransition(Transition transition) {
        addChild(transition);
        if (duration >= 0) {
            transition.setDuration(duration);
        }
        if ((flags & 1) != 0) {
            transition.setInterpolator(getInterpolator());
        }
        if ((flags & 2) != 0) {
            transition.setPathMotion(getPathMotion());
        }
        if ((flags & 4) != 0) {
            transition.setPropagation(getPropagation());
        }
        if ((flags & 8) != 0) {
            transition.setEpicenterCallback(getEpicenterCallback());
        }
        return this;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        // A child gets the view only if both the set and the child accept it as a target; each
        // child that records values is added to targetedTransitions.
        if (isValidTarget(transitionValues.view)) {
            Iterator iter = transitions.iterator();
            while (iter.hasNext()) {
                Transition child = (Transition) iter.next();
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }


    public Transition getTransitionAt(int index) {
        // An out-of-range index gives null instead of throwing.
        if (index < 0 || index >= transitions.size()) {
            return null;
        }
        return (Transition) transitions.get(index);
    }


    public int getTransitionCount() {
        return transitions.size();
    }

    @Override
    void captureValues(TransitionValues transitionValues) {
        super.captureValues(transitionValues);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition) transitions.get(i)).captureValues(transitionValues);
        }
    }

    @Override
    public TransitionSet removeListener(TransitionListener listener) {
        return (TransitionSet) super.removeListener(listener);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            Iterator iter = transitions.iterator();
            while (iter.hasNext()) {
                Transition child = (Transition) iter.next();
                if (child.isValidTarget(transitionValues.view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public TransitionSet removeExcludedTarget(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            ((Transition) transitions.get(i)).removeExcludedTarget(target);
        }
        return (TransitionSet) super.removeExcludedTarget(target);
    }


    @Override
    public TransitionSet setDuration(long duration) {
        super.setDuration(duration);
        // Reads the value stored by super; a negative duration is kept on the set but not passed
        // to children.
        if (this.duration >= 0) {
            int numTransitions = transitions == null ? 0 : transitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                ((Transition)transitions.get(i)).setDuration(duration);
            }
        }
        return this;
    }

    @Override
    public TransitionSet setInterpolator(TimeInterpolator interpolator) {
        // Flag bit 1 makes addTransition give later children the same interpolator.
        flags |= 1;
        int numTransitions = transitions == null ? 0 : transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            ((Transition)transitions.get(i)).setInterpolator(interpolator);
        }
        return (TransitionSet) super.setInterpolator(interpolator);
    }


    @Override
    public Transition clone() {
        // A new list keeps the clone from sharing children with this set; each child is cloned and
        // parented to the clone through addChild.
        final TransitionSet clone = (TransitionSet) super.clone();
        clone.transitions = new ArrayList();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            clone.addChild(((Transition) transitions.get(i)).clone());
        }
        return clone;
    }

    // 0 plays the children together, 1 plays them one after another
    public TransitionSet setOrdering(int ordering) {
        switch (ordering) {
            case 1:
                playTogether = false;
                break;
            case 0:
                playTogether = true;
                break;
            default:
                // Any other value throws and leaves the ordering unchanged.
                throw new AndroidRuntimeException("Invalid parameter for TransitionSet " +
                        "ordering: " + ordering);
        }
        return this;
    }

    @Override
    public TransitionSet setStartDelay(long startDelay) {
        return (TransitionSet) super.setStartDelay(startDelay);
    }


    @Override
    protected void createAnimators(ViewGroup sceneRoot, ViewMaps startValues,
            ViewMaps endValues, ArrayList startValuesList, ArrayList endValuesList) {
        // Example: the set's start delay is 100 and a child's own is 50, so the child's start
        // delay becomes 150. A child with no positive start delay gets 100.
        final long startDelay = getStartDelay();
        final int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition childTransition = (Transition) transitions.get(i);
            // In sequential mode only the first child gets the set's delay, because the others
            // start when their predecessor ends.
            if (startDelay > 0 && (playTogether || i == 0)) {
                long delay = childTransition.getStartDelay();
                if (delay > 0) {
                    childTransition.setStartDelay(startDelay + delay);
                } else {
                    childTransition.setStartDelay(startDelay);
                }
            }
            // Children create their animators in list order from the same captured values.
            childTransition.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }
    }
}
