/*
 * Abstract ConstraintLayout base built with no attribute set; concrete subclasses must supply the
 * NestedScrollingParent3 callbacks that ViewGroup lacks.
 */
package app.views;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintView extends ConstraintLayout implements NestedScrollingParent3 {
    public static boolean initialized;

    protected BaseConstraintView(Context context) {
        super(context, null);
    }
}
