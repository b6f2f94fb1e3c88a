package com.renlazo.turbanpunjabi;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import ads.FullScreenContentCallback;
import ads.LoadAdError;
import ads.core.AdError;
import ads.core.AdRequest;
import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;
import poster.DailyPrefs;

public class MyApplication extends Application {
    // The ad shown as the app opens: a full-screen ad, loaded ahead and shown once.
    private InterstitialAd appOpenAd;
    /**
     * isLoadingAd blocks a second load while one is pending; isShowingAd drops a second show while
     * one is on screen.
     */
    private boolean isLoadingAd;
    private boolean isShowingAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Loads the ad that opens the app, unless one is loaded or loading, or the user removed ads.
     */
    public void loadAd(Activity activity) {
        if (isLoadingAd || appOpenAd != null || DailyPrefs.hasRemovedAds(activity)) {
            return;
        }
        isLoadingAd = true;
        InterstitialAd.load(activity, getString(StringRes.interstitialAdUnit), new AdRequest.AdRequestBuilder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        appOpenAd = ad;
                        // Cleared on both outcomes; otherwise no later load would ever start.
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("POSTER_MAKER", loadAdError.getMessage());
                        isLoadingAd = false;
                    }
                });
    }

    /**
     * Shows the loaded ad and tells the listener once it is gone; with no ad, or for a user who
     * removed ads, tells it at once.
     */
    public void showAdIfAvailable(final Activity activity, final OnShowAdCompleteListener listener) {
        if (isShowingAd) {
            // A call made while an ad is on screen returns without telling its listener.
            return;
        }
        if (appOpenAd == null || DailyPrefs.hasRemovedAds(activity)) {
            listener.onShowAdComplete();
            // Starts fetching for the next opening straight away; loadAd returns at once for a
            // user who removed ads.
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissed() {
                done();
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                done();
            }

            private void done() {
                // Cleared before the listener runs, so the shown ad is never shown twice and the
                // loadAd below is free to fetch a new one.
                appOpenAd = null;
                isShowingAd = false;
                listener.onShowAdComplete();
                loadAd(activity);
            }
        });
        // Set before show, so a call that arrives while the ad opens is ignored.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
