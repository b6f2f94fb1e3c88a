/*
 * Ties a SavedStateRegistry to an owner's lifecycle. performAttach must run while the lifecycle is
 * still INITIALIZED. performRestore attaches on demand and refuses to run once the owner reaches
 * STARTED. performSave copies the registry's state into a bundle. Instances come from
 * Companion.create, which rejects a null owner.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateController {
    private final SavedStateOwner owner;
    private final SavedStateRegistry registry;
    private boolean attached;

    private SavedStateController(SavedStateOwner owner) {
        super();
        this.owner = owner;
        this.registry = new SavedStateRegistry();
    }

    public static final SavedStateController create(SavedStateOwner owner) {
        return Companion.create(owner);
    }

    public final SavedStateRegistry getSavedStateRegistry() {
        return registry;
    }

    /**
     * Registers a Recreator observer and attaches the registry to the lifecycle. It throws if the
     * owner has already left INITIALIZED.
     */
    public final void performAttach() {
        Lifecycle lifecycle = this.owner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else {
            lifecycle.addObserver(new Recreator(this.owner));
            this.registry.performAttach$savedstate_release(lifecycle);

            this.attached = true;
        }
    }

    public final void performRestore(Bundle savedState) {
        // Attaches lazily so that a restore without an earlier attach still works, though that
        // attach throws unless the lifecycle is still INITIALIZED.
        if (!this.attached) {
            this.performAttach();
        }

        Lifecycle lifecycle = this.owner.getLifecycle();
        // Only states below STARTED are accepted here.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycle.getCurrentState());
        } else {
            this.registry.performRestore$savedstate_release(savedState);
        }
    }

    public final void performSave(Bundle outBundle) {
        Intrinsics.checkNotNullParameter(outBundle, "outBundle");

        this.registry.performSave(outBundle);
    }

    /**
     * Ignores the marker and delegates to the private constructor.
     */
    public SavedStateController(SavedStateOwner owner, DefaultConstructorMarker marker) {
        this(owner);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
            super();
        }

        public final SavedStateController create(SavedStateOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            return new SavedStateController(owner);
        }
    }

    public static final Factory Companion = new Factory(null);
}
