/*
 * Converts dp to pixels with the system display density, rounding half up.
 */
package com.dorverel.app.lib_base.util;

import android.content.res.Resources;

public class DimensionUtil {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
