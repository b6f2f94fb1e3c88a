/*
 * Asks the user for one runtime permission and uses request code 56 on every request, so the
 * activity's permission result handler must check that code. Both methods decide through
 * shouldShowRequestPermissionRationale. When it is true, they show an explanation with Ok to
 * request again and Cancel to drop it. When it is false, showPermissionRationaleDialog requests at
 * once, while showPermissionDeniedDialog shows the caller's message and offers to open this app's
 * page in system settings.
 */
package poster;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.renlazo.turbanpunjabi.StringRes;

public abstract class PermissionDialogs {
    public static void showPermissionRationaleDialog(final Activity activity, final String permission, String message) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setMessage(message);
            alertDialog.setTitle("Permissions Required");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Cancel below requests nothing, so the activity gets no permission result
                    // when it is chosen.
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, 56);
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
            return;
        }
        // This is also reached after the user chose not to be asked again, and then the request is
        // denied without any prompt.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 56);
    }

    public static void showPermissionDeniedDialog(final Activity activity, final String permission, String message) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            // This branch shows the StringRes.permissionRationale text, not message.
            alertDialog.setMessage(activity.getString(StringRes.permissionRationale));
            alertDialog.setTitle("Permissions Required");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, 56);
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            // Here no rationale is due, so a new request may be denied without a prompt; the
            // permission can then be changed only by hand in settings.
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setMessage(message);
            alertDialog.setTitle("Permissions Required");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package: URI names this app, so the settings screen opens on its own
                    // details page.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    // The settings screen starts in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    dialog.dismiss();
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Not Now", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }
}
