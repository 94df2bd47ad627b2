package com.adhub.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the AdHubs ad SDK, which no registry serves: it shows a plain placeholder instead of
 * a real ad and reports the SDK's events on the main thread.
 */
public class AdHubs {
    /** Reported by onAdFailedToLoad when the placement id is empty. */
    public static final int ERROR_NO_PLACEMENT = 3;
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    static View placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#34495E"));
        return view;
    }
}
