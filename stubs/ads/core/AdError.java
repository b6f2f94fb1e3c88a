package ads.core;

// Stand-in for the ad SDK's error of a full-screen ad that failed to show; the stand-in ads never fail.
public class AdError {
}
