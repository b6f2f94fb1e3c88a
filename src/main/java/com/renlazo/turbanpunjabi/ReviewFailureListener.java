/*
 * Failure listener for the in-app review flow. It ignores the exception, so a failed review
 * changes nothing on screen.
 */
package com.renlazo.turbanpunjabi;

import com.google.android.gms.tasks.OnFailureListener;

class ReviewFailureListener implements OnFailureListener {
    final FinalImagePreviewActivity activity;

    ReviewFailureListener(FinalImagePreviewActivity finalImagePreviewActivity) {
        this.activity = finalImagePreviewActivity;
    }

    @Override
    public void onFailure(Exception exc) {
    }
}
