package ads;

import ads.core.AdError;

// Stand-in for the ad SDK's full-screen ad callback, called by the stand-in interstitial and rewarded ads.
public abstract class FullScreenContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdShown() {
    }
}
