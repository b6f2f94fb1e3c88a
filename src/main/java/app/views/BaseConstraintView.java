package app.views;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.y_2;

public abstract class BaseConstraintView extends ConstraintLayout implements y_2 {
    /**
     * One flag for the whole class, shared by every instance; this class never writes it.
     */
    public static boolean initialized;

    protected BaseConstraintView() {
        super(null, null);
    }
}
