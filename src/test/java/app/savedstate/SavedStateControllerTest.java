/*
 * Robolectric tests for SavedStateController, which owns the SavedStateRegistry of a
 * SavedStateOwner. Owner pairs a LifecycleRegistry with a controller made for itself, and hands
 * out that controller's registry. The tests follow the order the controller requires:
 * performAttach while the owner is still INITIALIZED, performRestore before it reaches STARTED,
 * and performSave to write every registered provider into a Bundle. They also check that a broken
 * order or a null argument is refused.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedStateControllerTest {

    static class Owner implements SavedStateOwner {
        /**
         * A new LifecycleRegistry starts in INITIALIZED, the only state shown here in which attach
         * succeeds.
         */
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        /**
         * Fields initialise in the order written, so lifecycle already exists when create receives
         * this owner.
         */
        final SavedStateController controller = SavedStateController.create(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public SavedStateRegistry getSavedStateRegistry() {
            return controller.getSavedStateRegistry();
        }
    }

    @Test
    public void stateSavedByOneOwnerIsRestoredToTheNext() {
        Owner first = new Owner();
        first.controller.performAttach();
        // A null bundle means there is nothing to restore. The owner is then moved to RESUMED
        // before saving.
        first.controller.performRestore(null);
        first.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // The provider is called during performSave, and its Bundle is stored under the key
        // "poster".
        first.getSavedStateRegistry().registerSavedStateProvider("poster", () -> {
            Bundle state = new Bundle();
            state.putString("name", "turban");
            return state;
        });
        Bundle saved = new Bundle();
        first.controller.performSave(saved);

        Owner next = new Owner();
        View view = new View(RuntimeEnvironment.getApplication());
        // Storing the owner on the view lets ViewTreeSavedStateRegistryOwner.get find the next
        // owner's registry through the view.
        ViewTreeOwnerKt.setViewTreeOwner(view, next);
        // Restoring happens while next is still INITIALIZED, and the registry then gives back the
        // first owner's bundle under the same key.
        next.controller.performRestore(saved);
        next.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        SavedStateRegistry registry = ViewTreeSavedStateRegistryOwner.get(view).getSavedStateRegistry();
        assertEquals("turban", registry.consumeRestoredStateForKey("poster").getString("name"));
    }

    @Test
    public void attachAndRestoreRefuseAnOwnerPastTheirStage() {
        Owner created = new Owner();
        // Once the owner is CREATED, attach is refused.
        created.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertThrows(IllegalStateException.class, created.controller::performAttach);

        Owner started = new Owner();
        // The first restore, done while INITIALIZED, succeeds. Repeating it at STARTED throws,
        // with a message ending in the state's name.
        started.controller.performRestore(null);
        started.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> started.controller.performRestore(null));
        assertTrue(e.getMessage().endsWith("STARTED"));
    }

    @Test
    public void nullOwnerAndNullBundleAreRefused() {
        assertThrows(NullPointerException.class, () -> SavedStateController.create(null));
        assertThrows(NullPointerException.class, () -> new Owner().controller.performSave(null));
    }
}
