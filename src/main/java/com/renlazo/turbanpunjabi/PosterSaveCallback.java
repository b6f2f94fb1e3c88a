/*
 * Gets the result of a poster save and posts the follow-up to the editor's UI thread. A Uri leads
 * to PosterSavedRunnable, and a null Uri leads to SaveErrorRunnable.
 */
package com.renlazo.turbanpunjabi;

import android.net.Uri;

import poster.SaveCallback;

class PosterSaveCallback implements SaveCallback {
    final String fileName;
    final PosterSaveTask task;

    PosterSaveCallback(PosterSaveTask posterSaveTask, String fileName) {
        this.task = posterSaveTask;
        this.fileName = fileName;
    }

    @Override
    public void onSaved(Uri uri) {
        if (uri != null) {
            this.task.activity.runOnUiThread(new PosterSavedRunnable(this, uri));
            return;
        }
        this.task.activity.runOnUiThread(new SaveErrorRunnable(this));
    }
}
