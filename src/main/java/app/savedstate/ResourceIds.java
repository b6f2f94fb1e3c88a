/*
 * Holds the androidx view tag id under which a view tree's saved-state owner is stored.
 */
package app.savedstate;

import androidx.savedstate.R;

public abstract class ResourceIds {
    public static int viewTagId = R.id.view_tree_saved_state_registry_owner;
}
