package com.renlazo.turbanpunjabi;

/**
 * Review failure is deliberately a no-op.
 */
class ReviewFailureListener implements t5.b_2 {
    final FinalImagePreviewActivity activity;

    ReviewFailureListener(FinalImagePreviewActivity finalImagePreviewActivity) {
        this.activity = finalImagePreviewActivity;
    }

    @Override
    public void b(Exception exc) {
    }
}
