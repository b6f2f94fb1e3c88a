package ads.core;

// Stand-in for the ad SDK's banner listener: AdView calls onAdLoaded once its placeholder is in place.
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
