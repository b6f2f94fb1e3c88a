package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.FullScreenContentCallback;
import ads.core.AdRequest;

// Stand-in for the ad SDK's interstitial ad: no ad network is asked; every load succeeds, and
// showing reports the ad shown, then dismissed, all on the main looper.
public class InterstitialAd {
    private FullScreenContentCallback fullScreenCallback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback loadCallback) {
        final InterstitialAd ad = new InterstitialAd();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenCallback(FullScreenContentCallback fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback callback = fullScreenCallback;
        // Without a callback nothing is shown; the SDK still shows the ad.
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdShown();
                callback.onAdDismissed();
            }
        });
    }
}
