/*
 * Converts dp to pixels with the density of the given context's resources; that density is read
 * once, and instance() makes a new object on every call.
 */
package com.dorverel.app.lib_base.util;

import android.content.Context;

public class ScreenTools {
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
