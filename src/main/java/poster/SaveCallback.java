/*
 * Callback that receives the Uri of a newly saved item.
 */
package poster;

import android.net.Uri;

public interface SaveCallback {
    void onSaved(Uri newUri);
}
