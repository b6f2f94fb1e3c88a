/*
 * Shows one design per day from the daily_suvichar_design assets, with a banner ad and edit, save
 * and share buttons. onCreate gets the design index from DailyPrefs. When more than a day has
 * passed, it advances the index and stores a day-aligned time, then draws that design in the
 * preview layout. Edit opens CreateTextActivity on the asset path. Save and share both capture the
 * preview's drawing cache to a JPEG through DisplayUtils, and share then offers the saved image's
 * Uri in a chooser. The chosen path is kept in currentDesign, which every button handler reads.
 */
package com.renlazo.turbanpunjabi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renlazo.turbanpunjabi.custom_art.NameArtPreviewLayout;

import java.io.IOException;

import app.ads.AdBanner;
import poster.DailyPrefs;
import utils.DisplayUtils;
import poster.SaveCallback;

public class DailySuvicharActivity extends Activity {
    /**
     * Asset path of the design on show, for example daily_suvichar_design/ followed by the file
     * name. It stays empty if loading fails before the path is set.
     */
    private String currentDesign = "";

    /**
     * Opens the editor on an asset design. The extras say that a path is given, that it comes from
     * assets, and that there is no preset user text, and they select the manual collage type.
     */
    private void openEditor(String designPath) {
        Intent intent = new Intent(this, CreateTextActivity.class);
        intent.putExtra("is path there", true);
        intent.putExtra("path_string", designPath);
        intent.putExtra("user_text", (String) null);
        intent.putExtra("from_assets", true);
        intent.putExtra("collageType", "mannualCollage");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layout2.dailySuvichar);
        AdBanner.addBannerAd(this, getString(StringRes.bannerAdUnitId), (LinearLayout) findViewById(Id.dailyAdContainer));
        final NameArtPreviewLayout previewLayout = findViewById(Id.dailyPreview);
        try {
            // An empty asset folder makes designs[designIndex] throw below; that is caught with
            // IOException, and the screen then shows no design.
            String[] designs = getAssets().list("daily_suvichar_design");
            long now = System.currentTimeMillis();
            // A stored index past the last design, after the asset count shrank, starts over at
            // the first.
            int designIndex = (Integer) DailyPrefs.getValue(this, DailyPrefs.KEY_DAILY_SUVICHAR_COUNT);
            if (designIndex >= designs.length) {
                designIndex = 0;
            }
            // Move on to the next design once more than a day has passed since the last change
            if (Math.abs(now - (Long) DailyPrefs.getValue(this, DailyPrefs.KEY_DAILY_SUVICHAR_TIME)) > 86400000) {
                // Because of Math.abs, a stored time more than a day in the future, for example
                // after a clock change, also advances the design.
                int nextIndex = designIndex + 1;
                // Wraps from the last design back to the first. For example, with 5 designs index
                // 4 becomes 0.
                if (nextIndex >= designs.length) {
                    nextIndex = 0;
                }
                DailyPrefs.putValue(this, DailyPrefs.KEY_DAILY_SUVICHAR_COUNT, nextIndex);
                // Stores the start of the current UTC day, which is the epoch millis rounded down
                // to a multiple of 86400000. A change at 10:00 stores 00:00 of that day, so the
                // next change comes on the first launch after 00:00 of the following day.
                DailyPrefs.putValue(this, DailyPrefs.KEY_DAILY_SUVICHAR_TIME, now - (now % 86400000));
                designIndex = nextIndex;
            }
            this.currentDesign = "daily_suvichar_design/" + designs[designIndex];
            previewLayout.updateArt(this.currentDesign, null, getAssets());
            // Tapping the preview only writes a log line. Editing is reached through the edit
            // button.
            previewLayout.overlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("NAME_ART", "onClick: item clicked");
                }
            });
            findViewById(Id.dailyEditButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads currentDesign when clicked, so the editor gets the path set above.
                    openEditor(currentDesign);
                }
            });
            findViewById(Id.dailySaveButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Drops any older cache and rebuilds it at high quality, so the bitmap matches
                    // what the preview shows now.
                    previewLayout.destroyDrawingCache();
                    previewLayout.setDrawingCacheEnabled(true);
                    previewLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    previewLayout.buildDrawingCache();
                    Bitmap drawingCache = previewLayout.getDrawingCache();
                    // The file name is MyPoster, then the timestamp, then .jpg. The share handler
                    // uses MyPoster_share instead, so the two kinds of file can be told apart.
                    String fileName = "MyPoster" + DisplayUtils.timestamp() + ".jpg";
                    // Records which design produced this file name before the image is written.
                    DisplayUtils.saveArtInfo(DailySuvicharActivity.this, currentDesign, fileName);
                    DisplayUtils.saveImage("WomenHairStyle", fileName, drawingCache, DailySuvicharActivity.this.getApplicationContext(), new SaveCallback() {
                        @Override
                        public void onSaved(final Uri uri) {
                            // The toast is posted to the UI thread, because onSaved is not assumed
                            // to run there.
                            DailySuvicharActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(DailySuvicharActivity.this, "Image Saved to gallery", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                    drawingCache.recycle();
                }
            });
            findViewById(Id.dailyShareButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    previewLayout.destroyDrawingCache();
                    previewLayout.setDrawingCacheEnabled(true);
                    previewLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    previewLayout.buildDrawingCache();
                    Bitmap drawingCache = previewLayout.getDrawingCache();
                    // Same capture and save steps as the save button, with the share prefix on the
                    // file name.
                    String fileName = "MyPoster_share" + DisplayUtils.timestamp() + ".jpg";
                    DisplayUtils.saveArtInfo(DailySuvicharActivity.this, currentDesign, fileName);
                    DisplayUtils.saveImage("WomenHairStyle", fileName, drawingCache, DailySuvicharActivity.this.getApplicationContext(), new SaveCallback() {
                        @Override
                        public void onSaved(final Uri uri) {
                            DailySuvicharActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Sends the saved file's Uri as a JPEG stream through a system
                                    // chooser whose title comes from string resources.
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                                    intent.putExtra(Intent.EXTRA_TEXT, "Created by this awesome app https://play.google.com/store/apps/details?id=com.example.posterapp");
                                    intent.setType("image/jpeg");
                                    startActivity(Intent.createChooser(intent, getResources().getString(StringRes.shareDesignTitle)));
                                }
                            });
                        }
                    });
                    drawingCache.recycle();
                }
            });
        } catch (IOException | ArrayIndexOutOfBoundsException e) {
            // Every throwing step comes before any listener is set, so after a failure the buttons
            // do nothing.
            e.printStackTrace();
        }
    }
}
