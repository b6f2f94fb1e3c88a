/*
 * Shows a splash layout holding a poster banner view and asks the application to preload an ad.
 * When the banner reports it has loaded, the splash opens the home screen. If the application is a
 * MyApplication, it also asks it to show an available ad with an empty completion listener.
 */
package com.renlazo.turbanpunjabi;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import poster.PosterBannerView;

public class SplashActivity extends AppCompatActivity {

    private void loadBannerAd() {
        PosterBannerView adView = new PosterBannerView(this) {
            @Override
            public void onLoaded() {
                // Runs the navigation and the ad display on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Application application = getApplication();
                        // Without a MyApplication the home screen still opens; only the ad is
                        // skipped.
                        if (!(application instanceof MyApplication)) {
                            Log.e("SplashActivity", "Failed to cast application to MyApplication.");
                            openHomeActivity();
                            return;
                        }
                        // Home is started and this activity finished before showAdIfAvailable is
                        // called.
                        openHomeActivity();
                        ((MyApplication) application).showAdIfAvailable(
                                SplashActivity.this,
                                new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                    }
                                });
                    }
                });
            }
        };
        LinearLayout adLayout = findViewById(Id.splashContainer);
        adLayout.addView(adView);
    }

    public void openHomeActivity() {
        Intent intent = new Intent(this, PosterMakerHomeActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout2.splash);

        loadBannerAd();
        Application application = getApplication();
        if (application instanceof MyApplication) {
            ((MyApplication) application).loadAd(this);
        }
    }
}
