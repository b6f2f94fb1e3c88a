package app.savedstate;

import android.view.View;

import runtime.Checks;

public abstract class ViewTreeOwnerKt {
    /**
     * Stores the owner as a view tag under the saved-state key. A null owner stores null under the
     * same key.
     */
    public static final void setViewTreeOwner(View view, SavedStateOwner owner) {
        Checks.checkParameterNotNull(view, "<this>");
        view.setTag(ResourceIds.viewTagId, owner);
    }
}
