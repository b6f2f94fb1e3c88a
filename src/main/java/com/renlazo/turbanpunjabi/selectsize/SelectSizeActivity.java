/*
 * Lets the user pick a poster size, either from a grid filled by PosterSizeAdapter or by typing a
 * width and height into a custom-size panel that the click handlers show and hide. A valid custom
 * size is stored in PosterSizes.selectedSize, the same static slot that a preset choice in
 * ArtSizeView writes, and then CreateTextActivity is started.
 */
package com.renlazo.turbanpunjabi.selectsize;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renlazo.turbanpunjabi.CreateTextActivity;
import com.renlazo.turbanpunjabi.Layout2;
import com.renlazo.turbanpunjabi.StringRes;
import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.art_data.PosterSize;

import y1.PosterSizeAdapter;
import y1.PosterSizes;

public class SelectSizeActivity extends AppCompatActivity {
    private LinearLayout customSizeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout2.selectSizeActivity);
        GridView gv = findViewById(Id.sizeGrid);
        gv.setAdapter(new PosterSizeAdapter(this, Layout2.sizeItem));
        customSizeLayout = findViewById(Id.customSizeLayout);
    }

    public void back(View v){
        finish();
    }

    public void cancelCustomSize(View v) {
        customSizeLayout.setVisibility(View.GONE);
    }

    public void createCustomSize(View v) {
        customSizeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Both sides must be whole numbers from 100 to 2500 inclusive. Empty or non-numeric text makes
     * parseInt throw, and a value such as 99 or 2501 throws just below. Every failure ends in the
     * same toast, with nothing stored and no activity started.
     */
    public void customSizeSelected(View v) {
        EditText width = findViewById(Id.customWidthInput);
        EditText height = findViewById(Id.customHeightInput);
        String sw = width.getText().toString();
        String sh = height.getText().toString();
        int w = 0, h = 0;

        try {
            w = Integer.parseInt(sw);
            h = Integer.parseInt(sh);
            if (w < 100 || w > 2500 || h < 100 || h > 2500) {
                throw new Exception("Illegal value entered");
            }
            // The name is "custom_" followed by the current date and time in abbreviated form, so
            // it records when the size was made.
            String sizeName = "custom_" + DateUtils.formatDateTime(this, System.currentTimeMillis(), DateUtils.FORMAT_ABBREV_ALL);
            PosterSizes.selectedSize = new PosterSize(w, h, sizeName, 0xFFFF00, "custom");
            startActivity(new Intent(this, CreateTextActivity.class));
       } catch (Exception e) {
            Toast.makeText(this, StringRes.invalidSizeMessage, Toast.LENGTH_SHORT).show();
        }

    }
}
