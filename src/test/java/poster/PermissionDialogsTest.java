/*
 * Checks PermissionDialogs against Robolectric's shadows. A rationale dialog shows the given
 * message and requests the permission with code 56 only after confirmation, or requests at once
 * when no rationale is due. A denied dialog sends the user to this app's settings, or shows the
 * stock rationale text and asks again. The shadow package manager decides whether a rationale is
 * due, and the shadow activity records requests and started intents.
 */
package poster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.renlazo.turbanpunjabi.StringRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogsTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    /**
     * JUnit makes a new instance for each test, so each test gets its own resumed activity and
     * shadow.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(activity);

    /**
     * Running the main looper first lets any queued show take effect before the latest dialog is
     * read.
     */
    private AlertDialog shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * Clicks the positive button, then runs the looper so the work the click queues is done before
     * the checks.
     */
    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets what the shadow package manager answers when asked whether to show a rationale for the
     * camera permission.
     */
    private void explain(boolean rationale) {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, rationale);
    }

    @Test
    public void rationaleDialogExplainsThenRequests() {
        explain(true);
        PermissionDialogs.showPermissionRationaleDialog(activity, CAMERA, "To take photos");
        AlertDialog dialog = shownDialog();
        assertEquals("To take photos", shadowOf(dialog).getMessage().toString());
        // Until the dialog is confirmed, nothing has been requested.
        assertNull(shadow.getLastRequestedPermission());
        confirm(dialog);
        assertArrayEquals(new String[]{CAMERA}, shadow.getLastRequestedPermission().requestedPermissions);
        assertEquals(56, shadow.getLastRequestedPermission().requestCode);

        // Without a rationale to show, it requests at once.
        explain(false);
        PermissionDialogs.showPermissionRationaleDialog(activity, Manifest.permission.READ_EXTERNAL_STORAGE, "x");
        // No new dialog appears: the latest one is still the earlier dialog, and the request is
        // made at once.
        assertSame(dialog, shownDialog());
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadow.getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void deniedDialogOpensTheAppSettingsOrAsksAgain() {
        explain(false);
        PermissionDialogs.showPermissionDeniedDialog(activity, CAMERA, "Allow the camera in settings");
        AlertDialog dialog = shownDialog();
        assertEquals("Allow the camera in settings", shadowOf(dialog).getMessage().toString());
        confirm(dialog);
        // Confirming opens the app details settings screen for this app's own package and
        // dismisses the dialog.
        Intent settings = shadow.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.getData());
        assertFalse(dialog.isShowing());

        explain(true);
        PermissionDialogs.showPermissionDeniedDialog(activity, CAMERA, "unused");
        dialog = shownDialog();
        // With a rationale due, the passed message is ignored and the stock permissionRationale
        // text is shown.
        assertEquals(activity.getString(StringRes.permissionRationale), shadowOf(dialog).getMessage().toString());
        confirm(dialog);
        assertArrayEquals(new String[]{CAMERA}, shadow.getLastRequestedPermission().requestedPermissions);
    }
}
