package com.adhub.ads;

/**
 * Stand-in for the AdHubs ad SDK, which no registry serves: it shows a plain placeholder instead of
 * a real ad and reports the SDK's events on the main thread.
 */
public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdShown();

    void onRewarded();

    void onRewardedVideoAdClosed();

    void onRewardedVideoClick();
}
