package transition;

/**
 * Told when a transition starts and ends.
 */
public interface TransitionListener {
    /**
     * Called when the running count rises from zero.
     */
    void onTransitionStart(Transition transition);

    void onTransitionEnd(Transition transition);
}
