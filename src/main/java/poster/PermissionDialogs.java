package poster;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.renlazo.turbanpunjabi.StringRes;

public abstract class PermissionDialogs {
    /**
     * Shows an explanation first when the system says one should be shown; otherwise it requests
     * at once. Results arrive with request code 56.
     */
    public static void showPermissionRationaleDialog(final Activity activity, final String permission, String message) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            AlertDialog create = new AlertDialog.Builder(activity).create();
            create.setMessage(message);
            create.setTitle("Permissions Required");
            // -1 is the positive button and -2 the negative one.
            create.setButton(-1, "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, 56);
                }
            });
            create.setButton(-2, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            create.show();
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 56);
    }

    public static void showPermissionDeniedDialog(final Activity activity, final String permission, String message) {
        // shouldShowRequestPermissionRationale is false after a permanent denial, when the system
        // no longer shows the request prompt.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            AlertDialog create = new AlertDialog.Builder(activity).create();
            // This branch shows the StringRes.permissionRationale text, not message.
            create.setMessage(activity.getString(StringRes.permissionRationale));
            create.setTitle("Permissions Required");
            create.setButton(-1, "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, 56);
                }
            });
            create.setButton(-2, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            create.show();
        } else {
            // The only route left is the app's settings page, opened from the positive button.
            AlertDialog create2 = new AlertDialog.Builder(activity).create();
            create2.setMessage(message);
            create2.setTitle("Permissions Required");
            create2.setButton(-1, "Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    dialog.dismiss();
                }
            });
            create2.setButton(-2, "Not Now", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            create2.show();
        }
    }
}
