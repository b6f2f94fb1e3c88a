package com.renlazo.turbanpunjabi;

import listeners.ColorChangeListener;

/**
 * Applies a picked color as the shadow of the edited text.
 */
class ShadowColorCallback implements ColorChangeListener {
    final ShadowClickListener listener;

    ShadowColorCallback(ShadowClickListener shadowClickListener) {
        this.listener = shadowClickListener;
    }

    @Override
    public void onColorChanged(int color) {
        ShadowClickListener shadowClickListener = this.listener;
        // The color is stored on the activity so later redraws use it.
        shadowClickListener.activity.shadowColor = color;
        // Zero offsets center the shadow, which gives a glow of the current radius.
        shadowClickListener.text.setShadowLayer(shadowClickListener.activity.shadowRadius, 0.0f, 0.0f, color);
        this.listener.text.postInvalidate();
    }
}
