package com.renlazo.turbanpunjabi;

import android.view.View;
import android.widget.EditText;

import picker.ColorPicker;

/**
 * Opens a color picker; the chosen color becomes the text shadow.
 */
class ShadowClickListener implements View.OnClickListener {
    final CreateTextActivity activity;
    final EditText text;

    ShadowClickListener(CreateTextActivity createTextActivity, EditText editText) {
        this.activity = createTextActivity;
        this.text = editText;
    }

    @Override
    public void onClick(View view) {
        ColorPicker.show(this.activity, new ShadowColorCallback(this));
    }
}
