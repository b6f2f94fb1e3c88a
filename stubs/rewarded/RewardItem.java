package rewarded;

// Stand-in for the ad SDK's reward item, handed to the reward listener when a test grants the reward.
public class RewardItem {
}
