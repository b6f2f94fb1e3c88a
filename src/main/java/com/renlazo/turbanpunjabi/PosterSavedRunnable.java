/*
 * Runs on the UI thread after a poster is saved. For a share save it opens a chooser that sends
 * the image Uri as a JPEG. Otherwise it stores an Intent for FinalImagePreviewActivity on the
 * editor, carrying the Uri, the file name and the preview-only flag, sets SHOW_PREVIEW as the exit
 * action and leaves through finishAfterAd. The progress dialog is dismissed in both cases.
 */
package com.renlazo.turbanpunjabi;

import android.content.Intent;
import android.net.Uri;

class PosterSavedRunnable implements Runnable {
    final PosterSaveCallback callback;
    final Uri uri;

    PosterSavedRunnable(PosterSaveCallback posterSaveCallback, Uri uri) {
        this.callback = posterSaveCallback;
        this.uri = uri;
    }

    @Override
    public void run() {
        if (this.callback.task.share) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, this.uri);
            intent.putExtra(Intent.EXTRA_TEXT, "Created by this awesome app https://play.google.com/store/apps/details?id=com.example.posterapp");
            intent.setType("image/jpeg");
            CreateTextActivity activity = this.callback.task.activity;
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(StringRes.sharePosterTitle)));
        } else {
            this.callback.task.activity.previewIntent = new Intent(this.callback.task.activity, FinalImagePreviewActivity.class);
            this.callback.task.activity.previewIntent.putExtra("extra_uri", this.uri);
            this.callback.task.activity.previewIntent.putExtra("art_file_name", this.callback.fileName);
            // A true value keeps the edit button hidden on the preview screen.
            this.callback.task.activity.previewIntent.putExtra("preview_only", true);
            CreateTextActivity activity = this.callback.task.activity;
            activity.exitAction = CreateTextActivity.ExitAction.SHOW_PREVIEW;
            activity.finishAfterAd();
        }
        this.callback.task.dialog.dismiss();
    }
}
