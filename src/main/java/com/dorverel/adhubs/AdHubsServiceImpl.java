/*
 * Wraps the AdHubs library in one shared instance that loads and shows splash and rewarded video
 * ads. Each library event is passed to an optional AdHubsServiceCallBack as a short state string.
 * showSplash and showVideo each replace the stored ad object, which destorySplash and destoryVideo
 * later release. The isplaying flag persists across calls and stops a second rewarded video from
 * starting while one is on screen.
 */
package com.dorverel.adhubs;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.adhub.ads.AdHubs;
import com.adhub.ads.AdListener;
import com.adhub.ads.RewardedVideoAd;
import com.adhub.ads.RewardedVideoAdListener;
import com.adhub.ads.SplashAd;

public class AdHubsServiceImpl {
    private static AdHubsServiceImpl adHubsServiceImpl;
    private SplashAd splashAd;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Set by a video's load or shown event and cleared by its close event; while it is true,
     * showVideo does nothing.
     */
    private boolean isplaying = false;

    private AdHubsServiceImpl() {

    }
    /**
     * Double-checked locking creates the instance once, taking the lock only while the field is
     * still null.
     */
    public static AdHubsServiceImpl getInstance() {
        if (adHubsServiceImpl == null) {
            synchronized (AdHubsServiceImpl.class) {
                if (adHubsServiceImpl == null) {
                    adHubsServiceImpl = new AdHubsServiceImpl();
                }
            }
        }
        return adHubsServiceImpl;
    }
    public void initAd(Context context) {
        AdHubs.init(context, "YOUR_APP_ID");
    }
    /**
     * Starts a splash ad in parentViewGroup. Events map to states: loaded is "adsuccess", shown is
     * "adshow", failed is "adfail" with the code, and closed is "adclose". Ticks are ignored and
     * clicks are only logged. The new SplashAd replaces any earlier one, so destorySplash cancels
     * only the latest.
     */
    public void showSplash(final Context context, String placementId, ViewGroup parentViewGroup, final AdHubsServiceCallBack adHubsServiceCallBack) {
        splashAd = new SplashAd(context, parentViewGroup, null, placementId, new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("AdHubsDemo", "onAdLoaded");
                if (adHubsServiceCallBack != null) {
                    adHubsServiceCallBack.adShow("adsuccess", "");
                }
            }

            @Override
            public void onAdShown() {
                Log.i("AdHubsDemo", "onAdShown");
                if (adHubsServiceCallBack != null) {
                    adHubsServiceCallBack.adShow("adshow", "");

                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("AdHubsDemo", "onAdFailedToLoad:" + errorCode);
                if (adHubsServiceCallBack != null) {
                    // The int code becomes its decimal text, so errorCode 3 reaches the callback
                    // as "3".
                    adHubsServiceCallBack.adShow("adfail", errorCode + "");
                }

            }

            @Override
            public void onAdClosed() {
                Log.i("AdHubsDemo", "onAdClosed");
                if (adHubsServiceCallBack != null) {
                    adHubsServiceCallBack.adShow("adclose", "");
                }
            }

            @Override
            public void onAdTick(long millisUntilFinished) {

            }

            @Override
            public void onAdClicked() {
                Log.i("AdHubsDemo", "onAdClick");

            }
        }, 5000);
    }

    /**
     * Loads a rewarded video and shows it once it loads. context must be an Activity, because the
     * load handler casts it to one.
     */
    public void showVideo(final Context context, String placementId, final AdHubsServiceCallBack adHubsServiceCallBack) {
        // A call made while a video is playing is dropped, and no callback is sent.
        if (isplaying) {
            return;
        }
        mRewardedVideoAd = new RewardedVideoAd(context, placementId, new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.i("AdHubsDemo", "enter onRewardedVideoAdLoaded");
                // The video is shown only if the ad reports itself loaded, but "adload" is sent to
                // the callback in either case.
                if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                    isplaying = true;
                    mRewardedVideoAd.showAd((Activity) context);
                }
                if (adHubsServiceCallBack != null) {
                    adHubsServiceCallBack.adShow("adload", "");
                }
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.i("AdHubsDemo", "enter onRewardedVideoAdFailedToLoad errorCode = " + errorCode);
                // A failed load leaves isplaying false, so showVideo can be called again straight
                // away.
                if (adHubsServiceCallBack != null) {
                    adHubsServiceCallBack.adShow("adfail", errorCode + "");
                }
            }

            @Override
            public void onRewardedVideoAdShown() {
                Log.i("AdHubsDemo", "enter onRewardedVideoAdShown");
                isplaying = true;
                if (adHubsServiceCallBack != null) {
                    adHubsServiceCallBack.adShow("adshow", "");
                }
            }

            @Override
            public void onRewarded() {
                Log.i("AdHubsDemo", "enter onRewarded");
                if (adHubsServiceCallBack != null) {
                    adHubsServiceCallBack.adShow("adRewarded", "");
                }
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.i("AdHubsDemo", "enter onRewardedVideoAdClosed");
                // Clearing the flag here lets the next showVideo call load a new video.
                isplaying = false;
                if (adHubsServiceCallBack != null) {
                    adHubsServiceCallBack.adShow("adclose", "");
                }
            }

            @Override
            public void onRewardedVideoClick() {
                Log.i("AdHubsDemo", "enter onRewardedVideoClick");

            }
        }, 10000, 1);
        mRewardedVideoAd.loadAd();

    }
    /**
     * Cancels the splash ad most recently started by showSplash; does nothing if none was started.
     */
    public void destorySplash(Context context) {
        if (splashAd != null) {
            splashAd.cancel(context);
        }
    }
    /**
     * Releases the most recent rewarded video, if showVideo has created one; isplaying is left as
     * it is.
     */
    public void destoryVideo() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy();
        }
    }
}
