/*
 * Converts dp to pixels with the system density, truncating, e.g. 3 dp at 1.5 gives 4.
 */
package com.pelvovel.Nezam_SuperVision.util;

import android.content.res.Resources;

public final class ViewUtil {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
