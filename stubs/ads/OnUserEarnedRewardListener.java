package ads;

import rewarded.RewardItem;

// Stand-in for the ad SDK's reward listener; the stand-in RewardedAd calls it only when a test grants the reward.
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
