package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.AdSize;
import ads.core.AdRequest;
import ads.core.AdView;

/**
 * Small banner helpers shared by the screens that show a standard banner.
 */
public class AdBanner {
    /**
     * Each call builds a new plain request with nothing added to it.
     */
    public static AdRequest createRequest() {
        return new AdRequest.AdRequestBuilder().build();
    }

    /**
     * Adds a standard banner for the ad unit to the container and loads it.
     */
    public static AdView addBannerAd(Activity activity, String adUnitId, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        // The banner joins the container before loading, so it holds its place in the layout
        // however the load ends.
        container.addView(adView);
        adView.loadAd(createRequest());
        return adView;
    }
}
