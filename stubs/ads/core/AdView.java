package ads.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import ads.AdSize;
import ads.LoadAdError;

// Stand-in for the ad SDK's banner view: no ad network is asked; loadAd shows a plain grey
// placeholder of the banner's height and reports it loaded to the AdListener on the main looper,
// or failed, as with no network, after a test's own call to failNextLoad().
public class AdView extends TextView {
    private static boolean loadFails;

    private AdListener adListener;
    private String adUnitId;

    /** Test hook: the next banner load fails. */
    public static void failNextLoad() {
        loadFails = true;
    }

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.DKGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setMinHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the ad SDK, which throws when the ad size or ad unit ID is unset, this stub loads
     * anyway.
     */
    public void loadAd(AdRequest adRequest) {
        setText("Ad");
        final boolean fails = loadFails;
        loadFails = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    if (fails) {
                        adListener.onAdFailedToLoad(new LoadAdError("No ad to show"));
                    } else {
                        adListener.onAdLoaded();
                    }
                }
            }
        });
    }

    /** Releases the banner: its listener hears nothing more. */
    public void destroy() {
        adListener = null;
    }
}
