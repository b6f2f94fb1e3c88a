/*
 * Shows a short toast on the editor when a poster save returns no Uri. PosterSaveCallback posts it
 * on the UI thread.
 */
package com.renlazo.turbanpunjabi;

import android.widget.Toast;

class SaveErrorRunnable implements Runnable {
    final PosterSaveCallback callback;

    SaveErrorRunnable(PosterSaveCallback posterSaveCallback) {
        this.callback = posterSaveCallback;
    }

    @Override
    public void run() {
        Toast.makeText(this.callback.task.activity, "Image Save Error... Try Later", Toast.LENGTH_SHORT).show();
    }
}
