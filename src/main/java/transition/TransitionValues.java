package transition;

import android.view.View;

import java.util.ArrayList;

/**
 * One view's captured values, and the transitions that captured it.
 */
public class TransitionValues {
    public View view;

    /**
     * createAnimators ignores these values for any transition not listed here.
     */
    final ArrayList targetedTransitions = new ArrayList();
}
