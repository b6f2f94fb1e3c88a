/*
 * Applies a picked color as a centered text shadow. It stores the color on the activity, then sets
 * a shadow with the activity's radius and zero offsets.
 */
package com.renlazo.turbanpunjabi;

import listeners.ColorChangeListener;

class ShadowColorCallback implements ColorChangeListener {
    final ShadowClickListener listener;

    ShadowColorCallback(ShadowClickListener shadowClickListener) {
        this.listener = shadowClickListener;
    }

    @Override
    public void onColorChanged(int color) {
        this.listener.activity.shadowColor = color;
        this.listener.text.setShadowLayer(this.listener.activity.shadowRadius, 0.0f, 0.0f, color);
        // postInvalidate lets the redraw be requested from any thread.
        this.listener.text.postInvalidate();
    }
}
