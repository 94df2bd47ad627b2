package com.adhub.ads;

/**
 * Stand-in for the AdHubs ad SDK, which no registry serves: it shows a plain placeholder instead of
 * a real ad and reports the SDK's events on the main thread.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdShown();

    void onAdFailedToLoad(int errorCode);

    void onAdClosed();

    void onAdTick(long millisUntilFinished);

    void onAdClicked();
}
