package transition;

/**
 * Staggers a transition's start over its views, from the values it captures for each.
 */
public abstract class TransitionPropagation {
    /**
     * Called from Transition.captureValues whenever this propagation is set.
     */
    public abstract void captureValues(TransitionValues transitionValues);
}
