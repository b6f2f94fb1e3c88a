/*
 * Stores a saved-state owner as a view tag under the androidx tag id; the view must not be null,
 * but the owner is not checked.
 */
package app.savedstate;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewTreeOwnerKt {
    public static final void setViewTreeOwner(View view, SavedStateOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(ResourceIds.viewTagId, owner);
    }
}
