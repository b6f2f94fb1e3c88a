/*
 * Success listener for the in-app review flow. The result is cast to Void and passed to
 * handleSuccess, which does nothing.
 */
package com.renlazo.turbanpunjabi;

import com.google.android.gms.tasks.OnSuccessListener;

class ReviewSuccessListener implements OnSuccessListener {
    final FinalImagePreviewActivity activity;

    ReviewSuccessListener(FinalImagePreviewActivity finalImagePreviewActivity) {
        this.activity = finalImagePreviewActivity;
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((Void) result);
    }

    public void handleSuccess(Void result) {
    }
}
