package ads.core;

import ads.LoadAdError;

// Stand-in for the ad SDK's banner listener: AdView calls onAdLoaded once its placeholder is in
// place, or onAdFailedToLoad when a test has made the load fail.
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
