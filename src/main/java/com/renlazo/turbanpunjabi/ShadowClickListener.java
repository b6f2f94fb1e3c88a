/*
 * Click handler that opens the color picker on the editor. Through ShadowColorCallback, the chosen
 * color is applied as the shadow of the given text field.
 */
package com.renlazo.turbanpunjabi;

import android.view.View;
import android.widget.EditText;

import app.poster2.ColorPicker;

class ShadowClickListener implements View.OnClickListener {
    final CreateTextActivity activity;
    final EditText text;

    ShadowClickListener(CreateTextActivity createTextActivity, EditText editText) {
        this.activity = createTextActivity;
        this.text = editText;
    }

    @Override
    public void onClick(View view) {
        ColorPicker.showColorPickerDialog(this.activity, new ShadowColorCallback(this));
    }
}
