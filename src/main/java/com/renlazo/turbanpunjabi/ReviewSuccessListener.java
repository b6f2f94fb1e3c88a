package com.renlazo.turbanpunjabi;

/**
 * Review success is a no-op; the result is cast to Void.
 */
class ReviewSuccessListener implements t5.c_2 {
    final FinalImagePreviewActivity activity;

    ReviewSuccessListener(FinalImagePreviewActivity finalImagePreviewActivity) {
        this.activity = finalImagePreviewActivity;
    }

    @Override
    public void a(Object result) {
        handleSuccess((Void) result);
    }

    public void handleSuccess(Void result) {
    }
}
