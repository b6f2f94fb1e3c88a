package transition;

/**
 * A listener that does nothing, for overriding only the events wanted.
 */
public abstract class TransitionListenerAdapter implements TransitionListener {
    /**
     * Empty, so a subclass overrides only what it needs.
     */
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }
}
