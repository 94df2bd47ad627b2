package com.adhub.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the AdHubs ad SDK, which no registry serves: it shows a plain placeholder instead of
 * a real ad and reports the SDK's events on the main thread.
 */
public class SplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewGroup container;
    private final AdListener listener;
    private View adView;
    private long remaining;

    /** Loads at once: the placeholder fills the container and closes itself after timeout ms. */
    public SplashAd(Context context, ViewGroup container, View skipView, String placementId, AdListener listener, long timeout) {
        this.container = container;
        this.listener = listener;
        this.remaining = timeout;
        handler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onAdFailedToLoad(AdHubs.ERROR_NO_PLACEMENT);
                return;
            }
            adView = AdHubs.placeholder(context, "开屏广告");
            adView.setOnClickListener(v -> listener.onAdClicked());
            container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onAdLoaded();
            listener.onAdShown();
            tick();
        });
    }

    private void tick() {
        if (remaining <= 0) {
            remove();
            listener.onAdClosed();
            return;
        }
        listener.onAdTick(remaining);
        remaining -= 1000;
        handler.postDelayed(this::tick, 1000);
    }

    private void remove() {
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            container.removeView(adView);
            adView = null;
        }
    }

    public void cancel(Context context) {
        remove();
    }
}
