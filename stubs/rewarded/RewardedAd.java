package rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.FullScreenContentCallback;
import ads.OnUserEarnedRewardListener;
import ads.core.AdRequest;

// Stand-in for the ad SDK's rewarded ad: no ad network is asked; every load succeeds, and showing
// reports the ad shown, then dismissed, on the main looper. It grants the reward only when a
// test's own call to grantNextReward() has told it to; nothing else earns one.
public class RewardedAd {
    /**
     * Shared by every instance: one grant rewards just the next show, whichever ad that is.
     */
    private static boolean rewardGranted;

    private FullScreenContentCallback fullScreenCallback;

    /** Test hook: the next rewarded ad shown grants its reward. */
    public static void grantNextReward() {
        rewardGranted = true;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, final RewardedAdLoadCallback loadCallback) {
        final RewardedAd ad = new RewardedAd();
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

    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        final FullScreenContentCallback callback = fullScreenCallback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShown();
                }
                if (rewardGranted) {
                    rewardGranted = false;
                    rewardListener.onUserEarnedReward(new RewardItem());
                }
                if (callback != null) {
                    callback.onAdDismissed();
                }
            }
        });
    }
}
