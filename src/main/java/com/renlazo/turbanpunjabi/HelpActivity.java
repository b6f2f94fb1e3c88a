/*
 * Help screen. Its back handler defers to onBackPressed, and its video handler opens the first
 * listed help video, trying the YouTube app's scheme before a web link.
 */
package com.renlazo.turbanpunjabi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class HelpActivity extends AppCompatActivity {
    /**
     * showHelpVideo uses only the first id.
     */
    private String[] videoIds = {"Sq6T3-020bE", "R9b1cQVfp5o", "S_sI2vSR540", "gVmI5HQXiBg", "uKg2wReqgqM", "yr3xSzTEehw", "7Jo8Z_z10j4", "I1NvrxQtJ5E"};

    public void back(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layout2.help);
    }

    public void showHelpVideo(View view) {
        // Both intents are built up front, so the fallback needs no extra work.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + this.videoIds[0]));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + this.videoIds[0]));
        try {
            startActivity(intent);
        } catch (Exception e) {
            // No YouTube app installed, fall back to the browser
            startActivity(webIntent);
        }
    }
}
