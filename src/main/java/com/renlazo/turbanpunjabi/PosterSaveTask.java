package com.renlazo.turbanpunjabi;

import android.app.ProgressDialog;
import android.util.Log;

import utils.DisplayUtils;

/**
 * Background job: names the poster, records its art data, captures the canvas and saves it as a
 * JPEG.
 */
class PosterSaveTask implements Runnable {
    final CreateTextActivity activity;
    final boolean share;
    final ProgressDialog dialog;

    PosterSaveTask(CreateTextActivity createTextActivity, boolean share, ProgressDialog progressDialog) {
        this.activity = createTextActivity;
        this.share = share;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        // Share saves get a separate prefix so they can be told apart from plain saves.
        // Timestamp makes each file name distinct, e.g. MyPoster plus the time stamp plus .jpg.
        String fileName = (this.share ? "MyPoster_share" : "MyPoster") + DisplayUtils.timestamp() + ".jpg";
        // Art data is stored under the same file name so the preview can offer editing later.
        String artData = this.activity.saveNameArt(fileName);
        Log.d("POSTER_MAKER", "run: Poster saved with file Name : " + fileName);
        Log.d("POSTER_MAKER", "run: Data  : " + artData);
        // The callback carries the file name so the preview can look up the art again.
        DisplayUtils.saveImage("WomenHairStyle", fileName, this.activity.captureLayout(this.activity.canvasLayout), this.activity.getApplicationContext(), new PosterSaveCallback(this, fileName));
    }
}
