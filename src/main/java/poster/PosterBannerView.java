package poster;

import android.content.Context;
import android.widget.LinearLayout;

import com.renlazo.turbanpunjabi.StringRes;

import ads.AdSize;
import ads.LoadAdError;
import ads.core.AdListener;
import ads.core.AdRequest;
import ads.core.AdView;

/**
 * Holds a standard banner and calls onLoaded() once the banner reports it loaded, or that it
 * failed to load; the splash moves on from there.
 */
public abstract class PosterBannerView extends LinearLayout {

    public PosterBannerView(Context context) {
        super(context);
        AdView adView = new AdView(context);
        adView.setAdUnitId(context.getString(StringRes.bannerAdUnitId));
        adView.setAdSize(AdSize.BANNER);
        // Success and failure both call onLoaded, so the splash never waits on a banner that won't
        // load.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                onLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                onLoaded();
            }
        });
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The listener is set before loading starts, so the result is not missed.
        adView.loadAd(new AdRequest.AdRequestBuilder().build());
    }

    /**
     * Called from the ad listener, after a success or a failure.
     */
    public abstract void onLoaded();
}
