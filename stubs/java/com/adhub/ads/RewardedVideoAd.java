package com.adhub.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the AdHubs ad SDK, which no registry serves: it shows a plain placeholder instead of
 * a real ad and reports the SDK's events on the main thread.
 */
public class RewardedVideoAd {
    /** How long the placeholder "video" plays before the reward, in ms. */
    static final long PLAY_TIME = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String placementId;
    private final RewardedVideoAdListener listener;
    private boolean loaded;
    private View adView;
    private ViewGroup container;

    public RewardedVideoAd(Context context, String placementId, RewardedVideoAdListener listener, long timeout, int orientation) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onRewardedVideoAdFailedToLoad(AdHubs.ERROR_NO_PLACEMENT);
                return;
            }
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Covers the activity with the placeholder, then rewards and closes after PLAY_TIME. */
    public void showAd(Activity activity) {
        loaded = false;
        container = activity.findViewById(android.R.id.content);
        adView = AdHubs.placeholder(context, "激励视频");
        adView.setOnClickListener(v -> listener.onRewardedVideoClick());
        container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        handler.post(listener::onRewardedVideoAdShown);
        handler.postDelayed(() -> {
            listener.onRewarded();
            destroy();
            listener.onRewardedVideoAdClosed();
        }, PLAY_TIME);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            container.removeView(adView);
            adView = null;
        }
    }
}
