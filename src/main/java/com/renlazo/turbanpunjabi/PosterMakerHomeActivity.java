/*
 * Each public method that takes a View opens one screen, and some add extras that tell the target
 * screen how to begin. onCreate stores the screen width in a static field before onResume builds
 * the poster grid that reads it.
 */
package com.renlazo.turbanpunjabi;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlazo.turbanpunjabi.custom_art.ShowDifferentArt;
import com.renlazo.turbanpunjabi.selectsize.SelectSizeActivity;

import poster.HairStyleAdapter;

/**
 * The home screen: starts each of the app's screens and lists the saved posters.
 */
public class PosterMakerHomeActivity extends AppCompatActivity {
    // Read by the image lists to size their thumbnails.
    public static int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout2.posterMakerHome);
        // The field is static, so it holds the width seen by the most recently created home
        // screen, and it is updated when the activity is recreated.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listed again on each return, so a poster saved meanwhile shows too.
        ((GridView) findViewById(Id.homePosters)).setAdapter(new HairStyleAdapter(this, Layout2.imageItem, true) {
            @Override
            public void onImageClicked(Uri uri, Drawable drawable, String path) {
                Intent intent = new Intent(PosterMakerHomeActivity.this, FinalImagePreviewActivity.class);
                intent.putExtra("extra_uri", uri);
                intent.putExtra("extra_path", path);
                startActivity(intent);
            }
        });
    }

    public void newPoster(View view) {
        startActivity(new Intent(this, SelectSizeActivity.class));
    }

    public void photoFromCamera(View view) {
        // The camera and gallery actions open the same CreateTextActivity. Only the HsPickup
        // extra, HsCamera or HsGallery, tells it which source to start from.
        startActivity(new Intent(this, CreateTextActivity.class).putExtra("HsPickup", "HsCamera"));
    }

    public void photoFromGallery(View view) {
        startActivity(new Intent(this, CreateTextActivity.class).putExtra("HsPickup", "HsGallery"));
    }

    public void dailyDesign(View view) {
        startActivity(new Intent(this, DailySuvicharActivity.class));
    }

    /**
     * The templates take the words typed, or keep their own texts when none are.
     */
    public void templateArt(View view) {
        // Trimming means input made only of spaces counts as empty, and "  hello " is passed on as
        // "hello".
        String words = ((EditText) findViewById(Id.homeUserText)).getText().toString().trim();
        Intent intent = new Intent(this, ShowDifferentArt.class);
        // Exactly one of the two extras is set, never both.
        if (words.isEmpty()) {
            intent.putExtra("keep_original_text", true);
        } else {
            intent.putExtra("user_text", words);
        }
        startActivity(intent);
    }

    public void supportUs(View view) {
        startActivity(new Intent(this, SupportUsActivity.class));
    }
}
