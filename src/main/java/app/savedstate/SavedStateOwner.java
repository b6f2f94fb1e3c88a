/*
 * A SavedStateRegistryOwner that redeclares its registry getter; SavedStateController works with
 * it.
 */
package app.savedstate;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends SavedStateRegistryOwner {
    SavedStateRegistry getSavedStateRegistry();
}
