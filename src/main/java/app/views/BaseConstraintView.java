package app.views;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintView extends ConstraintLayout implements NestedScrollingParent3 {
    /**
     * One flag for the whole class, shared by every instance; this class never writes it.
     */
    public static boolean initialized;

    protected BaseConstraintView() {
        super(null, null);
    }
}
